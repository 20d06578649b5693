/*
 * Download list popup for variety-show issues. It uses the same frame as TvSetNumPopup, but shows
 * one issue per row and builds its adapter with the show's name. Each tap goes to the view model's
 * downloadEpisode, and the row is marked only when that call reports success.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;
import com.telvovex.p2p.widgets.dialog.VarietyDownnloadAdapter;

import java.util.List;

/** All issues of a variety show under the player, opened from the download button: a tap queues its download. */
public class VarietySetNumPopup extends PopupWindow {
    public final RecyclerView list;

    public VarietySetNumPopup(Context context, Activity activity, List<VideoBean> videos, String coverUrl, int current, RecommandVideosEntity detail, VideoPlayDetailViewModel viewModel) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        // The shared frame sets the title, wires tv_close and outside touch to dismiss, and
        // returns the list view.
        list = TvSetNumPopup.setUp(this, "下载");
        // A single-column vertical list is used, unlike the five-column grid for series episodes.
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the show name from detail, so detail must not be null.
        VarietyDownnloadAdapter adapter = new VarietyDownnloadAdapter(context, videos, detail.getVod_name());
        adapter.setItemClickListener((position, view) -> {
            // The row is marked only when the view model accepts the download. A refused tap
            // leaves the row unchanged.
            if (viewModel.downloadEpisode(videos.get(position))) {
                adapter.markDownload(videos, position);
            }
        });
        list.setAdapter(adapter);
    }
}
