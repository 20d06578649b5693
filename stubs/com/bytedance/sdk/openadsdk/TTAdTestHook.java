// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): delivers no ad unless a test sets TTAdTestHook.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdTestHook {
    public static final int NO_AD_CODE = 20001;
    public static final String NO_AD_MSG = "no ad";

    private static boolean deliver;

    private TTAdTestHook() {
    }

    /** A test's own switch: true makes every later load deliver an ad; false (the default) makes it fail. */
    public static void setDeliver(boolean deliver) {
        TTAdTestHook.deliver = deliver;
    }

    public static boolean delivers() {
        return deliver;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
