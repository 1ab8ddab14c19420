package com.fakerandroid.boot;

import android.app.Activity;
import android.os.Bundle;

import com.rentato.ads.AdsUtil;
import com.rentato.util.Ids;
import com.unity3d.player.UnityPlayer;

/**
 * The launcher: the Unity player view is its content and the splash is laid over it.
 */
public class FakerActivity extends Activity {

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Ids.act = this;
        setContentView(new UnityPlayer(this));
        // showSplash must run on the UI thread, where onCreate is.
        AdsUtil.showSplash(this);
    }
}
