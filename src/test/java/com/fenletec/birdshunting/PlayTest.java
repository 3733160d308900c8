/*
 * Checks play from the saved level through a hit and its rising popup. saveLevel writes the key
 * that onCreate reads, so it must come before Game.start.
 */
package com.fenletec.birdshunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private static void saveLevel(int level) {
        // Mode 0 is MODE_PRIVATE; commit writes at once, before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("game", 0).edit()
                .putInt("gameLevel", level).commit();
    }

    @Test
    public void hittingTheBirdShowsRisingPointsAtTheSavedLevel() {
        saveLevel(3);
        Game.start();
        Game.tap(400, 240);
        assertTrue(Playview.isPlayingMode);
        assertFalse(Playview.ishomepage);
        assertTrue(shadowOf(Sound.pool).wasResourcePlayed(R.raw.click));
        assertEquals(3, Playview.level);
        Game.frames(1);
        // After one frame birdx is 12, so this touch is inside the bird.
        Game.touch(MotionEvent.ACTION_DOWN, Playview.birdx + 5, Playview.birdy + 5);
        assertEquals(0, Playview.birdx);
        Points popup = Playview.points.get(0);
        // 10 points a level at level 3.
        assertEquals(30, popup.index[0]);
        Game.frames(24);
        // The popup rises 480/100 = 4 a frame: 24 frames give 96, and the next frame removes it.
        assertEquals(96, popup.y);
        Game.frames(1);
        assertTrue(Playview.points.isEmpty());
    }

    @Test
    public void pointsRiseEachFrameOnlyInPlayAndNotWhileTheLevelHasFailed() {
        Game.start();
        Points popup = new Points();
        popup.setPoints(100, 300, new int[]{10}, true);
        Canvas canvas = new Canvas(Game.screen);
        Playview.isPlayingMode = true;
        popup.paint(canvas);
        // One paint in play raises y by screenH/100, 4 here.
        assertEquals(Playview.screenH / 100, popup.y);
        Playview.levelfaild = true;
        popup.paint(canvas);
        assertEquals(Playview.screenH / 100, popup.y);
        Playview.isPlayingMode = Playview.levelfaild = false;
        // Cleared, so the check below shows that a paint outside play draws nothing.
        Game.screen.eraseColor(0);
        popup.paint(canvas);
        assertEquals(Playview.screenH / 100, popup.y);
        assertTrue(Game.screen.sameAs(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aSavedLevelBelowTheLevelDoesNotLowerIt() {
        saveLevel(1);
        Game.start();
        // Raised past the saved 1; starting play must keep 4.
        Playview.level = 4;
        Game.tap(400, 240);
        assertEquals(4, Playview.level);
    }
}
