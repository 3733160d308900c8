/*
 * Draws the home screen each frame and turns touches on it into screen changes. homepagedraw
 * paints the background, a looping bird animation, the play button and two bottom buttons, each
 * swapped for its pressed image while its flag is set, and it overlays the help page while
 * ishelppage is on. hometouch sets those pressed flags when a finger goes down and clears them
 * when it lifts. A release over a button starts a game, opens settings or opens help by changing
 * flags in Playview and this class. Touches are handled only while the static hometouch flag is
 * true, and opening settings or help sets it false.
 */
package com.fenletec.birdshunting;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class Mainmenu {

    /**
     * Gate for hometouch: while it is false every event is ignored. Opening settings or help
     * clears it, and nothing in this class sets it back to true.
     */
    static boolean hometouch = true;
    boolean isPlayBtnPressed = false;
    boolean isSoundBtnPressed = false;
    /**
     * Hit areas. play is rebuilt on every event, but sound and help only on a press, so a release
     * is tested against the areas built at the last press.
     */
    static Rect play, sound,help;
    boolean isHelpbtnpress = false;
    public static boolean ishelppage;
    private int downx, downy;
    int upx, upy;
    Paint pp=new Paint();
    Paint textpaint=new Paint();
    /**
     * Animation frame index into Playview.birds, kept in the range 0..29.
     */
    private int count;

    public void homepagedraw(Canvas canv) {
        textpaint.setAntiAlias(true);
        textpaint.setFilterBitmap(true);
        textpaint.setTypeface(MainActivity.font);
        textpaint.setColor(Playview.ctx.getResources().getColor(R.color.FillColor1));
        textpaint.setTextSize(Playview.screenH / 15);
        canv.drawBitmap(Playview.bg2, 0, 0, Playview.clean);

        // Advances one frame per draw call and wraps at 30, so the frames shown run 1 through 29
        // and then 0; birds needs at least 30 entries.
        count++;
        if (count == 30)
            count = 0;

        canv.drawBitmap(Playview.birds[count], ((Playview.screenW - Playview.birds[0]
                .getWidth()) / 2), Playview.screenH * 0.248f, textpaint);

        // The pressed image is placed using play's width and height, the same position as the
        // unpressed image.
        if (!isPlayBtnPressed) {
            canv.drawBitmap(Playview.play, (Playview.screenW - Playview.play
                            .getWidth()) / 2,
                    (Playview.screenH - Playview.play.getHeight()) / 2, null);
        } else
            canv.drawBitmap(Playview.playl, (Playview.screenW - Playview.play
                            .getWidth()) / 2,
                    (Playview.screenH - Playview.play.getHeight()) / 2, null);


        textpaint.setTextSize(Playview.screenH / 15);

        textpaint.setTextSize(Playview.screenH / 23);

        if (!isHelpbtnpress) {
            canv.drawBitmap(Playview.help,Playview.screenW * 0.08f,
                    Playview.screenH * 0.83f, null);
        } else{
            canv.drawBitmap(Playview.help1,Playview.screenW * 0.08f,
                    Playview.screenH * 0.83f, null);
        }

        if (!isSoundBtnPressed) {
            canv.drawBitmap(Playview.setting, Playview.screenW * 0.2f,
                    Playview.screenH * 0.83f, null);
        } else{
            canv.drawBitmap(Playview.setting1, Playview.screenW * 0.2f,
                    Playview.screenH * 0.83f, null);
        }
        // The help page is drawn last so it covers the whole menu.
        if (ishelppage){
            canv.drawBitmap(Playview.aboutpage, 0, 0, null);
            drawhelp(canv);
        }

    }

    private void drawhelp(Canvas canv) {
        Paint titlestroke = new Paint();
        Paint titlefill = new Paint();
        titlestroke.setTextSize(Playview.screenH / 10);
        titlestroke.setAntiAlias(true);
        titlestroke.setSubpixelText(true);
        titlestroke.setStyle(Paint.Style.STROKE);
        titlestroke.setStrokeWidth(3);
        titlestroke.setColor(Color.WHITE);

        titlefill.setTextSize(Playview.screenH / 10);
        titlefill.setAntiAlias(true);
        titlefill.setSubpixelText(true);
        titlefill.setColor(Playview.ctx.getResources().getColor(R.color.FillColor1));

        // The title is drawn twice at the same spot, first with the white stroke paint and then
        // with the fill paint, which gives filled text with a white outline. Its x is half the
        // screen width minus half the measured text width, so it is centered.
        canv.drawText(Playview.ctx.getString(R.string.Help),
                (int) ((Playview.screenW * 0.5) - ((titlestroke
                        .measureText(Playview.ctx.getString(R.string.Help)) * 0.5))),
                (float) ((Playview.screenH * 0.13)), titlestroke);
        canv.drawText(Playview.ctx.getString(R.string.Help),
                (int) ((Playview.screenW * 0.5) - ((titlestroke
                        .measureText(Playview.ctx.getString(R.string.Help)) * 0.5))),
                (float) ((Playview.screenH * 0.13)), titlefill);

        Paint textstroke = new Paint();
        Paint textfill = new Paint();
        textstroke.setTextSize(Playview.screenH / 20);
        textstroke.setAntiAlias(true);
        textstroke.setSubpixelText(true);
        textstroke.setStyle(Paint.Style.STROKE);
        textstroke.setStrokeWidth(3);
        textstroke.setColor(Color.WHITE);

        textfill.setTextSize(Playview.screenH / 20);
        textfill.setAntiAlias(true);
        textfill.setSubpixelText(true);
        textfill.setColor(Playview.ctx.getResources().getColor(R.color.FillColor1));

        // help text lines are separated by the character '9'
        String[] lines = Playview.ctx.getString( R.string.helptext).split("9");
        // Lines start at 30% of screen height, and each one moves down by a line height (ascent
        // plus descent) before it is drawn. With screenH 1000, y starts at 300 and the first
        // baseline is 300 plus one line of size-50 text.
        float y = (float) ((Playview.screenH * 0.30));
        for (int i = 0; i < lines.length; i++) {
            y += -textstroke.ascent() + textstroke.descent();
            canv.drawText(lines[i], (int) (Playview.screenW * 0.14), y, textstroke);
            canv.drawText(lines[i], (int) (Playview.screenW * 0.14), y, textfill);
        }
    }

    public boolean hometouch(MotionEvent e) {

        // Same rectangle the play bitmap is drawn in: centered on the screen with play's width and
        // height.
        play = new Rect((Playview.screenW - Playview.play.getWidth()) / 2,
                (Playview.screenH - Playview.play.getHeight()) / 2,
                (Playview.screenW + Playview.play.getWidth()) / 2,
                (Playview.screenH + Playview.play.getHeight()) / 2);

        if (hometouch) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downx = (int) e.getX();
                downy = (int) e.getY();

                // The settings hit area starts at 20% of the width and spans soundonn's width.
                // Vertically it reaches a quarter of soundonn's height above and below 90% of the
                // screen height.
                sound = new Rect((int) (Playview.screenW * 0.20f),(int)(Playview.screenH * 0.90f - Playview.soundonn.getHeight()/4), (int) (Playview.screenW * 0.20f + Playview.soundonn.getWidth())
                        , (int) (Playview.screenH * 0.90f + Playview.soundonn.getHeight()/4));

                help = new Rect((int) (Playview.screenW * 0.08f),(int) (Playview.screenH * 0.83f), (int) (Playview.screenW * 0.08f)+Playview.border.getWidth(), (int) (Playview.screenH * 0.83f)+Playview.border.getHeight());

                // Only one flag is set per press, and play is checked first.
                if (play.contains(downx, downy)) {
                    isPlayBtnPressed = true;
                } else if (sound.contains(downx, downy))
                    isSoundBtnPressed = true;
                else if (help.contains(downx, downy))
                    isHelpbtnpress = true;

            }

            // when touch up on screen what should happen
            if (e.getAction() == MotionEvent.ACTION_UP) {
                upx = (int) e.getX();
                upy = (int) e.getY();

                // Clears whichever pressed flag is set; the preceding press set at most one.
                if (isPlayBtnPressed) {
                    isPlayBtnPressed = false;
                } else if (isSoundBtnPressed) {
                    isSoundBtnPressed = false;
                }else if (isHelpbtnpress) {
                    isHelpbtnpress = false;
                }

                // The action depends only on where the finger is lifted, not where it went down.
                if (play.contains(upx, upy)) {
                    if (!Playview.soundoff) {
                        Sound.stopSound(2);
                        Sound.playSound(2);
                    }

                    Playview.ishomepage = false;
                    Playview.resetgame();
                    Playview.isPlayingMode = true;

                    Playview.levelcomplete = false;
                    Playview.levelfaild = false;

                    // Raises Playview.level to the saved game level but never lowers it. With
                    // gameLevel 3 and level 1 the game starts at level 3; with gameLevel 2 and
                    // level 4 it stays at 4.
                    if (MainActivity.gameLevel >= Playview.level) {
                        Playview.level = MainActivity.gameLevel;
                    }
                }else if (sound.contains(upx, upy)) {
                    if (!Playview.soundoff) {
                        Sound.stopSound(2);
                        Sound.playSound(2);
                    }

                    Playview.settingpage = true;
                    hometouch = false;
                } else if (help.contains(upx, upy)) {
                    if (!Playview.soundoff) {
                        Sound.stopSound(2);
                        Sound.playSound(2);
                    }

                    ishelppage = true;
                    hometouch = false;
                }

            }
        }

        // Always reports the event as handled, even when the gate is closed.
        return true;
    }
}
