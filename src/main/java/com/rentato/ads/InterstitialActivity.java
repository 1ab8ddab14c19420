/*
 * Shows an interstitial on Ids.act. Each call builds and loads a new ad, and the ad shows itself
 * from its ready callback, so nothing appears until the load reports ready.
 */
package com.rentato.ads;

import android.util.Log;

import com.fakerandroid.boot.FakerApp;
import com.rentato.util.Ids;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialActivity {

    /**
     * Loads an interstitial; its listener shows it once it is ready.
     */
    public static void showInterstitialAd() {
        // Ids.act must already be set, both as the host and for the id lookup.
        final InterstitialAd interstitialAd = new InterstitialAd(Ids.act, Ids.getResourceString("INTERSTITIAL_POS_ID"));
        interstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showLog("InterstitialActivity onAdReady");
                interstitialAd.showAd();
            }
        });
        // The listener is set before the load so that the ready callback has a target.
        interstitialAd.loadAd();
    }

    private static void showLog(String msg) {
        if (FakerApp.debug) {
            Log.i("InterstitialActivity", msg);
        }
    }
}
