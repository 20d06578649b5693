// Replacement for the MVVM framework's date helpers (written from the app's calls).
package me.goldze.mvvmhabit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Today's date, e.g. "2024-05-31". */
    public static String getToday() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    /** The current time, e.g. "2024-05-31 08:30:00". */
    public static String getNowTime() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date());
    }

    /** Milliseconds of a time written by getNowTime. */
    public static long parseTime(String time) throws ParseException {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).parse(time).getTime();
    }
}
