// Stand-in for the video player library's controller (chuangyuan.ycj.videolibrary ExoUserPlayer); it decodes nothing and plays nothing.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the URL, position, duration, speed and playing state. The position moves only through
 * seekTo; finishPlayback and failPlayback are hooks for tests, which
 * stand for what the real player would report by itself.
 */
public class ExoUserPlayer {
    /** The duration reported once a URL is set, until a test sets another one: 60 minutes. */
    public static final long DEFAULT_DURATION_MS = 60 * 60 * 1000L;

    private final Activity activity;
    private final VideoPlayerView playerView;
    private final List<VideoInfoListener> videoInfoListeners = new ArrayList<>();
    private String playUri;
    private long position;
    private long duration;
    private boolean playing;
    private boolean playOnResume;
    private boolean openSeek;
    private float speed = 1f;

    private final Player player = new Player() {
        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            setPlaying(playWhenReady);
        }

        @Override
        public long getCurrentPosition() {
            return position;
        }

        @Override
        public long getDuration() {
            return duration;
        }
    };

    ExoUserPlayer(Activity activity, VideoPlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
    }

    /** Sets the media; the position is kept, so a seek made before it is where playback starts. */
    public void setPlayUri(String uri) {
        playUri = uri;
        duration = DEFAULT_DURATION_MS;
        for (VideoInfoListener listener : videoInfoListeners) {
            listener.onLoadingChanged();
        }
    }

    public String getPlayUri() {
        return playUri;
    }

    public void startPlayer() {
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void resume() {
        setPlaying(true);
    }

    /** Stops and forgets the media, ready for the next setPlayUri. */
    public void reset() {
        setPlaying(false);
        playUri = null;
        position = 0;
        duration = 0;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        playerView.getPlaybackControlView().updateProgress(position, duration);
        if (playing) {
            for (VideoInfoListener listener : videoInfoListeners) {
                listener.onPlayStart(position);
            }
        }
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The stand-in keeps the speed only; the pitch has nothing to act on. */
    public void setPlaybackParameters(float speed, float pitch) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setOpenSeek(boolean openSeek) {
        this.openSeek = openSeek;
    }

    public VideoPlayerView getVideoPlayerView() {
        return playerView;
    }

    public Player getPlayer() {
        return player;
    }

    public void addVideoInfoListener(VideoInfoListener listener) {
        videoInfoListeners.add(listener);
    }

    /** Nothing to lay out: the stand-in draws nothing in either orientation. */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** In landscape the first back press returns to portrait; otherwise the page may close. */
    public boolean onBackPressed() {
        if (VideoPlayUtils.isLand(activity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return true;
    }

    public void onPause() {
        playOnResume = playing;
        setPlaying(false);
    }

    public void onResume() {
        if (playOnResume) {
            setPlaying(true);
        }
    }

    public void onDestroy() {
        setPlaying(false);
        videoInfoListeners.clear();
        playUri = null;
    }

    /** Test hook: the duration the media reports from now on. */
    public void setDuration(long durationMs) {
        duration = durationMs;
    }

    /** Test hook: the media plays to its end. */
    public void finishPlayback() {
        position = duration;
        setPlaying(false);
        for (VideoInfoListener listener : videoInfoListeners) {
            listener.onPlayEnd();
        }
    }

    /** Test hook: the media fails to load or play. */
    public void failPlayback(ExoPlaybackException error) {
        setPlaying(false);
        for (VideoInfoListener listener : videoInfoListeners) {
            listener.onPlayerError(error);
        }
    }

    private void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        for (VideoInfoListener listener : videoInfoListeners) {
            listener.isPlaying(playing);
        }
        if (playing) {
            for (VideoInfoListener listener : videoInfoListeners) {
                listener.onPlayStart(position);
            }
        }
    }
}
