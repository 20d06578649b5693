// Stand-in for the cast SDK's Logger (com.hpplay.sdk.source.utils): writes to the Android log.
package com.hpplay.sdk.source.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
