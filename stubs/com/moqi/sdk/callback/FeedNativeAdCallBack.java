// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk.callback;

import com.moqi.sdk.manager.MQNativeAd;

public interface FeedNativeAdCallBack {
    void onAdCached(MQNativeAd ad);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoStartPlay();

    void onVideoPlayComplete();

    void onAdFail(int code, String message);
}
