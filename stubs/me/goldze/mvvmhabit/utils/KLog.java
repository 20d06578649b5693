// Replacement for MVVMHabit's KLog (written from the app's calls): error logging to logcat.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class KLog {

    private static final String TAG = "KLog";

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, "", (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
