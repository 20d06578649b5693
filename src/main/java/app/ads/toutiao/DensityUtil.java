/*
 * Static helpers that read the current display metrics for pixel sizes and dp-to-pixel conversion,
 * plus one that detaches a view from its parent; none of them keeps state.
 */
package app.ads.toutiao;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes and dp conversion for the click-eye animation.
 */
public class DensityUtil {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
