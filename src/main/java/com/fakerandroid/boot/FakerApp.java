package com.fakerandroid.boot;

import android.app.Application;

public class FakerApp extends Application {

    /**
     * When true, the ad classes' showLog methods and LogUtils write their logs.
     */
    public static boolean debug = true;
}
