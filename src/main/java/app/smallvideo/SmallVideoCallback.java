/*
 * Callbacks for a short-video item's start, pause and stop, and for its collection, comment and
 * share taps.
 */
package app.smallvideo;

public interface SmallVideoCallback {
    void onStart();

    void onPause();

    void onStop();

    void onCollectionClick();

    void onCommentClick();

    void onShareClick();
}
