/*
 * Back moves between pages only by flipping static flags that Playview and Mainmenu read on their
 * next frame and touch. The flags are tested in a fixed order, so the game page wins over help,
 * settings and home.
 */
package com.fenletec.birdshunting;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The start: reads the saved level, loads the sounds and shows the game's view. Back closes the
 * page shown, and on the home page opens the quit panel.
 */
public class MainActivity extends Activity {

    static Typeface font;
    static int gameLevel;
    static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 when no level was saved under the key.
        gameLevel = getSharedPreferences("game", MODE_PRIVATE).getInt("gameLevel", 1);
        font = Typeface.DEFAULT_BOLD;
        Sound.loadSound(this);
        interstitial = new InterstitialAd(this);
        setContentView(new Playview(this));
    }

    public void exit() {
        finish();
    }

    /**
     * Needs onCreate to have run first, the only place interstitial is set.
     */
    public static void displayInterstitial() {
        interstitial.show();
    }

    @Override
    public void onBackPressed() {
        if (Playview.isPlayingMode) {
            Playview.isPlayingMode = false;
            Playview.ishomepage = true;
        } else if (Mainmenu.ishelppage) {
            Mainmenu.ishelppage = false;
            Mainmenu.hometouch = true;
        } else if (Playview.settingpage) {
            Playview.settingpage = false;
            Mainmenu.hometouch = true;
        } else if (Playview.ishomepage) {
            Playview.ishomepage = false;
            Playview.isexitpage = true;
        }
    }
}
