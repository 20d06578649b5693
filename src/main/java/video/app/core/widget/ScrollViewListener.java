/*
 * Receives the scrolled view, then the new x and y, then the old x and y.
 */
package video.app.core.widget;

import com.telvovex.p2p.widgets.ObservableScrollView;

/** Told of every scroll of an ObservableScrollView. */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
