/*
 * Links one VideoView to one overlay. The view pushes each state change into setPlayState, which
 * passes it on to the current overlay, and the overlay calls back here to toggle, seek and read
 * progress. Both links are public fields set from outside, and the forwarding methods check them
 * for null, so calls made before wiring are ignored.
 */
package com.telvovex.p2p.player.controller;

import android.content.Context;

import app.player.core.controller.ControllerView;
import app.player.core.controller.VideoController;

import com.telvovex.p2p.player.VideoView;

/**
 * Controller of the short-video player: it drives the overlay of the page that holds the player
 * (adding an overlay replaces the one before, as the one player moves from page to page), and a tap
 * on the overlay pauses or resumes.
 */
public class TikTokController implements VideoController {

    public VideoView videoView;
    public ControllerView controlView;

    public TikTokController(Context context) {
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void addControlComponent(ControllerView view, boolean isPrivate) {
        controlView = view;
        // Linking the overlay back to this controller is what lets its tap reach toggleControls.
        view.setController(this);
        if (videoView != null) {
            // A newly added overlay gets the current state at once, so one attached mid-playback
            // shows playing without waiting for the next change.
            view.setPlayState(videoView.getCurrentPlayState());
        }
    }

    public void setPlayState(int playState) {
        if (controlView != null) {
            controlView.setPlayState(playState);
        }
    }

    @Override
    public void toggleControls() {
        if (videoView == null) {
            return;
        }
        // The toggle only moves between PLAYING and PAUSED. From IDLE or ERROR, resume does
        // nothing, so a tap there does not start playback.
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.resume();
        }
    }

    /** Shows the position now; the stand-in player does not move on its own, so there is no timer. */
    @Override
    public void startProgressUpdate() {
        if (controlView != null && videoView != null) {
            controlView.updateProgress(videoView.getDuration(), videoView.getCurrentPosition());
        }
    }

    @Override
    public void stopProgressUpdate() {
    }

    /** The overlay stays in view: there is nothing to fade. */
    @Override
    public void startFadeOut() {
    }

    @Override
    public void stopFadeOut() {
    }

    @Override
    public int getDuration() {
        return videoView == null ? 0 : videoView.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return videoView == null ? 0 : videoView.getBufferedPercentage();
    }

    @Override
    public void seekTo(int position) {
        if (videoView != null) {
            videoView.seekTo(position);
        }
    }
}
