/*
 * Converts milliseconds to zero-padded clock text, dropping any partial second.
 */
package app.ad.reward;

import java.util.Locale;

/**
 * Play positions and durations as text.
 */
public class DurationUtils {

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on; e.g. 65000 gives "01:05". */
    public static String formatDuration(long millis) {
        // Negative input is clamped to 0, which gives "00:00". For example, 3725000 ms is 3725 s,
        // which is 1 hour, 62 % 60 = 2 minutes and 5 seconds, so the result is "01:02:05".
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
