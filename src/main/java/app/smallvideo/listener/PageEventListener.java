/*
 * Callbacks for a page refresh at a position, a page change with a bottom flag, and a reset.
 */
package app.smallvideo.listener;

public interface PageEventListener {
    void onPageRefreshed(boolean isRefresh, int position);

    void onPageChanged(int preIndex,boolean isBottom);

    void onReset();
}
