// Stand-in for the Unity engine's player view; the engine is not rebuilt here. It is an empty
// view that records the activity it was made on, as GameManager reads it.
package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }
}
