/*
 * Tests start through start, which builds MainActivity fully with Robolectric, takes its Playview
 * and makes a bitmap of the view's size. Touches then go through the view's own dispatch, and
 * frames draw into that bitmap.
 */
package com.fenletec.birdshunting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

/** Starts the game as Android does and plays it: touches, frames and the screen they leave. */
class Game {

    static MainActivity activity;
    static Playview view;
    static Bitmap screen;

    // The pages' state is static and outlives a test, so each start puts it back to a fresh game.
    static void start() {
        Playview.isPlayingMode = Playview.settingpage = Playview.isexitpage = false;
        Playview.soundoff = Playview.levelfaild = Mainmenu.ishelppage = Quit.move = false;
        Mainmenu.hometouch = true;
        Playview.level = 1;
        Quit.startx = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (Playview) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // screenW and screenH are set by the layout that setup runs: 800x480 in these tests.
        screen = Bitmap.createBitmap(Playview.screenW, Playview.screenH, Bitmap.Config.ARGB_8888);
    }

    static void touch(int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++)
            view.draw(new Canvas(screen));
    }

    static int pixel(int x, int y) {
        // Alpha is forced to full, so checks compare only the colour.
        return screen.getPixel(x, y) | 0xff000000;
    }
}
