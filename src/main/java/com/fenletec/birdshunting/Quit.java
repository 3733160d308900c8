/*
 * Runs the exit confirmation dialog: a panel slides in from the left, the player taps yes or no,
 * and the panel slides off to the right before the choice takes effect. exittouch records the
 * release point in pix and piy and sets the static move flag. drawexitbutton, called every frame,
 * advances startx; once the panel has left the screen it reads pix and piy to either exit the
 * activity or return to the home page, then resets startx, move and the point. Both methods build
 * the same yes and no rectangles from the screen size and level_complete's width.
 */
package com.fenletec.birdshunting;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class Quit {
    /**
     * True from an accepted tap until the slide-out finishes; while it is true, taps are ignored.
     */
    static boolean move;
    public static Rect no, yes;
    /**
     * Position of the accepted release, kept until the slide-out ends so drawexitbutton can decide
     * the outcome.
     */
    public static int pix = 0;
    public static int piy = 0;
    /**
     * X of the panel's right edge; the bitmap is drawn at startx minus its width.
     */
    public static float startx = 0;

    Paint strokepaint = new Paint();
    Paint fillpaint = new Paint();
    Paint ppaint = new Paint();
    Paint stpaint = new Paint();
    boolean isYesBtnPressed = false;
    boolean isNoBtnPressed = false;

    public void drawexitbutton(Canvas can) {
        int left = (int) ((Playview.screenW * 0.5 - (Playview.level_complete
                .getWidth() * 0.5)));
        int top = (int) (0.335 * Playview.screenH);
        int buttonw = Playview.screenW / 4;
        int buttonh = Playview.screenH / 8;
        int gap = Playview.screenH / 20;

        ppaint.setColor(Color.BLACK);
        ppaint.setAlpha(150);

        stpaint.setStyle(Paint.Style.STROKE);


        // Slide in: startx steps by xspeed until the edge rests at half the screen plus half of
        // level_complete's width, and it snaps there once less than one step remains. With screenW
        // 1000, width 600 and xspeed 30, it reaches 780 and then snaps to 800.
        if (startx <= (Playview.screenW / 2 + Playview.level_complete
                .getWidth() / 2)) {
            if (((Playview.screenW / 2 + Playview.level_complete.getWidth() / 2) - startx) > Playview.xspeed) {
                startx += Playview.xspeed;
            } else {
                startx = (Playview.screenW / 2 + Playview.level_complete
                        .getWidth() / 2);
            }
        }

        if (move) {
            // The slide-out continues until startx reaches screenW plus level_complete's width
            // (1600 in the same example), and only then is the stored choice applied.
            if (((Playview.screenW + Playview.level_complete.getWidth()) - startx) > Playview.xspeed) {
                startx += Playview.xspeed;
            } else {
                if (yes.contains(pix, piy)) {
                    startx=0;
                    move=false;
                    Playview.isexitpage = false;
                    pix = 0;
                    piy = 0;
                    ((MainActivity) Playview.ctx).exit();

                } else if (no.contains(pix, piy)) {
                    startx=0;
                    move=false;
                    Playview.isexitpage = false;
                    Playview.ishomepage = true;
                    pix = 0;
                    piy = 0;
                }
            }
        }

        can.drawBitmap(Playview.exitpage, startx - Playview.exitpage.getWidth(),
                Playview.screenH / 2 - Playview.exitpage.getHeight() / 2, null);

        // Each button is a quarter of the screen wide and an eighth high, offset half a button
        // from left, and no sits one button height plus the gap below yes. With screenW 1000,
        // screenH 800 and width 600, yes spans 325..575 by 268..368 and no spans 325..575 by
        // 408..508.
        yes = new Rect(buttonw / 2 + left, top,
                (buttonw / 2 + left) + buttonw, top + buttonh);
        no = new Rect(buttonw / 2 + left, buttonh + gap + top, buttonw / 2
                + left + buttonw, (buttonh * 2) + top + gap);

        drawexittext(can);
    }

    public void drawexittext(Canvas canvas) {

        strokepaint.setTextSize(Playview.screenH / 20);
        strokepaint.setAntiAlias(true);
        strokepaint.setSubpixelText(true);
        strokepaint.setStyle(Paint.Style.STROKE);
        strokepaint.setStrokeWidth(3);
        strokepaint.setColor(Color.WHITE);

        fillpaint.setTextSize(Playview.screenH / 20);
        fillpaint.setAntiAlias(true);
        fillpaint.setSubpixelText(true);
        fillpaint.setColor(Playview.ctx.getResources().getColor(R.color.FillColor1));
        // Labels move with the panel: each is centered on startx minus 1.5 times level_complete's
        // width plus half the screen, which is 400 when startx rests at 800 in the example. Stroke
        // is drawn before fill so the text gets an outline.
        canvas.drawText(Playview.ctx.getString(R.string.WantExit),
                (float)(startx- (Playview.level_complete.getWidth()*1.5)+(Playview.screenW * 0.5)
                        - (strokepaint.measureText(Playview.ctx.getString(R.string.WantExit)) * 0.5)),
                (float) ((Playview.screenH * 0.32)), strokepaint);
        canvas.drawText(Playview.ctx.getString(R.string.WantExit),
                (float)(startx- (Playview.level_complete.getWidth()*1.5)+(Playview.screenW * 0.5)
                        - (fillpaint.measureText(Playview.ctx.getString(R.string.WantExit)) * 0.5)),
                (float) ((Playview.screenH * 0.32)), fillpaint);


        fillpaint.setTextSize(Playview.screenH / 20);

        strokepaint.setTextSize(Playview.screenH / 20);

        fillpaint.setColor(Playview.ctx.getResources().getColor(R.color.FillColor1));
        canvas.drawText(Playview.ctx.getString(R.string.Yes),
                (float)(startx- (Playview.level_complete.getWidth()*1.5)+(Playview.screenW * 0.5)
                        - (strokepaint.measureText(Playview.ctx.getString(R.string.Yes)) * 0.5)),
                (float) ((Playview.screenH * 0.45)), strokepaint);
        canvas.drawText(Playview.ctx.getString(R.string.Yes),
                (float)(startx- (Playview.level_complete.getWidth()*1.5)+(Playview.screenW * 0.5)
                        - (fillpaint.measureText(Playview.ctx.getString(R.string.Yes)) * 0.5)),
                (float) ((Playview.screenH * 0.45)), fillpaint);

        canvas.drawText(Playview.ctx.getString(R.string.No),
                (float)(startx- (Playview.level_complete.getWidth()*1.5)+(Playview.screenW * 0.5)
                        - (strokepaint.measureText(Playview.ctx.getString(R.string.No)) * 0.5)),
                (float) ((Playview.screenH * 0.59)), strokepaint);
        canvas.drawText(Playview.ctx.getString(R.string.No),
                (float)(startx- (Playview.level_complete.getWidth()*1.5)+(Playview.screenW * 0.5)
                        - (fillpaint.measureText(Playview.ctx.getString(R.string.No)) * 0.5)),
                (float) ((Playview.screenH * 0.59)), fillpaint);

    }

    public boolean exittouch(MotionEvent event) {
        if (!move) {
            // Only a release counts, and only while no choice is in progress.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                pix = (int) event.getX();
                piy = (int) event.getY();
                int left = (int) (((Playview.screenW * 0.5) - (Playview.level_complete
                        .getWidth() * 0.5)));
                int top = (int) (0.335 * Playview.screenH);
                int buttonw = Playview.screenW / 4;
                int buttonh = Playview.screenH / 8;
                int gap = Playview.screenH / 20;
                // Must match the rectangles built in drawexitbutton, because that method tests the
                // same stored point against its own copies.
                yes = new Rect(buttonw / 2 + left, top,
                        (buttonw / 2 + left) + buttonw, top + buttonh);
                no = new Rect(buttonw / 2 + left, buttonh + gap + top, buttonw
                        / 2 + left + buttonw, (buttonh * 2) + top + gap);
                // A release outside both buttons still overwrites pix and piy but leaves move
                // false, so nothing happens.
                if (yes.contains(pix,piy)){
                    if (!Playview.soundoff) {
                        Sound.stopSound(2);
                        Sound.playSound(2);
                    }
                    move=true;
                } else if(no.contains(pix,piy)) {
                    if (!Playview.soundoff) {
                        Sound.stopSound(2);
                        Sound.playSound(2);
                    }
                    move=true;
                    MainActivity.displayInterstitial();// logic of no button
                }

            }

        }
        // Always reports the event as handled.
        return true;

    }

}
