/*
 * A single static debug-log helper for the player code; it cannot be instantiated.
 */
package app.player.core.util;

import android.util.Log;

/** Debug log of the player overlays. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String message) {
        // Every message goes out at debug level under the fixed tag "Player".
        Log.d("Player", message);
    }
}
