// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk.manager;

import android.app.Activity;

import com.moqi.sdk.MQAdTestHook;
import com.moqi.sdk.callback.RewardVideoADCallBack;

public class MQRewardVideoLoader {
    private final String id;
    private RewardVideoADCallBack callBack;
    private boolean loaded;

    public MQRewardVideoLoader(Activity activity, String id, MQRewardProperty property) {
        this.id = id;
    }

    public void setRewardVideoADCallBack(RewardVideoADCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAD() {
        // Whether the load succeeds depends only on MQAdTestHook's flag as read at this call, not
        // on a server request, and the result is posted to the main thread.
        boolean deliver = MQAdTestHook.delivers();
        MQAdTestHook.post(() -> {
            if (callBack == null) {
                return;
            }
            if (deliver) {
                loaded = true;
                callBack.onADLoad();
                callBack.onVideoCached(id);
            } else {
                callBack.onAdFail(MQAdTestHook.NO_AD_CODE, MQAdTestHook.NO_AD_MSG);
            }
        });
    }

    /** Shows a loaded ad once: onAdShow, onVideoComplete, onReward, onAdClose. */
    public void showAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        MQAdTestHook.post(() -> {
            if (callBack != null) callBack.onAdShow();
            if (callBack != null) callBack.onVideoComplete();
            if (callBack != null) callBack.onReward();
            if (callBack != null) callBack.onAdClose();
        });
    }

    public void onDestroy() {
        callBack = null;
        loaded = false;
    }
}
