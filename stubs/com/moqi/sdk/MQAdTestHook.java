// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk;

import android.os.Handler;
import android.os.Looper;

public final class MQAdTestHook {
    public static final int NO_AD_CODE = 40004;
    public static final String NO_AD_MSG = "no ad";

    private static boolean deliver;

    private MQAdTestHook() {
    }

    /** A test's own switch: true makes every later load deliver an ad; false (the default) makes it fail. */
    public static void setDeliver(boolean deliver) {
        MQAdTestHook.deliver = deliver;
    }

    public static boolean delivers() {
        return deliver;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
