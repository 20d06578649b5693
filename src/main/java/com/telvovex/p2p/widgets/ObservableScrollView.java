/*
 * Forwards every scroll change to the one listener set, after ScrollView's own handling, with
 * itself as the source and the new and old offsets. Setting another listener replaces the old one,
 * and null stops the reports.
 */
package com.telvovex.p2p.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import video.app.core.widget.ScrollViewListener;

/** A ScrollView that reports its scrolls to one ScrollViewListener. */
public class ObservableScrollView extends ScrollView {
    public ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base class handles the change first; the listener is then told.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
