// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

public final class GdtAdTestHook {
    public static final int NO_AD_CODE = 5004;
    public static final String NO_AD_MSG = "no ad";

    private static boolean deliver;

    private GdtAdTestHook() {
    }

    /** A test's own switch: true makes every later load deliver an ad; false (the default) makes it fail. */
    public static void setDeliver(boolean deliver) {
        GdtAdTestHook.deliver = deliver;
    }

    public static boolean delivers() {
        return deliver;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
