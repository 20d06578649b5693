/*
 * Turns a millisecond count into a clock string for the player's time labels.
 */
package app.player.core.util;

import java.util.Locale;

/** Formats a time in ms as mm:ss, or hh:mm:ss from one hour on. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(int timeMs) {
        // Negative input is clamped to zero, so it shows as 00:00. Milliseconds are truncated, not
        // rounded.
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        // For example, 3,725,000 ms gives 3725 s, which is 1 h 2 min 5 s and shows as "1:02:05".
        // 65,000 ms has no hours and shows as "01:05".
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
