// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.GdtAdTestHook;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** Delivered: onADLoaded, a plain view in the container, onADPresent, onADExposure, onADDismissed. */
    public void fetchAndShowIn(ViewGroup container) {
        boolean deliver = GdtAdTestHook.delivers();
        GdtAdTestHook.post(() -> {
            if (deliver) {
                // No onADTick countdown is ever sent here, and the ad is dismissed at once, while
                // the GDT splash counts down first.
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
                container.addView(new View(container.getContext()));
                listener.onADPresent();
                listener.onADExposure();
                listener.onADDismissed();
            } else {
                listener.onNoAD(new AdError(GdtAdTestHook.NO_AD_CODE, GdtAdTestHook.NO_AD_MSG));
            }
        });
    }
}
