/*
 * Every state change goes through setPlayState, which records the state and forwards it to the
 * attached TikTokController. This keeps the overlay in step with isPlaying and
 * getCurrentPlayState. A render view made by a factory always sits at child index 0, below any
 * other children.
 */
package com.telvovex.p2p.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.telvovex.p2p.player.controller.TikTokController;

/**
 * Plain stand-in for the short-video player view: it decodes nothing. It keeps the URL, looping,
 * mute / volume and seek position it is given, moves through the play states on start / pause /
 * resume / release and reports each state to its controller.
 */
public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private int playState = STATE_IDLE;
    private boolean looping;
    private boolean mute;
    private int position;
    private TikTokController controller;
    private IRenderView renderView;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
        // A new URL resets the position to 0 and the state to IDLE, so start must be called again
        // before anything plays.
        position = 0;
        setPlayState(STATE_IDLE);
    }

    public String getUrl() {
        return url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        // The old render view is removed first, so swapping factories never leaves two render
        // views as children.
        if (renderView != null) {
            removeView(renderView.getView());
        }
        renderView = factory.createRenderView(getContext());
        addView(renderView.getView(), 0);
    }

    public void setVideoController(TikTokController controller) {
        this.controller = controller;
        // The link runs both ways: the controller gets this view back, so it can pause, resume and
        // seek it.
        controller.setVideoView(this);
    }

    /** Prepares the URL set last and plays it; an empty URL ends in the error state. */
    public void start() {
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        // Both states are reported in order, so a controller sees PREPARED immediately before
        // PLAYING.
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        // pause acts only from PLAYING, and resume only from PAUSED. Any other call, such as pause
        // while IDLE, changes nothing and reports nothing.
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops and forgets the playback; the URL stays until the next setUrl. */
    public void release() {
        // The position is cleared as in setUrl, so a later start begins at 0.
        position = 0;
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public boolean isMute() {
        return mute;
    }

    public void setVolume(float left, float right) {
        // Mute only when both channels are exactly 0; for example, setVolume(0f, 0.5f) leaves mute
        // false.
        mute = left == 0 && right == 0;
    }

    /** Nothing is decoded, so the length is unknown (0). */
    public int getDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getBufferedPercentage() {
        return 0;
    }

    public void seekTo(int position) {
        // Stored unchecked against the duration; getCurrentPosition returns it until setUrl or
        // release resets it to 0.
        this.position = position;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
    }
}
