/*
 * Formats and compares wall-clock times as "yyyy-MM-dd HH:mm:ss" strings. Each thread gets its own
 * SimpleDateFormat because that class keeps internal state while parsing and formatting.
 */
package app.ad.reward;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final ThreadLocal<SimpleDateFormat> threadDateFormat = new ThreadLocal<SimpleDateFormat>() {

        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static long diffTime(String outTime, String inTime) {
        long diff = 0L;
        try {
            Date outDate = threadDateFormat.get().parse(outTime);
            Date inDate = threadDateFormat.get().parse(inTime);
            // The result is inTime minus outTime in milliseconds, so it is negative when outTime
            // is later. Any parse failure leaves the result at 0.
            diff = inDate.getTime() - outDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return diff;
    }

    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Formats in the default time zone, the same zone parse uses to read stamps back.
        return threadDateFormat.get().format(calendar.getTime());
    }
}
