/*
 * Static screen helpers for Robolectric tests: drag builds a four-event vertical touch gesture on
 * a view, and tapText finds a view by its shown text and clicks its nearest clickable ancestor.
 * Both finish with idle, so whatever the gesture or click triggers has run before the test
 * asserts.
 */
package com.telvovex.p2p.ui.channel.support;

import static org.junit.Assert.fail;
import static support.TestSupport.findText;
import static support.TestSupport.idle;
import static support.TestSupport.pause;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Screen helpers of the category / specials / rank / radar / short-video tests. */
public final class ChannelTestSupport {

    private ChannelTestSupport() {
    }

    /** Drags a finger down (dy > 0, pull to refresh) or up (dy < 0, load more) over the view. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = 10;
        // A downward drag starts 20 px from the top. An upward drag starts at 20 - dy, so for dy =
        // -300 it starts at y = 320 and ends at 20, which keeps the finger inside the view's top
        // edge.
        float y = dy > 0 ? 20 : 20 - dy;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The first move covers only 40 px in the drag's direction, and the second covers the full
        // distance, so the view gets a move event before the finger arrives.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Taps the shown text under root (the clickable view that holds it); fails if it is not there. */
    public static void tapText(View root, String text) {
        pause();
        View view = findText(root, text);
        if (view == null) {
            fail("no text " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
