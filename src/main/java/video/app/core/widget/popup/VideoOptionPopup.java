/*
 * Builds a focusable 240 dp side popup with four picture-size entries. Each entry passes a fixed
 * resize mode to the player captured at construction and then closes the popup, so one instance
 * only ever resizes that player.
 */
package video.app.core.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.huli.hlfilms.R;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/** The picture sizes of the full-screen player: fit 4, fill 3, 16:9 0, 4:3 1. */
public class VideoOptionPopup extends PopupWindow {

    public VideoOptionPopup(Context context, VideoPlayerView playerView) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_video_option, null),
                (int) (240 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        view.findViewById(R.id.tv_option_fit).setOnClickListener(v -> resize(playerView, 4));
        view.findViewById(R.id.tv_option_fill).setOnClickListener(v -> resize(playerView, 3));
        view.findViewById(R.id.tv_option_16_9).setOnClickListener(v -> resize(playerView, 0));
        view.findViewById(R.id.tv_option_4_3).setOnClickListener(v -> resize(playerView, 1));
        setOutsideTouchable(true);
    }

    /**
     * The mode goes unchanged to setResizeMode, and the popup is dismissed only after the player
     * has been given its new size.
     */
    private void resize(VideoPlayerView playerView, int mode) {
        playerView.setResizeMode(mode);
        dismiss();
    }
}
