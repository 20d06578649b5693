/*
 * Builds the 240 dp, full-height side menu of the player. Each entry is bound to an event or
 * command of VideoPlayDetailViewModel, to the picture-size popup, or to a cast popup of the
 * activity. All entries go through action, which dismisses this menu before the entry's work runs.
 * The picture-size popup starts as the caller's instance; if that is null, it is created on first
 * use and then kept.
 */
package video.app.core.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * The "more" panel of the full-screen player: collect, download, share, report a problem, urge,
 * picture size and cast. Each entry closes the panel and runs the page's own action.
 */
public class VideoMorePopup extends PopupWindow {
    public VideoOptionPopup optionPopup;

    public VideoMorePopup(Context context, Activity activity, RecommandVideosEntity detail, VideoPlayDetailViewModel viewModel,
                          VideoPlayerView playerView, VideoOptionPopup pipPopup, int collection, String title) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_video_more, null),
                (int) (240 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.MATCH_PARENT, true);
        this.optionPopup = pipPopup;
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_more_title)).setText(detail == null ? title : detail.getVod_name() + " " + title);
        action(view, R.id.tv_more_collect, () -> viewModel.collectEvent.call());
        action(view, R.id.tv_more_download, () -> viewModel.downloadCommand.execute());
        action(view, R.id.tv_more_share, () -> viewModel.shareEvent.call());
        action(view, R.id.tv_more_feedback, () -> viewModel.feedbackEvent.call());
        action(view, R.id.tv_more_update, () -> viewModel.updateEvent.call());
        action(view, R.id.tv_more_option, () -> {
            // Created once and then reused, so later taps show the same popup bound to the same
            // player.
            if (optionPopup == null) {
                optionPopup = new VideoOptionPopup(context, playerView);
            }
            optionPopup.showAtLocation(playerView, Gravity.RIGHT, 0, 0);
        });
        action(view, R.id.tv_more_cast, () -> {
            // Landscape picks the horizontal cast popup and portrait picks the other one; for any
            // other activity type the entry only closes the menu.
            if (activity instanceof VideoPlayDetailActivity && VideoPlayUtils.isLand(activity)) {
                ((VideoPlayDetailActivity) activity).LelinkHorizalPop();
            } else if (activity instanceof VideoPlayDetailActivity) {
                ((VideoPlayDetailActivity) activity).LelinkPop();
            }
        });
        setOutsideTouchable(true);
    }

    private void action(View view, int id, Runnable action) {
        view.findViewById(id).setOnClickListener(v -> {
            dismiss();
            action.run();
        });
    }
}
