// Stand-in for the game center SDK's app helper; the game center SDK is not rebuilt here.
package com.nearme.game.sdk.common.util;

import android.content.Context;
import android.os.Process;

public class AppUtil {

    public static void exitGameProcess(Context context) {
        Process.killProcess(Process.myPid());
    }
}
