/*
 * Episode-grid popup for downloading series or anime episodes. It reuses the shared frame built by
 * setUp, lays episodes out five per row, and passes each tap to the view model's downloadEpisode,
 * marking the cell only when that call returns true. It also holds the static helpers that the
 * other episode popups share: setUp builds the frame, and select broadcasts a play request.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;
import com.telvovex.p2p.widgets.dialog.TvAndComicDownloadAdapter;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import video.app.core.event.EpisodeSelectEvent;

/** All episodes of a series or anime under the player, opened from the download button: a tap queues its download. */
public class TvSetNumPopup extends PopupWindow {
    public final RecyclerView list;

    public TvSetNumPopup(Context context, Activity activity, List<VideoBean> videos, int current, RecommandVideosEntity detail, VideoPlayDetailViewModel viewModel) {
        // Full screen in both directions and focusable, so it covers the player page while open.
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        list = setUp(this, "下载");
        // Five columns, so for example 23 episodes fill four full rows and a fifth row of three.
        list.setLayoutManager(new GridLayoutManager(context, 5));
        TvAndComicDownloadAdapter adapter = new TvAndComicDownloadAdapter(context, videos);
        adapter.setOnItemClickListener((position, view) -> {
            // The view model decides whether a download was queued. On false, the cell is left as
            // it is so it can be tapped again.
            if (viewModel.downloadEpisode(videos.get(position))) {
                adapter.markDownloaded(videos, position);
            }
        });
        list.setAdapter(adapter);
    }

    /** The shared frame of the episode popups: title, close, list; returns the list. */
    public static RecyclerView setUp(PopupWindow popup, String title) {
        View view = popup.getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> popup.dismiss());
        // Outside touches are enabled, so a tap beyond the content closes the popup as well as
        // tv_close does.
        popup.setOutsideTouchable(true);
        return view.findViewById(R.id.rv_list);
    }

    /** Asks the detail page to play this episode and closes the popup. */
    public static void select(PopupWindow popup, int position) {
        // The position goes out as an EpisodeSelectEvent on the shared RxBus, so whichever screen
        // subscribes does the playing. The event is posted before the popup is dismissed.
        RxBus.getDefault().post(new EpisodeSelectEvent(position));
        popup.dismiss();
    }
}
