// Stand-in for the ad SDK's banner; the ad SDK is not rebuilt here. Its view is empty until the
// load, which arrives on the main thread, puts a plain banner in it.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAd {

    private final FrameLayout adView;

    public BannerAd(Activity activity, String posId) {
        adView = new FrameLayout(activity);
    }

    public FrameLayout getAdView() {
        return adView;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView banner = new TextView(adView.getContext());
                banner.setText("Banner ad");
                banner.setGravity(Gravity.CENTER);
                banner.setTextColor(Color.WHITE);
                banner.setBackgroundColor(Color.DKGRAY);
                adView.addView(banner, FrameLayout.LayoutParams.MATCH_PARENT, 120);
            }
        });
    }
}
