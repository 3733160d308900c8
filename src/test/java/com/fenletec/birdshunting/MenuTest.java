/*
 * Drives the menu by taps at screen positions: help near the bottom left, settings beside it and
 * play at the centre. Each test checks the pages' flags and a pixel of what they draw. A tap at
 * the centre only starts play when no page covers the menu.
 */
package com.fenletec.birdshunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void helpOpensOverTheMenuAndBackReturnsToIt() {
        Game.start();
        Game.tap(109, 428);
        Game.frames(1);
        assertTrue(Mainmenu.ishelppage);
        assertEquals(0xfffff8e1, Game.pixel(5, 5));
        // Help covers the menu, so the centre tap does not start play.
        Game.tap(400, 240);
        assertFalse(Playview.isPlayingMode);
        Game.activity.onBackPressed();
        assertFalse(Mainmenu.ishelppage);
        Game.tap(400, 240);
        assertTrue(Playview.isPlayingMode);
    }

    @Test
    public void settingsTurnsTheSoundOffAndPlayThenMakesNoClick() {
        Game.start();
        Game.tap(205, 432);
        Game.frames(1);
        assertTrue(Playview.settingpage);
        assertEquals(0xff00897b, Game.pixel(357, 212));
        // The centre lies inside soundbox, so this tap turns the sound off and the icon is drawn
        // faded.
        Game.tap(400, 240);
        Game.frames(1);
        assertTrue(Playview.soundoff);
        assertNotEquals(0xff00897b, Game.pixel(357, 212));
        assertFalse(Playview.isPlayingMode);
        Game.activity.onBackPressed();
        assertFalse(Playview.settingpage);
        // Forget earlier clicks, so only the play tap below counts.
        shadowOf(Sound.pool).clearPlayed();
        Game.tap(400, 240);
        assertTrue(Playview.isPlayingMode);
        assertFalse(shadowOf(Sound.pool).wasResourcePlayed(R.raw.click));
    }

    @Test
    public void oneButtonATouchWithPlayWinningWhereBoxesOverlap() {
        Game.start();
        // A full-screen sound image, swapped in after layout, makes the centre fall in both
        // buttons' areas; only play may count as pressed.
        Playview.soundonn = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        Game.touch(MotionEvent.ACTION_DOWN, 400, 240);
        assertTrue(Game.view.mainmenu.isPlayBtnPressed);
        assertFalse(Game.view.mainmenu.isSoundBtnPressed);
        Game.touch(MotionEvent.ACTION_UP, 400, 240);
        assertTrue(Playview.isPlayingMode);
        assertFalse(Playview.settingpage);
    }

    @Test
    public void helpDrawsTheTitleThenOneLinePerPart() {
        Game.start();
        List<String> texts = new ArrayList<String>();
        List<Float> ys = new ArrayList<Float>();
        // Records each text and its y instead of drawing it.
        Canvas recorder = new Canvas(Game.screen) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                ys.add(y);
            }
        };
        Mainmenu.ishelppage = true;
        Game.view.mainmenu.homepagedraw(recorder);
        // The help text uses 9 to end each line.
        String[] parts = Game.activity.getString(R.string.helptext).split("9");
        // Two entries for the title and two for each line, drawn in pairs.
        assertEquals(2 + 2 * parts.length, texts.size());
        assertEquals(Game.activity.getString(R.string.Help), texts.get(0));
        for (int i = 0; i < parts.length; i++) {
            assertEquals(parts[i], texts.get(2 + 2 * i));
            assertEquals(parts[i], texts.get(3 + 2 * i));
            // Each line starts lower than the entry before it.
            assertTrue(ys.get(2 + 2 * i) > ys.get(1 + 2 * i));
        }
    }
}
