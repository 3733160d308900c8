/*
 * A floating score label. setPoints places it, stores the numbers to show and builds a gradient
 * paint. paint then draws the numbers each frame and moves the label upward until it hides itself
 * by clearing the flag that isVisible reports.
 */
package com.fenletec.birdshunting;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Points {
    protected int xCord, yCord , y;
    protected int[] index;
    private boolean visible;
    Paint textpaint = new Paint();

    public void setPoints(int newx, int newy, int[] newindex, boolean newvisible) {
        xCord = newx;
        yCord = newy;
        index = newindex;
        visible = newvisible;
        textpaint.setAntiAlias(true);
        textpaint.setSubpixelText(true);
        textpaint.setTypeface(MainActivity.font);
        textpaint.setTextSize(Playview.screenH / 15);
        int[] color = { Playview.ctx.getResources().getColor(R.color.yellow),
                Playview.ctx.getResources().getColor(R.color.FillColor1) };
        float[] position = { 0, 1 };
        // Vertical gradient from yellow to FillColor1 over 50 pixels, mirrored beyond that.
        textpaint.setShader(new LinearGradient(0, 0, 0, 50, color,
                position, Shader.TileMode.MIRROR));

    }

    public boolean isVisible() {
        return visible;
    }

    public void paint(Canvas g) {
        try {
            if (Playview.isPlayingMode){
                for(int i=0; i < index.length; i++){
                    g.drawText(" "+ index[i],xCord+i*textpaint.measureText(" "+index[i]), yCord-y, textpaint);
                }
                if (!Playview.levelfaild) {
                    // Rises by 1% of screen height per frame unless the level has failed. Because
                    // y is an int the step truncates: with screenH 720 it climbs 7 pixels a frame.
                    // With screenH 1000 it passes 20% on the 21st frame (210 > 200), then resets
                    // and hides.
                    y += Playview.screenH * 0.01;
                    if (y > Playview.screenH * 0.2) {
                        y = 0;
                        visible = false;
                    }
                }
            }
        } catch (Exception e) {
        }

    }
}
