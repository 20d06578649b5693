// Stand-in for the video player library's playback listener (chuangyuan.ycj.videolibrary).
package chuangyuan.ycj.videolibrary.listener;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {
    /** Playback started or went on again, at this position in ms. */
    void onPlayStart(long currPosition);

    void onLoadingChanged();

    void onPlayerError(@Nullable ExoPlaybackException e);

    /** The media played to its end. */
    void onPlayEnd();

    /** Called whenever playback switches between playing and paused. */
    void isPlaying(boolean playWhenReady);
}
