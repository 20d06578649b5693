// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.GdtAdTestHook;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        boolean deliver = GdtAdTestHook.delivers();
        GdtAdTestHook.post(() -> {
            if (deliver) {
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            } else {
                listener.onError(new AdError(GdtAdTestHook.NO_AD_CODE, GdtAdTestHook.NO_AD_MSG));
            }
        });
    }

    /** Shows a loaded ad once: onADShow, onADExpose, onVideoComplete, onReward, onADClose. */
    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // No video is played here, and the whole sequence from show to close, reward included, is
        // posted at once.
        GdtAdTestHook.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }

    public void showAD(Activity activity) {
        showAD();
    }
}
