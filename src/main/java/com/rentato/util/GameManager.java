/*
 * Static bridge between game code and Java: cpp_java maps an integer code to ad calls on
 * UnityPlayer.currentActivity, and the native methods are implemented outside Java.
 */
package com.rentato.util;

import com.rentato.ads.AdsUtil;
import com.rentato.ads.InterstitialActivity;
import com.unity3d.player.UnityPlayer;

public class GameManager{

    /**
     * 1: interstitial and banner, 2: banner only.
     */
    public static void cpp_java(int cppParam) {
        LogUtils.log("cpp_java cppParam :" + cppParam);
        // Codes other than 1 and 2 are only logged.
        switch (cppParam) {
            case 1:
                InterstitialActivity.showInterstitialAd();
                AdsUtil.showBanner(UnityPlayer.currentActivity);
                break;
            case 2:
                AdsUtil.showBanner(UnityPlayer.currentActivity);
                break;
            }
    }

      public static boolean isRewardAdReady(){return true;}

    public static native void native_hook();

    public static native void native_purchase(String productId);

    public static native void native_purchase_complete(int result_code);



}
