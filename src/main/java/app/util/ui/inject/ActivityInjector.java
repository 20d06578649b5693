/*
 * A static hook that accepts an Activity and has an empty body.
 */
package app.util.ui.inject;

import android.app.Activity;

/**
 * Called by pages each time they become visible. Nothing in the app relies on an effect of it,
 * so it does nothing.
 */
public class ActivityInjector {

    public static void inject(Activity activity) {
    }
}
