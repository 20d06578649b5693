// Stand-in for the cast SDK's LeLog (com.hpplay.common.utils): writes to the Android log.
package com.hpplay.common.utils;

import android.util.Log;

public final class LeLog {
    private LeLog() {
    }

    public static void w(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
