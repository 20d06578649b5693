/*
 * Side panel for a player screen that changes the picture resize mode, the music stream volume and
 * the window brightness. The constructor reads the current volume and brightness and seeds two
 * seek bars from them. It also highlights the button matching the player's current resize mode and
 * installs listeners that apply every seek bar change at once. The buttons route to onClick, which
 * sets a resize mode on the shared VideoPlayerView, or returns it to mode 4 with no highlight when
 * the tapped button's mode is already active. The window is not focusable and hides the system
 * bars.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.mine.DownloadVideoPlayActivity;

public class VideoSettingsPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Used for resources and for setBrightness, which casts it to Activity, so it must be an
     * Activity.
     */
    public Context context;
    public TextView normalButton;
    public TextView fillButton;
    public TextView size16Button;
    public TextView size4Button;
    public SeekBar volumeSeekBar;
    public SeekBar brightnessSeekBar;
    public VideoPlayerView videoPlayerView;
    public int originalVolume = -1;  // The original system volume
    public float originalBrightness = -1f;  // The original system brightness
    public AudioManager audioManager;
    /**
     * Top index of the music stream; both volume conversions scale by it.
     */
    public int maxVolume;

    /**
     * The starting brightness is read from activity's window, while later changes go to the window
     * of context.
     */
    public VideoSettingsPopup(DownloadVideoPlayActivity activity, Context context, VideoPlayerView videoPlayerView) {
        super(context);

        this.context = context;
        this.videoPlayerView = videoPlayerView;

        // Initialize the volume settings
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The volume is read from STREAM_MUSIC, the same stream the volume seek bar later writes.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Initialize the brightness settings
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // A negative value, such as -1 for no override, means the window follows the system
        // setting.
        originalBrightness = layoutParams.screenBrightness;

        // Check if the value is a valid brightness value (0.0 to 1.0)
        if (originalBrightness <= 0) {
            // A value of zero or below starts the bar at 0.5 * 255 = 127.
            originalBrightness = 0.5f;  // Set to a middle value if unknown
        } else if (originalBrightness < 0.01f) {
            // For example, 0.005 is raised to 0.01, which seeds the bar at (int) 2.55 = 2.
            originalBrightness = 0.01f;  // Keep a minimum brightness
        }

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_download_set_more, null);

        normalButton = view.findViewById(R.id.tv_normal);
        fillButton = view.findViewById(R.id.tv_fill);
        size16Button = view.findViewById(R.id.tv_size_16);
        size4Button = view.findViewById(R.id.tv_size_4);
        volumeSeekBar = view.findViewById(R.id.seekBarVolume);  // Reference to the volume SeekBar
        brightnessSeekBar = view.findViewById(R.id.seekBarBright); // Reference to the brightness SeekBar

        normalButton.setOnClickListener(this);
        fillButton.setOnClickListener(this);
        size16Button.setOnClickListener(this);
        size4Button.setOnClickListener(this);

        // Set initial button state
        if (videoPlayerView.getResizeMode() == 4) {
            // Only the first matching mode is highlighted. Any other mode leaves all four buttons
            // in their layout color.
            normalButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if (videoPlayerView.getResizeMode() == 2) {
            fillButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if (videoPlayerView.getResizeMode() == 0) {
            size16Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if (videoPlayerView.getResizeMode() == 1) {
            size4Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }

        // Set initial progress of the volume seekbar
        volumeSeekBar.setProgress(originalVolume * 100 / maxVolume);  // Convert system volume to a percentage

        // Set initial progress of the brightness seekbar
        brightnessSeekBar.setProgress((int) (originalBrightness * 255));  // Convert brightness to the 0-255 range

        // Implement SeekBarChangeListener for volume
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Both listeners are registered after the initial setProgress calls, so seeding the
            // bars writes nothing back. fromUser is ignored, so any later progress change,
            // programmatic or not, is applied.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Set the system volume based on the SeekBar progress
                int newVol = progress * maxVolume / 100;
                // Integer division truncates. With maxVolume 15, a volume of 6 seeds the bar at
                // 600 / 15 = 40, and progress 40 maps back to 6. Progress 50 gives 750 / 100 = 7.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVol, AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Implement SeekBarChangeListener for brightness
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Set the screen brightness based on the SeekBar progress
                setBrightness(context, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        setContentView(view);
        // Width wraps the panel content while height fills the parent.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Not focusable, so the activity underneath keeps window focus while the panel is open.
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        // The flags apply to the popup's own view: the status and navigation bars stay hidden, and
        // sticky immersive hides bars again after they are swiped in.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Keeps the soft keyboard hidden while the panel is shown.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Applies the changed settings to the window if it is already showing.
        update();
    }

    @Override
    public void onClick(View v) {
        // Each case sets all four colors explicitly, so at most one button is highlighted. A
        // button toggles: when its mode is already active, the player goes back to mode 4 with
        // nothing highlighted.
        switch (v.getId()) {
            case R.id.tv_normal:
                // Both branches set mode 4, so for this button only the colors differ and a second
                // tap just removes the highlight.
                if (videoPlayerView.getResizeMode() == 4) {
                    // Already selected: clear the highlight and keep the default mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(4); // Revert to default
                } else {
                    // Switch to normal mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(4);
                }
                break;
            case R.id.tv_fill:
                // Compares with 3, the mode this branch sets.
                if (videoPlayerView.getResizeMode() == 3) {
                    // Already selected: clear the highlight and fall back to the default mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(4); // Revert to default
                } else {
                    // Switch to fill mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(3);
                }
                break;
            case R.id.tv_size_16:
                // A second tap while mode 0 is active returns to mode 4 with no highlight.
                if (videoPlayerView.getResizeMode() == 0) {
                    // Already selected: clear the highlight and fall back to the default mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(4);
                } else {
                    // Switch to 16:9 mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(0);
                }
                break;
            case R.id.tv_size_4:
                // A second tap while mode 1 is active returns to mode 4 with no highlight.
                if (videoPlayerView.getResizeMode() == 1) {
                    // Already selected: clear the highlight and fall back to the default mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.white));
                    videoPlayerView.setResizeMode(4);
                } else {
                    // Switch to 4:3 mode
                    normalButton.setTextColor(context.getResources().getColor(R.color.white));
                    fillButton.setTextColor(context.getResources().getColor(R.color.white));
                    size16Button.setTextColor(context.getResources().getColor(R.color.white));
                    size4Button.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                    videoPlayerView.setResizeMode(1);
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height runs from the anchor's visible bottom to the screen
        // bottom, plus 100 pixels. For example, 2000 - 300 + 100 = 1800.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    // Method to set the screen brightness
    public void setBrightness(Context context, int brightness) {
        // Throws ClassCastException if context is not an Activity.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is the only value that removes the override; the brightness seek bar passes its
        // progress, never this value.
        if (brightness == -1) {
            layoutParams.screenBrightness = -1.0f;  // System default screen brightness
        } else {
            // Maps the progress to a fraction of 255: 128 gives about 0.502, and 0 or below gives
            // 1/255 (about 0.004) instead of a fully dark 0.
            layoutParams.screenBrightness = brightness <= 0 ? 1 / 255f : brightness / 255f;
        }
        // The window only picks up the changed attributes once they are passed back through
        // setAttributes.
        window.setAttributes(layoutParams);
    }
}
