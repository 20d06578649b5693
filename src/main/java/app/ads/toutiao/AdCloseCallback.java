/*
 * Sets up a rewarded-video request with the ByteDance open-ad SDK. The constructor gets the shared
 * TTAdManager from TtAdFactory, creates a TTAdNative on the application context, and builds an
 * AdSlot with the given code id. adListener is the load listener meant to go to the SDK together
 * with adSlot. On load it keeps the ad, attaches an interaction listener that forwards show, bar
 * click, close, completion, skip and verified reward to the CsjRewardAdCallback, and then reports
 * onRewardVideoCached. Load errors are forwarded with their code.
 */
package app.ads.toutiao;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.toutiao.TtAdFactory;
import me.goldze.mvvmhabit.base.BaseApplication;

//激励视频

public class AdCloseCallback {
    public TTAdNative adNative;
    public AdSlot adSlot;
    public CsjRewardAdCallback callback;
    public TTRewardVideoAd ad;

    public AdCloseCallback(String adId) {
        init(adId);
    }

    public void setCallback(CsjRewardAdCallback callback) {
        this.callback = callback;
    }

    public void init(String id) {
        TTAdManager ttAdManager = TtAdFactory.getAdManager();
        // If TtAdFactory returns no manager, adNative and adSlot stay null, so anything using them
        // has to check for null.
        if (null != ttAdManager) {
            adNative = ttAdManager.createAdNative(BaseApplication.getInstance());
            adSlot = new AdSlot.Builder()
                    //广告id
                    .setCodeId(id)
                    .build();
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Clearing callback silences every forwarder below, since each one checks it for null.
        if (null != callback) callback = null;
        if (null != adListener) adListener = null;
        if (null != ad) ad = null;
    }


    public TTAdNative.RewardVideoAdListener adListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.i("AdDebug", "onError11：" + message + "--" + code);
            if (null != callback) callback.onError(code);
        }

        // Both cache overloads only log. The caller hears that the ad is ready from
        // onRewardVideoAdLoad instead.
        @Override
        public void onRewardVideoCached() {
            Log.i("AdDebug", "onRewardVideoCached");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            Log.i("AdDebug", "onRewardVideoCached");
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            Log.i("AdDebug", "onRewardVideoAdLoad");
            // Keeps the loaded ad so the caller can show it through ad.
            ad = ttRewardVideoAd;
            ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    if (null != callback) callback.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    if (null != callback) callback.onAdVideoBarClick();
                }

                @Override
                public void onAdClose() {
                    if (null != callback) callback.onAdClose();
                }

                @Override
                public void onVideoComplete() {
                    if (null != callback) callback.onVideoComplete();
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    // The reward fields are not passed on; onRewardVerify fires only when
                    // rewardVerify is true.
                    if (rewardVerify && null != callback) callback.onRewardVerify();
                }

                @Override
                public void onSkippedVideo() {
                    if (null != callback) callback.onSkippedVideo();
                }
            });
            // This is reported after the interaction listener is attached, so a caller that shows
            // ad in response already has its events wired.
            if (null != callback) callback.onRewardVideoCached();
        }
    };
}
