// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): delivers no ad unless a test sets TTAdTestHook.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        boolean deliver = TTAdTestHook.delivers();
        TTAdTestHook.post(() -> {
            if (deliver) {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            } else {
                listener.onError(TTAdTestHook.NO_AD_CODE, TTAdTestHook.NO_AD_MSG);
            }
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        boolean deliver = TTAdTestHook.delivers();
        TTAdTestHook.post(() -> {
            if (deliver) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(context, adSlot.expressWidth, adSlot.expressHeight));
                }
                listener.onNativeExpressAdLoad(ads);
            } else {
                listener.onError(TTAdTestHook.NO_AD_CODE, TTAdTestHook.NO_AD_MSG);
            }
        });
    }

    /**
     * The timeout is ignored and onTimeout never fires, unlike the CSJ SDK, which calls onTimeout
     * when loading takes longer than timeout ms.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        boolean deliver = TTAdTestHook.delivers();
        TTAdTestHook.post(() -> {
            if (deliver) {
                listener.onSplashAdLoad(new TTSplashAd(context));
            } else {
                listener.onError(TTAdTestHook.NO_AD_CODE, TTAdTestHook.NO_AD_MSG);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
