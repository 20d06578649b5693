/*
 * Wraps a GDT rewarded-video object. The constructor creates a RewardVideoAD bound to adListener,
 * and adListener forwards each SDK event to the GdtRewardAdCallback given through setCallback,
 * logging some of them under AdDebug. Events that arrive before setCallback, or after release
 * clears the callback, are dropped by the null checks. The loader never starts a load or show
 * itself; rewardVideoAD is public for that.
 */
package app.ads.gdt;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 优量汇
 * 激励
 */
public class GdtRewardAdLoader {
    public GdtRewardAdCallback callback;
    public RewardVideoAD rewardVideoAD;

    public GdtRewardAdLoader(Context context, String adId) {
        Log.i("AdDebug", "id为："+adId);
        // adListener is declared below but is already set here, because Java runs field
        // initializers before the constructor body.
        rewardVideoAD = new RewardVideoAD(context, adId, adListener);
    }

    public RewardVideoADListener adListener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            Log.i("AdDebug", "onADLoad");
        }

        @Override
        public void onVideoCached() {
            Log.i("AdDebug", "onVideoCached");
            if (null != callback) callback.onVideoCached();
        }

        @Override
        public void onADShow() {
            Log.i("AdDebug", "onADShow");
            if (null != callback) callback.onAdShow();
        }

        @Override
        public void onADExpose() {
            Log.i("AdDebug", "onADExpose");
            if (null != callback) callback.onADExpose();
        }

        @Override
        public void onReward(Map<String, Object> map) {
            // The SDK's reward map is discarded, so the callback learns only that a reward
            // happened.
            if (null != callback) callback.onReward();
        }

        @Override
        public void onADClick() {
            if (null != callback) callback.onADClick();
        }

        @Override
        public void onVideoComplete() {
            if (null != callback) callback.onVideoComplete();
        }

        @Override
        public void onADClose() {
            if (null != callback) callback.onADClose();
        }

        @Override
        public void onError(AdError adError) {
            Log.i("AdDebug", "onError");
            if (null != callback) callback.onError(adError);
        }
    };

    public void setCallback(GdtRewardAdCallback callback) {
        this.callback = callback;
    }

    /**
     * 释放
     */
    public void release() {
        // Clearing callback is what silences later SDK events, since every forwarder checks it for
        // null.
        if(null!=rewardVideoAD) rewardVideoAD = null;
        if(null!=adListener) adListener = null;
        if(null!=callback) callback = null;
    }
}
