package com.telvovex.p2p.ui.channel.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.idle;
import static support.TestSupport.idleFor;
import static support.TestSupport.resetTapGuard;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Screen helpers of the category / specials / rank / radar / short-video tests. */
public final class ChannelTestSupport {

    private ChannelTestSupport() {
    }

    /**
     * Lets time pass before a tap, as between a user's taps: the app drops fast repeats. Its tap
     * guard keeps the last tap's time across tests while each test's clock starts again, so that
     * time is forgotten here.
     */
    private static void pause() {
        resetTapGuard();
        idleFor(2000);
    }

    /** Taps a view as a user would. */
    public static void tap(View view) {
        pause();
        view.performClick();
        idle();
    }

    /** Drags a finger down (dy > 0, pull to refresh) or up (dy < 0, load more) over the view. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = 10;
        float y = dy > 0 ? 20 : 20 - dy;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The next activity any screen started (or null), in start order. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
