package com.fenletec.birdshunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {

    private static void openPanel() {
        Game.start();
        Game.activity.onBackPressed();
        assertTrue(Playview.isexitpage);
        assertFalse(Playview.ishomepage);
        Game.frames(12);
    }

    @Test
    public void yesSlidesOutAndClosesTheGame() {
        openPanel();
        Game.tap(400, 190);
        Game.frames(11);
        // After 11 frames the game is still open; the 12th closes it.
        assertFalse(Game.activity.isFinishing());
        Game.frames(1);
        assertTrue(Game.activity.isFinishing());
        assertFalse(Playview.isexitpage);
    }

    @Test
    public void noShowsTheAdThenReturnsToTheHomePage() {
        openPanel();
        Game.tap(400, 274);
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        Game.frames(12);
        assertTrue(Playview.ishomepage);
        assertFalse(Playview.isexitpage);
        Game.tap(400, 240);
        assertTrue(Playview.isPlayingMode);
    }

    @Test
    public void panelStopsCentredAndTakesOnlyYesOrNoOnce() {
        Game.start();
        Game.activity.onBackPressed();
        Playview.xspeed = 70;
        Game.frames(8);
        // 8 frames at 70 move the panel to 8 × 70 = 560; two more stop it at 600, not 700.
        assertEquals(560, Quit.startx, 0);
        Game.frames(2);
        assertEquals(600, Quit.startx, 0);
        Game.tap(100, 100);
        assertFalse(Quit.move);
        Game.tap(400, 190);
        assertTrue(Quit.move);
        // Once yes has started the slide, no is ignored: piy stays at yes and no ad is shown.
        Game.tap(400, 274);
        assertEquals(190, Quit.piy);
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
    }
}
