/*
 * Checks the home page at 800x480: a pixel of the play button changes from its normal colour to
 * its pressed colour after a touch down at the centre, before any lift.
 */
package com.fenletec.birdshunting;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homePageDrawsPlayAndItsPressedImage() {
        Game.start();
        assertEquals(800, Playview.screenW);
        assertEquals(480, Playview.screenH);
        Game.frames(1);
        assertEquals(0xff2e7d32, Game.pixel(305, 205));
        Game.touch(MotionEvent.ACTION_DOWN, 400, 240);
        Game.frames(1);
        assertEquals(0xffa5d6a7, Game.pixel(305, 205));
    }
}
