// Stand-in for the ad service's interstitial ad, which is not rebuilt here: showing one writes a
// log line and nothing else.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Only logs under Ads here; the real show displays a full-screen ad once one has loaded.
     */
    public void show() {
        Log.i("Ads", "interstitial ad shown");
    }
}
