/*
 * Static helpers that lay overlay views on top of an Activity's content and forward banner,
 * reward, more-games and exit calls to other classes and the game center SDK. Each show method
 * builds a new LinearLayout, attaches it with addContentView and keeps it in a public static
 * field. The matching close method later hides whichever instance that field holds, so a close
 * only affects the view from the latest show. The settings button toggles the privacy and
 * contact-us labels through the shared isPrivacyAndConnectUsShow flag. RewardActivity writes
 * playback results back into adEnd for the game to read.
 */
package com.rentato.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fakerandroid.boot.FakerActivity;
import com.rentato.main.WebViewActivity;
import com.rentato.util.Ids;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;

public class AdsUtil {

    /**
     * Selector values for getScreenWidthAndHeight; any value other than SCREEN_WIDTH yields the
     * height.
     */
    public static final int SCREEN_WIDTH = 0;
    public static final int SCREEN_HEIGHT = 1;

    /**
     * Written by RewardActivity: 0 when a video is shown, -49 after a failure, play error or a
     * close without a reward, and -50 after a reward.
     */
    public static int adEnd = 0;

    private static Activity act;

    /**
     * Each field holds the view from the latest matching show call so the close methods can reach
     * it; it is null until that show runs, and every later show replaces the reference.
     */
    public static LinearLayout mContainerView = null;
    public static LinearLayout privacyView = null;
    public static LinearLayout contactUsView = null;
    public static LinearLayout moreGameView = null;
    public static LinearLayout settingsView = null;


    /**
     * True while the settings click handler has the privacy and contact-us labels shown; only that
     * handler updates it, so calling showPrivacyAndConnectUs or closePrivacyAndConnectUs directly
     * leaves it unchanged.
     */
    private static boolean isPrivacyAndConnectUsShow = false;


    public static void showBanner(Activity activity) {
        BannerActivity.init(activity);
    }

    public static void hideBanner(Activity activity) {
        BannerActivity.hideBanner(activity);
    }

    public static void loadReward() { RewardActivity.loadVideo(); }

    /**
     * Posts to the UI thread because both helpers create and attach views; contact-us is added
     * first, then privacy, each as its own bottom-centered layer.
     */
    public static void showPrivacyAndConnectUs(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showContactUs(activity);
                showPrivacy(activity);
            }
        });
    }

    /**
     * Covers the whole content area with a centered container holding the ue_splash layout. Unlike
     * most show methods it does not post to the UI thread, so it must be called from it;
     * closeSplash only hides the container and leaves it attached.
     */
    public static void showSplash(final Activity activity) {

        mContainerView = new LinearLayout(activity);
        mContainerView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        adParams.gravity = Gravity.BOTTOM;
        activity.addContentView(mContainerView, adParams);

        // The layout id is resolved by name at runtime through Ids; inflating with a null parent
        // means the layout root's own layout params are not applied.
        View splashLayout = LayoutInflater.from(activity).inflate(Ids.getResourceId("ue_splash", "layout"), null);
        mContainerView.addView(splashLayout);
    }

    public static void closeSplash(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mContainerView != null) {
                    mContainerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Private and reached only through showPrivacyAndConnectUs, which already runs it on the UI
     * thread.
     */
    private static void showPrivacy(final Activity activity) {
        privacyView = new LinearLayout(activity);
        privacyView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        activity.addContentView(privacyView, adParams);

        TextView textView = new TextView(activity);
        textView.setText("隐私政策");
        textView.setTextColor(Color.parseColor("#40E0D0"));
        // A bottom padding of half the screen height lifts the label from the bottom edge to about
        // mid-screen; on a 2340-pixel-tall display that is 1170 pixels.
        privacyView.setPadding(0, 0, 0, getScreenWidthAndHeight(SCREEN_HEIGHT) / 2);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacy(activity);
            }
        });

        privacyView.addView(textView);
    }

    /**
     * Empties and hides the latest privacy container; the container itself stays attached to the
     * activity.
     */
    public static void closePrivacy(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (privacyView != null) {
                    privacyView.removeAllViews();
                    privacyView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens WebViewActivity with the PRIVACY_POLICY string resource as its second argument.
     */
    private static void openPrivacy(final Activity activity) {
        WebViewActivity.startActivity(activity, "title", activity.getResources().getString(Ids.getResourceId("PRIVACY_POLICY", "string")));
    }

    /**
     * Public but builds views directly, so outside showPrivacyAndConnectUs it needs to run on the
     * UI thread. Its label gets no click listener.
     */
    public static void showContactUs(final Activity activity) {
        contactUsView = new LinearLayout(activity);
        contactUsView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        activity.addContentView(contactUsView, adParams);

        TextView textView = new TextView(activity);
        textView.setText(activity.getResources().getString(Ids.getResourceId("CONTACT_US", "string")));
        // Padding 40 pixels smaller than the privacy label's, so this label sits just below it: on
        // a 2340-pixel-tall display, 1130 against 1170.
        contactUsView.setPadding(0, 0, 0, getScreenWidthAndHeight(SCREEN_HEIGHT) / 2 - 40);
        textView.setTextColor(Color.parseColor("#40E0D0"));
        contactUsView.addView(textView);
    }

    public static void closeContactUs(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (contactUsView != null) {
                    contactUsView.removeAllViews();
                    contactUsView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each close posts its own runnable, so both hides happen later on the UI thread, contact-us
     * first.
     */
    public static void closePrivacyAndConnectUs(final Activity activity) {
        closeContactUs(activity);
        closePrivacy(activity);
    }

    /**
     * Adds an 80x80 container at the right edge, vertically centered, whose icon calls jump when
     * tapped; each call adds another container and replaces moreGameView.
     */
    public static void showMore(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                moreGameView = new LinearLayout(activity);
                moreGameView.setGravity(Gravity.CENTER);
                // Sizes are raw pixels, not dp, so the icon's physical size varies with screen
                // density.
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(80, 80);
                adParams.gravity = Gravity.END | Gravity.CENTER;
                activity.addContentView(moreGameView, adParams);

                ImageView imageView = new ImageView(activity);
                imageView.setImageResource(Ids.getResourceId("ue_more_icon", "drawable"));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jump();
                    }
                });
                moreGameView.addView(imageView);
            }
        });
    }

    /**
     * Adds a 120x120 pixel container at the top-right corner whose image toggles the privacy and
     * contact-us labels.
     */
    public static void showSettings(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                settingsView = new LinearLayout(activity);
                settingsView.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(120, 120);
                adParams.gravity = Gravity.RIGHT | Gravity.TOP;
                activity.addContentView(settingsView, adParams);

                ImageView imageView = new ImageView(activity);
                imageView.setImageResource(Ids.getResourceId("ue_settings_button", "drawable"));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first tap shows the labels and sets the flag; the next tap closes
                        // them and clears it, alternating from then on.
                        if (isPrivacyAndConnectUsShow == false) {
                            showPrivacyAndConnectUs(activity);
                            isPrivacyAndConnectUsShow = true;
                        } else {
                            closePrivacyAndConnectUs(activity);
                            isPrivacyAndConnectUsShow = false;
                        }
                    }
                });
                // Padding of 20 left and 60 top inside the 120-pixel box leaves a 100x60 area for
                // the image.
                settingsView.setPadding(20, 60, 0, 0);
                settingsView.addView(imageView);
            }
        });
    }

    /**
     * Clears and hides the latest settings container; the toggle flag and any shown labels are
     * left as they are.
     */
    public static void closeSettings(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (settingsView != null) {
                    settingsView.removeAllViews();
                    settingsView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Called by the more-games icon; hands off to the game center SDK.
     */
    private static void jump() {
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    /**
     * The SDK runs its exit flow and calls exitGame when the game should end; that callback
     * terminates the process with status 0.
     */
    public static void exit(final Activity activity) {
        GameCenterSDK.getInstance().onExit(activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                System.exit(0);
                AppUtil.exitGameProcess(activity);
            }
        });
    }


    /**
     * Requires FakerActivity.activity to be non-null at call time; metrics are read fresh on every
     * call, so the result follows the current orientation.
     */
    public static int getScreenWidthAndHeight(final int type) {
        WindowManager manager = FakerActivity.activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // For example, a 1080x2340 display gives 1080 for SCREEN_WIDTH and 2340 for SCREEN_HEIGHT.
        // Metrics come from FakerActivity.activity, not from the caller's Activity.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        return type == SCREEN_WIDTH ? width :height;
    }
}
