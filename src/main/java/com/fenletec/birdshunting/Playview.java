/*
 * Runs the game as an endless loop: each onDraw paints one frame of the page the static flags
 * pick, then calls invalidate for the next. onSizeChanged must run before the first frame, as it
 * loads every bitmap and sets speed and bird height from the view's size. The flags, images and
 * popups are static so that MainActivity, Mainmenu, Quit and Points share them.
 */
package com.fenletec.birdshunting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The game's view: holds the state that the pages share, draws one frame of the page shown on
 * each onDraw and hands that page the touches.
 */
public class Playview extends View {

    static Context ctx;
    static int screenW, screenH, xspeed;
    static int level = 1;
    static boolean ishomepage, isPlayingMode, settingpage, isexitpage, levelcomplete, levelfaild, soundoff;
    static Bitmap bg2, play, playl, help, help1, setting, setting1, aboutpage, soundonn, border,
            level_complete, exitpage;
    static Bitmap[] birds = new Bitmap[30];
    static Paint clean = new Paint();
    static int birdx, birdy, frame;
    static ArrayList<Points> points = new ArrayList<Points>();
    static Rect soundbox;
    /**
     * Alpha 80 of 255: the sound icon is drawn faded while the sound is off.
     */
    Paint dim = new Paint();
    Mainmenu mainmenu = new Mainmenu();
    Quit quit = new Quit();

    public Playview(Context context) {
        super(context);
        ctx = context;
        ishomepage = true;
        dim.setAlpha(80);
    }

    // A new round: the bird starts again from the left and no popup is left.
    static void resetgame() {
        birdx = 0;
        points.clear();
    }

    // Width 0 keeps the image at its own size.
    private Bitmap load(int id, int w, int h) {
        Bitmap b = BitmapFactory.decodeResource(getResources(), id);
        return w == 0 ? b : Bitmap.createScaledBitmap(b, w, h, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        screenW = w;
        screenH = h;
        // At 800x480 xspeed is 50 and birdy 120, so the bird moves 50/4 = 12 pixels a frame.
        xspeed = w / 16;
        birdy = h / 4;
        bg2 = load(R.drawable.bg2, w, h);
        aboutpage = load(R.drawable.aboutpage, w, h);
        level_complete = load(R.drawable.level_complete, w / 2, h / 2);
        exitpage = load(R.drawable.exitpage, w / 2, h / 2);
        play = load(R.drawable.play, 0, 0);
        playl = load(R.drawable.playl, 0, 0);
        help = load(R.drawable.help, 0, 0);
        help1 = load(R.drawable.help1, 0, 0);
        setting = load(R.drawable.setting, 0, 0);
        setting1 = load(R.drawable.setting1, 0, 0);
        soundonn = load(R.drawable.soundonn, 0, 0);
        border = load(R.drawable.border, 0, 0);
        Bitmap strip = load(R.drawable.birds, 0, 0);
        // The strip holds the 30 frames side by side; at a width of 930 each is 31 wide, and
        // pixels left over at the right are dropped.
        int fw = strip.getWidth() / birds.length;
        for (int i = 0; i < birds.length; i++)
            birds[i] = Bitmap.createBitmap(strip, i * fw, 0, fw, strip.getHeight());
        // Centred, at the icon's own size; the settings touch uses this box too.
        soundbox = new Rect((w - soundonn.getWidth()) / 2, (h - soundonn.getHeight()) / 2,
                (w + soundonn.getWidth()) / 2, (h + soundonn.getHeight()) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isPlayingMode) {
            canvas.drawBitmap(bg2, 0, 0, clean);
            birdx += xspeed / 4;
            // At 12 a frame on an 800 screen, the bird reaches 804 after 67 frames and starts
            // again at 0.
            if (birdx > screenW)
                birdx = 0;
            frame = (frame + 1) % birds.length;
            canvas.drawBitmap(birds[frame], birdx, birdy, null);
            // Backwards, so removing one popup does not skip the next; each popup is painted in
            // the frame before it is checked and removed.
            for (int i = points.size() - 1; i >= 0; i--) {
                points.get(i).paint(canvas);
                if (!points.get(i).isVisible())
                    points.remove(i);
            }
        } else if (isexitpage) {
            canvas.drawBitmap(bg2, 0, 0, clean);
            quit.drawexitbutton(canvas);
        } else if (ishomepage) {
            mainmenu.homepagedraw(canvas);
            if (settingpage) {
                canvas.drawBitmap(aboutpage, 0, 0, null);
                canvas.drawBitmap(soundonn, null, soundbox, soundoff ? dim : null);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX(), y = (int) e.getY();
        if (isPlayingMode) {
            // A touch down on the bird wins 10 points a level, and the bird starts again.
            if (e.getAction() == MotionEvent.ACTION_DOWN && new Rect(birdx, birdy,
                    birdx + birds[0].getWidth(), birdy + birds[0].getHeight()).contains(x, y)) {
                // The hit box is frame 0's size, as all frames share one width and height.
                Points p = new Points();
                p.setPoints(birdx, birdy, new int[]{10 * level}, true);
                points.add(p);
                birdx = 0;
            }
        } else if (isexitpage) {
            return quit.exittouch(e);
        } else if (settingpage) {
            if (e.getAction() == MotionEvent.ACTION_UP && soundbox.contains(x, y))
                soundoff = !soundoff;
        } else if (ishomepage) {
            return mainmenu.hometouch(e);
        }
        // True even for ignored touches, so Android keeps sending the rest of the gesture, such as
        // the up after a down.
        return true;
    }
}
