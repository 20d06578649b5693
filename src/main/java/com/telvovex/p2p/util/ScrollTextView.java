/*
 * Cycles the shown text through a list on the main looper. setList loads the texts and shows the
 * first. startScroll posts the next Runnable after INTERVAL_MS, and each run advances index, shows
 * that text and posts itself again. stopScroll clears the flag and removes the pending run, which
 * ends the chain.
 */
package com.telvovex.p2p.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home search box's marquee: shows the texts of its list one after another, moving on every
 * INTERVAL_MS while scrolling is started.
 */
public class ScrollTextView extends TextView {
    private static final long INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> texts = new ArrayList<>();
    private int index;
    private boolean scrolling;
    /**
     * Posts itself again, so one start gives an endless chain of ticks. The scrolling flag ends
     * the chain, and so does an empty list, after which startScroll must be called again once the
     * list is refilled.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || texts.isEmpty()) {
                return;
            }
            // Wraps to 0 after the last text: with three texts index runs 1, 2, 0, 1.
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the texts and shows the first one. */
    public void setList(List<String> list) {
        texts.clear();
        texts.addAll(list);
        // Scrolling is not stopped here, so with a running chain the next tick shows the second
        // new text.
        index = 0;
        setText(texts.isEmpty() ? "" : texts.get(0));
    }

    public void startScroll() {
        // Removing any pending tick first means repeated starts never run two chains at once.
        stopScroll();
        scrolling = true;
        handler.postDelayed(next, INTERVAL_MS);
    }

    public void stopScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }
}
