package com.fenletec.birdshunting;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class Points {
    protected int xCord, yCord , y;
    protected int[] index;
    private boolean visible;
    Paint wslp = new Paint();

    public void setPoints(int nxcd, int nycd, int[] ind, boolean vis) {
        xCord = nxcd;
        yCord = nycd;
        index = ind;
        visible = vis;
        wslp.setAntiAlias(true);
        wslp.setSubpixelText(true);
        wslp.setTypeface(MainActivity.font);
        wslp.setTextSize(Playview.screenH / 15);
        int[] color = { Playview.ctx.getResources().getColor(R.color.yellow),
                Playview.ctx.getResources().getColor(R.color.FillColor1) };
        float[] position = { 0, 1 };
        Shader.TileMode tile_mode = Shader.TileMode.MIRROR;
        // The gradient runs in canvas pixels from y 0 to 50 and mirrors, so the text colour
        // depends on where on screen it is drawn.
        LinearGradient lin_grad = new LinearGradient(0, 0, 0, 50, color,
                position, tile_mode);
        Shader shader_gradient = lin_grad;
        wslp.setShader(shader_gradient);

    }

    public boolean isVisible() {
        return visible;
    }

    public void paint(Canvas g) {
        try {
            if (Playview.isPlayingMode){
                for(int i=0; i < index.length; i++){
                    g.drawText(" "+ index[i],xCord+i*wslp.measureText(" "+index[i]), yCord-y, wslp);
                }
                // The rise pauses while levelfaild is set. Otherwise, with screen height 1000, y
                // grows by 10 a frame; after 21 frames it passes 200, resets and hides the popup.
                if (!Playview.levelfaild) {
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
