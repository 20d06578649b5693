// Stand-in for ExoPlayer's Util (com.google.android.exoplayer2.util): the time formatting the app calls.
package com.google.android.exoplayer2.util;

import java.util.Formatter;

public final class Util {
    private Util() {
    }

    /** Formats a time in ms as mm:ss, or h:mm:ss from one hour on, reusing builder and formatter. */
    public static String getStringForTime(StringBuilder builder, Formatter formatter, long timeMs) {
        // No check for C.TIME_UNSET, which ExoPlayer's Util formats as 00:00.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
