// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.moqi.sdk.MQAdTestHook;
import com.moqi.sdk.callback.SplashAdCallBack;

public class MQSplashAdView extends FrameLayout {
    private SplashAdCallBack callBack;

    public MQSplashAdView(Activity activity, String id, ViewGroup container) {
        super(activity);
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    /** Delivered: onAdCached, onAdShow, onAdComplete, onAdClose. */
    public void loadAd() {
        // This draws nothing and runs no countdown: MQAdTestHook's flag alone picks success or
        // failure, and the callbacks are posted to the main thread.
        boolean deliver = MQAdTestHook.delivers();
        MQAdTestHook.post(() -> {
            if (deliver) {
                if (callBack != null) callBack.onAdCached();
                if (callBack != null) callBack.onAdShow();
                if (callBack != null) callBack.onAdComplete();
                if (callBack != null) callBack.onAdClose();
            } else if (callBack != null) {
                callBack.onAdFail(MQAdTestHook.NO_AD_CODE, MQAdTestHook.NO_AD_MSG);
            }
        });
    }

    public void destroy() {
        callBack = null;
    }
}
