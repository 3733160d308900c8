/*
 * Runs as a Robolectric test so the game gets the same simulated screen as the tests. Each step is
 * followed by frames, a saved screenshot and a printed line, marked when the activity is
 * finishing.
 */
package com.fenletec.birdshunting;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command, not part of the test run: starts the game on an 800x480 screen and replays
 * the steps in -Dsteps ("x,y" a tap, "back" the back key, a number that many frames), saving the
 * screen after the start and after each step as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Game.start();
        Game.frames(1);
        save(0);
        // With no steps this is one empty string, which the loop skips.
        String[] steps = System.getProperty("steps", "").trim().split("\\s+");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            if (step.isEmpty())
                continue;
            if (step.equals("back"))
                Game.activity.onBackPressed();
            else if (step.contains(",")) {
                String[] xy = step.split(",");
                Game.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            }
            // A number draws that many frames; anything else, even an unknown word, draws one.
            Game.frames(step.matches("\\d+") ? Integer.parseInt(step) : 1);
            save(i + 1);
            System.out.println("screen-" + (i + 1) + ".png: " + step + (Game.activity.isFinishing() ? " (game closed)" : ""));
        }
    }

    private static void save(int n) throws Exception {
        // The target folder must exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + n + ".png")) {
            Game.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
