/*
 * Stateless static helper that cannot be instantiated; it removes a view from its current parent
 * so the same view can be attached somewhere else.
 */
package app.common.core.player.helper;

import android.view.View;
import android.view.ViewGroup;

/** Moves the one player view between pages. */
public final class VideoViewHelper {

    private VideoViewHelper() {
    }

    /** Takes the view out of its parent, if it has one, so it can be added to another. */
    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
