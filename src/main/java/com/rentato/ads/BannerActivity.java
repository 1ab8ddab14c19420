/*
 * Keeps one banner ad per activity in a static field, pinned to the bottom of the activity's
 * content and afterwards only switched between visible and gone. init makes, attaches and loads a
 * banner when none exists or the stored one was made for another activity; hideBanner only hides
 * it. Both do their work through runOnUiThread, and the ad ids come from Ids, so Ids.act must be
 * set before init runs.
 */
package com.rentato.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fakerandroid.boot.FakerApp;
import com.rentato.util.Ids;
import com.heytap.msp.mobad.api.ad.BannerAd;

/**
 * The banner at the bottom of the activity's content: made and loaded once per activity, then
 * shown again and hidden.
 */
public class BannerActivity {

    /**
     * Null until the first init; hideBanner and the tests read it.
     */
    public static BannerAd mBannerAd;

    public static void init(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A banner made for an earlier activity sits in that activity's views, so this
                // activity gets a fresh one; for the same activity the view is reused, so repeated
                // calls do not stack views.
                if (mBannerAd == null || mBannerAd.getAdView().getContext() != activity) {
                    mBannerAd = new BannerAd(activity, Ids.getResourceString("BANNER_POS_ID"));
                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    adParams.gravity = Gravity.BOTTOM;
                    activity.addContentView(mBannerAd.getAdView(), adParams);
                    mBannerAd.loadAd();
                    showLog("BannerActivity loadAd");
                }
                // Runs on every call, which also brings back a banner hidden by hideBanner.
                mBannerAd.getAdView().setVisibility(View.VISIBLE);
            }
        });
    }

    public static void hideBanner(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Before any init there is no banner, and the hide does nothing.
                if (mBannerAd != null) {
                    mBannerAd.getAdView().setVisibility(View.GONE);
                }
            }
        });
    }

    private static void showLog(String msg) {
        if (FakerApp.debug) {
            Log.i("BannerActivity", msg);
        }
    }
}
