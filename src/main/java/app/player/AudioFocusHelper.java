/*
 * Requests and releases audio focus for a weakly held VideoView, and ducks, pauses or resumes it
 * as focus changes. requestFocus asks the AudioManager for full focus and either records it in
 * focusState or sets focusLost. The system then calls onAudioFocusChange, which drops a repeat of
 * the last state and posts the real work to handleFocusChange on the main thread. abandonFocus
 * clears the state so that the next requestFocus asks again.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.telvovex.p2p.player.VideoView;

import java.lang.ref.WeakReference;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Set when a focus request is refused, so a later gain starts playback even though nothing was
     * paused.
     */
    public boolean focusLost = false;
    /**
     * Set only when a loss pauses a view that was playing, so a gain does not start a view that
     * was already stopped.
     */
    public boolean pausedByFocus = false;
    public int focusState = 0;
    /**
     * Bound to the main looper, so the view calls in handleFocusChange run on the UI thread
     * whatever thread delivers the callback.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Weak, so this helper does not keep the view alive; handleFocusChange does nothing once the
     * view is collected.
     */
    public WeakReference<VideoView> videoView;
    public AudioManager audioManager;

    public AudioFocusHelper(@NonNull VideoView view) {
        this.videoView = new WeakReference<>(view);
        this.audioManager =
                (AudioManager)
                        (view.getContext()
                                .getApplicationContext()
                                .getSystemService(Context.AUDIO_SERVICE));
    }

    public void requestFocus() {
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }

        if (audioManager == null) {
            return;
        }

        int status =
                audioManager.requestAudioFocus(
                        this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            focusLost = true;
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        // ignore duplicate event
        if (focusState == focusChange) {
            return;
        }

        // focusState is updated at once while the handling runs later, so an identical callback
        // that arrives before the posted task runs is still dropped.
        handler.post(() -> handleFocusChange(focusChange));

        focusState = focusChange;
    }

    public final void handleFocusChange(int focusChange) {
        VideoView view = videoView.get();
        if (view == null) {
            return;
        }

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducks volume to 0.1 only while playing and not muted.
                if (view.isPlaying() && !view.isMute()) {
                    view.setVolume(0.1f, 0.1f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                if (view.isPlaying()) {
                    pausedByFocus = true;
                    view.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (focusLost || pausedByFocus) {
                    view.start();
                    focusLost = false;
                    pausedByFocus = false;
                }
                // Full volume is restored on every gain unless muted, which also undoes an earlier
                // duck to 0.1.
                if (!view.isMute()) {
                    view.setVolume(1.0f, 1.0f);
                }
                break;
        }
    }

    public void abandonFocus() {
        if (audioManager == null) {
            return;
        }
        // focusState is reset, so a later requestFocus asks for focus again.
        focusState = 0;
        focusLost = false;
        audioManager.abandonAudioFocus(this);
    }
}
