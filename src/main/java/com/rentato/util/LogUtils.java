/*
 * Writes info logs under the tag "LogUtils", only while FakerApp.debug is true.
 */
package com.rentato.util;

import android.util.Log;

import com.fakerandroid.boot.FakerApp;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        if (FakerApp.debug) {
            Log.i(TAG, msg);
        }
    }
}
