// Stand-in for the video player library's utilities (chuangyuan.ycj.videolibrary).
package chuangyuan.ycj.videolibrary.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class VideoPlayUtils {
    private VideoPlayUtils() {
    }

    /** True when the context's current configuration is landscape. */
    public static boolean isLand(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
