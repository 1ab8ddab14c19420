package com.rentato.util;

import android.app.Activity;

/**
 * Looks up the app's resources by name, through the running activity.
 */
public class Ids {

    public static Activity act;

    public static int getResourceId(String name, String type) {
        return act.getResources().getIdentifier(name, type, act.getPackageName());
    }

    public static String getResourceString(String name) {
        return act.getResources().getString(getResourceId(name, "string"));
    }
}
