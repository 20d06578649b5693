/*
 * One static call that makes an activity's status bar transparent and lets the activity's layout
 * extend beneath it.
 */
package app.common.core.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Status bar of the full-screen video pages. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /** Transparent status bar with light icons, the content drawn under it. */
    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // These flags replace the decor view's whole visibility value, which clears any flags set
        // earlier.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
