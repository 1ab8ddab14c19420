/*
 * Drives the game's calls against a started FakerActivity under Robolectric and checks what they
 * add to the content frame, which dialogs they show and which activities they start. Ad loads and
 * their listener calls are posted to the main looper. Tests therefore idle it before checking what
 * those calls produce.
 */
package com.rentato.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fakerandroid.boot.FakerActivity;
import com.rentato.main.WebViewActivity;
import com.rentato.util.GameManager;
import com.rentato.util.Ids;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game scripts' calls, made on the started FakerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    private FakerActivity activity;
    /**
     * The android.R.id.content frame that setContentView and addContentView fill.
     */
    private ViewGroup content;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(FakerActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Passes only when the banner sits directly in the content frame, is visible and holds exactly
     * one child. The load adds that child, so it must have arrived, and only once.
     */
    private void assertBannerShown() {
        ViewGroup banner = BannerActivity.mBannerAd.getAdView();
        assertSame(content, banner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void cppJavaOneShowsInterstitialAndBanner() {
        GameManager.cpp_java(1);
        // Lets the posted loads and ready callbacks run, which show the interstitial and fill the
        // banner.
        shadowOf(getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertBannerShown();
    }

    @Test
    public void cppJavaTwoShowsBannerOnlyAndOtherValuesNothing() {
        // The child count is taken before cpp_java(3), which is expected to add no view.
        int children = content.getChildCount();
        GameManager.cpp_java(3);
        shadowOf(getMainLooper()).idle();
        assertEquals(children, content.getChildCount());

        GameManager.cpp_java(2);
        shadowOf(getMainLooper()).idle();
        // No dialog: value 2 shows the banner but no interstitial.
        assertNull(ShadowDialog.getLatestDialog());
        assertBannerShown();
    }

    @Test
    public void bannerHidesAndShowsAgainWithoutStacking() {
        AdsUtil.showBanner(activity);
        shadowOf(getMainLooper()).idle();
        int children = content.getChildCount();

        AdsUtil.hideBanner(activity);
        // No idle is needed here, because runOnUiThread runs the work at once when called on the
        // main thread.
        assertEquals(View.GONE, BannerActivity.mBannerAd.getAdView().getVisibility());

        AdsUtil.showBanner(activity);
        assertBannerShown();
        // The same count shows that the second showBanner reused the banner view instead of adding
        // another.
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void rewardVideoPlaysOnlyWhenReady() {
        // With no ad ready, the first call shows nothing; once the posted load runs, an ad is
        // ready.
        RewardActivity.playVideo();
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(RewardActivity.mRewardVideoAd.isReady());

        RewardActivity.playVideo();
        shadowOf(getMainLooper()).idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertEquals(-50, AdsUtil.adEnd);
        // The show uses up the ad, so a ready ad here means a new load followed the show.
        assertTrue(RewardActivity.mRewardVideoAd.isReady());

        video.dismiss();
        // Dismissing the dialog triggers onVideoPlayClose, which must leave adEnd at -50.
        shadowOf(getMainLooper()).idle();
        assertEquals(-50, AdsUtil.adEnd);

        RewardActivity.playVideo();
        // A call made while an ad is ready sets adEnd to 0 before any idle.
        assertEquals(0, AdsUtil.adEnd);
    }

    @Test
    public void closeSplashHidesItAndIsHarmlessBeforeShow() {
        LinearLayout splash = AdsUtil.mContainerView;
        AdsUtil.closeSplash(activity);
        assertEquals(View.GONE, splash.getVisibility());

        // With no splash container, closeSplash must not throw.
        AdsUtil.mContainerView = null;
        AdsUtil.closeSplash(activity);
    }

    @Test
    public void privacyAndContactLabelsOpenPolicyAndClose() {
        AdsUtil.showPrivacyAndConnectUs(activity);
        int height = AdsUtil.getScreenWidthAndHeight(AdsUtil.SCREEN_HEIGHT);
        assertSame(content, AdsUtil.privacyView.getParent());
        // Each label is padded from the bottom: privacy by half the screen height and contact by
        // 40 less. For a height of 2340 that is 1170 and 1130.
        assertEquals(height / 2, AdsUtil.privacyView.getPaddingBottom());
        assertEquals(height / 2 - 40, AdsUtil.contactUsView.getPaddingBottom());
        assertEquals(Ids.getResourceString("CONTACT_US"),
                ((TextView) AdsUtil.contactUsView.getChildAt(0)).getText().toString());

        // The click must start WebViewActivity. That page is then built from the captured intent,
        // and its URL is checked.
        AdsUtil.privacyView.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // The WebView is child 0 of the content frame because onCreate sets it as the content
        // view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Ids.getResourceString("PRIVACY_POLICY"), shadowOf(web).getLastLoadedUrl());

        // Closing must empty both label containers and hide them.
        AdsUtil.closePrivacyAndConnectUs(activity);
        assertEquals(0, AdsUtil.privacyView.getChildCount());
        assertEquals(View.GONE, AdsUtil.privacyView.getVisibility());
        assertEquals(0, AdsUtil.contactUsView.getChildCount());
        assertEquals(View.GONE, AdsUtil.contactUsView.getVisibility());
    }

    @Test
    public void settingsButtonTogglesLabelsAndCloses() {
        AdsUtil.showSettings(activity);
        ImageView button = (ImageView) AdsUtil.settingsView.getChildAt(0);
        assertNotNull(button.getDrawable());

        // The first click shows the labels in the content frame, and the second hides them again.
        button.performClick();
        assertSame(content, AdsUtil.privacyView.getParent());
        assertEquals(View.VISIBLE, AdsUtil.privacyView.getVisibility());
        button.performClick();
        assertEquals(View.GONE, AdsUtil.privacyView.getVisibility());

        AdsUtil.closeSettings(activity);
        assertEquals(View.GONE, AdsUtil.settingsView.getVisibility());
    }

    @Test
    public void moreIconJumpsToGameCenter() {
        AdsUtil.showMore(activity);
        ImageView icon = (ImageView) AdsUtil.moreGameView.getChildAt(0);
        assertNotNull(icon.getDrawable());

        // The click reaches GameCenterSDK.jumpLeisureSubject, and its log line under
        // "GameCenterSDK" is the only trace the test can see.
        icon.performClick();
        assertFalse(ShadowLog.getLogsForTag("GameCenterSDK").isEmpty());
    }

    @Test
    public void exitCancelLeavesGameRunning() {
        AdsUtil.exit(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The Cancel button has no listener, so it only dismisses the dialog; exitGame is not
        // called and the activity must not be finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void screenSizeIsTheWholeDisplay() {
        assertEquals(1080, AdsUtil.getScreenWidthAndHeight(AdsUtil.SCREEN_WIDTH));
        assertEquals(2340, AdsUtil.getScreenWidthAndHeight(AdsUtil.SCREEN_HEIGHT));
    }
}
