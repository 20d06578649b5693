/*
 * Callbacks an overlay uses to steer the controller it is attached to: showing and hiding, the
 * progress ticker, the fade-out timer and seeking.
 */
package app.player.core.controller;

/**
 * What an overlay may ask of the controller it is attached to.
 */
public interface VideoController {

    void toggleControls();

    void startProgressUpdate();

    void stopProgressUpdate();

    void startFadeOut();

    void stopFadeOut();

    /**
     * The duration and buffered percentage are read from the controller rather than kept by the
     * overlay.
     */
    int getDuration();

    int getBufferedPercentage();

    void seekTo(int position);
}
