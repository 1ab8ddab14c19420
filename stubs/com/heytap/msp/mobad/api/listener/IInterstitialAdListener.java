// Stand-in for the ad SDK's interstitial listener; the ad SDK is not rebuilt here.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {

    void onAdReady();
}
