/*
 * Owns one rewarded-video ad created in the static initializer and reports each playback outcome
 * to the game through AdsUtil.adEnd. playVideo shows the ad only when it is ready and otherwise
 * starts a load. Listener callbacks set adEnd and, after coded failures, closes and rewards,
 * request the next ad. The initializer runs on first use of the class, so Ids.act must be set by
 * then.
 */
package com.rentato.ads;

import android.util.Log;

import com.fakerandroid.boot.FakerApp;
import com.rentato.util.Ids;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardActivity {

    public static RewardVideoAd mRewardVideoAd;
    private static final String TAG = "RewardVideoActivity";
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以获取一次免费复活机会";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取一次免费复活机会";
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以获取一次免费复活机会";


    static {
        // The placement id is read from the REWARD_VIDEO_POS_ID string resource through Ids.
        mRewardVideoAd = new RewardVideoAd(Ids.act, Ids.getResourceString("REWARD_VIDEO_POS_ID"), new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
            }

            // The string-only failure records -49 but, unlike the two-argument variant, does not
            // start a reload.
            @Override
            public void onAdFailed(String s) {
                AdsUtil.adEnd = -49;
                showLog("RewardActivity onAdFailed s===" + s);
            }

            @Override
            public void onAdFailed(int i, String s) {
                showLog("RewardActivity onAdFailed i===" + i + "---------s===" + s);
                AdsUtil.adEnd = -49;
                AdsUtil.loadReward();
            }

            @Override
            public void onAdClick(long l) {

            }

            @Override
            public void onVideoPlayStart() {
                showLog("RewardActivity onVideoPlayStart");
            }

            @Override
            public void onVideoPlayComplete() {
                showLog("RewardActivity onVideoPlayComplete");
            }

            @Override
            public void onVideoPlayError(String s) {
                showLog("RewardActivity onVideoPlayError s===" + s);
                AdsUtil.adEnd = -49;
            }

            // A close keeps -50 if onReward ran for this showing and otherwise records -49;
            // because playVideo resets adEnd to 0 before showing, a reward from an earlier ad does
            // not carry over.
            @Override
            public void onVideoPlayClose(long l) {
                showLog("RewardActivity onVideoPlayClose l===" + l);
                if (AdsUtil.adEnd != -50) {
                    AdsUtil.adEnd = -49;
                }
                AdsUtil.loadReward();
            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onLandingPageClose() {
            }

            // Both onReward and onVideoPlayClose call loadReward, so one rewarded showing issues
            // two load requests.
            @Override
            public void onReward(Object... objects) {
                showLog("RewardActivity onReward");
                AdsUtil.adEnd = -50;
                AdsUtil.loadReward();
            }
        });
    }

    public static void loadVideo(){

            // Each load builds fresh params with a fetch timeout of 3000.
            RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
            mRewardVideoAd.loadAd(rewardVideoAdParams);

    }

    /**
     * When the ad is not ready, only a load starts and adEnd stays unchanged, so the caller must
     * call again later to show anything.
     */
    public static void playVideo(){
        if (mRewardVideoAd.isReady()) {
            showLog("purchase.type0-mRewardVideoAd.isReady()===" + mRewardVideoAd.isReady());
            AdsUtil.adEnd = 0;
            mRewardVideoAd.showAd();
        } else {
            loadVideo();
        }
    }

    /**
     * Logs only when FakerApp.debug is true.
     */
    private static void showLog(String msg){
        if (FakerApp.debug) {
            Log.i("RewardActivity", msg);
        }
    }

}
