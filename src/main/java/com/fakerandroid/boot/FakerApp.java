package com.fakerandroid.boot;

import android.app.Application;

public class FakerApp extends Application {

    /**
     * When true, RewardActivity.showLog and LogUtils write their logs.
     */
    public static boolean debug = true;
}
