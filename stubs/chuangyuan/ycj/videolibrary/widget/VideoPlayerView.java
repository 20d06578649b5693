// Stand-in for the video player view (chuangyuan.ycj.videolibrary, the app's modified fork); it renders nothing and keeps the overlay states.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.R;

/**
 * The overlays (cast, reward ad, share) and the gesture hints are children declared in the
 * layout under the ids named below; the view only switches their visibility and remembers it.
 */
public class VideoPlayerView extends FrameLayout {
    private final PlaybackControlView playbackControlView;
    private int lelinkState = View.GONE;
    private int adRewardState = View.GONE;
    private int shareState = View.GONE;
    private int resizeMode = 4;
    private String title;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playbackControlView = new PlaybackControlView(context);
        addView(playbackControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlaybackControlView getPlaybackControlView() {
        return playbackControlView;
    }

    public View getGestureBrightnessLayout() {
        return findViewById(R.id.exo_gesture_brightness_layout);
    }

    public View getGestureAudioLayout() {
        return findViewById(R.id.exo_gesture_audio_layout);
    }

    public View getGestureFastForwardLayout() {
        return findViewById(R.id.exo_gesture_fast_forward_layout);
    }

    public void setTitle(String title) {
        this.title = title;
        TextView titleView = findViewById(R.id.exo_player_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public String getTitle() {
        return title;
    }

    /** Shows or hides the "casting to a TV" overlay (View.VISIBLE / View.GONE). */
    public void setLelinkState(int visibility) {
        lelinkState = visibility;
        showChild(R.id.exo_lelink_layout, visibility);
    }

    public boolean getLelinkVisibilty() {
        return lelinkState == View.VISIBLE;
    }

    /** Shows or hides the "watch an ad to play" overlay. */
    public void setAdRewardState(int visibility) {
        adRewardState = visibility;
        showChild(R.id.exo_ad_reward_layout, visibility);
    }

    public boolean getAdRewardVisibilty() {
        return adRewardState == View.VISIBLE;
    }

    /** Shows or hides the "share to go on watching" overlay. */
    public void setShareViewVisibility(int visibility) {
        shareState = visibility;
        showChild(R.id.exo_share_layout, visibility);
    }

    public boolean getShareStateVisibilty() {
        return shareState == View.VISIBLE;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /** Hides the player's own back button; the stand-in draws none, so there is nothing to do. */
    public void hideBackView() {
    }

    /** Nothing to release: the stand-in holds no decoder or surface. */
    public void onDestroy() {
    }

    private void showChild(int id, int visibility) {
        View child = findViewById(id);
        if (child != null) {
            child.setVisibility(visibility);
        }
    }
}
