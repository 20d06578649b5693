// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk.manager.feed;

import android.content.Context;

import com.moqi.sdk.MQAdTestHook;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;

public class MQFeedNativeLoader {
    private final Context context;
    private FeedNativeAdCallBack callBack;

    public MQFeedNativeLoader(Context context, String id) {
        this.context = context;
    }

    public void setNativeAdCallBack(FeedNativeAdCallBack callBack) {
        this.callBack = callBack;
    }

    /** Delivered: onAdCached with a plain-view ad, then onAdShow. */
    public void loadAd() {
        boolean deliver = MQAdTestHook.delivers();
        MQAdTestHook.post(() -> {
            if (callBack == null) {
                return;
            }
            if (deliver) {
                callBack.onAdCached(new MQNativeAd(context));
                if (callBack != null) callBack.onAdShow();
            } else {
                callBack.onAdFail(MQAdTestHook.NO_AD_CODE, MQAdTestHook.NO_AD_MSG);
            }
        });
    }

    public void destroy() {
        callBack = null;
    }
}
