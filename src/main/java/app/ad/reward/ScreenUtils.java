/*
 * Measures the screen once and scales design sizes to it. The constructor fills static
 * portrait-oriented width and height, with the height reduced by the status bar, unless those
 * values are already set. The scale methods map values from a 1080 by 1920 layout onto the
 * measured sizes. getInstance keeps one shared object. The status bar height comes from a system
 * dimension read by reflection.
 */
package app.ad.reward;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static float screenWidth;
    public static float screenHeight;
    public static float statusBarHeight;
    public static ScreenUtils instance;

    public ScreenUtils(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // The static values carry over between instances, so the screen is measured only while
        // either value is 0.
        if ((screenWidth == 0) || (screenHeight == 0)) {
            wm.getDefaultDisplay().getMetrics(metrics);
            statusBarHeight = getStatusBarHeight(context);
            int width = metrics.widthPixels;   //horizontal resolution of screen
            int height = metrics.heightPixels;  //vertical resolution of screen
            // Landscape metrics are swapped so screenWidth is the shorter side. For example,
            // 2340x1080 with a 72 px bar gives width 1080 and height 2268.
            if (width > height) {
                screenWidth = height;
                screenHeight = width - statusBarHeight;
            } else {
                screenWidth = width;
                screenHeight = height - statusBarHeight;
            }

        }
    }

    public static ScreenUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtils(context);
        }
        return instance;
    }

    public final int getStatusBarHeight(Context context) {
        return getInternalDimension(context, "com.android.internal.R$dimen", "status_bar_height", 48);
    }

    // 通过反射读取系统内部的尺寸资源,失败时返回默认值
    public final int getInternalDimension(Context context, String className, String fieldName, int defaultValue) {
        try {
            Class<?> clazz = Class.forName(className);
            Object object = clazz.newInstance();
            // The field's value is a resource id, which is converted through its string form. Any
            // failure along the way returns the default value, 48 for the status bar.
            int resId = Integer.parseInt(clazz.getField(fieldName).get(object).toString());
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public int scaleWidth(int size) {
        // For example, on a 720-wide screen, 100 design px become round(100*720/1080)=67.
        return Math.round(size * screenWidth / 1080.0f);
    }

    public int scaleHeight(int size) {
        // Divides by 1920 minus the measured bar height, so the ratio compares usable heights.
        return Math.round(size * screenHeight / (1920.0f - statusBarHeight));
    }

}
