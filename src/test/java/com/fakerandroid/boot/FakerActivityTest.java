/*
 * Starts FakerActivity under Robolectric and checks its launch. The Unity player must be the first
 * child of the content frame and the splash container the second. The same activity must be
 * recorded in FakerActivity.activity, Ids.act and UnityPlayer.currentActivity.
 */
package com.fakerandroid.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.rentato.ads.AdsUtil;
import com.rentato.util.Ids;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FakerActivityTest {

    @Test
    public void startShowsUnityPlayerUnderSplash() {
        FakerActivity activity = Robolectric.buildActivity(FakerActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // Index 0 holds because setContentView runs before showSplash adds its container.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(AdsUtil.mContainerView, content.getChildAt(1));
        assertEquals(1, AdsUtil.mContainerView.getChildCount());
        assertSame(activity, FakerActivity.activity);
        assertSame(activity, Ids.act);
        assertSame(activity, UnityPlayer.currentActivity);
    }
}
