/*
 * Full-screen, focusable popup that lists the given videos through VideoDownloadAdapter, inside
 * the RecyclerView returned by TvSetNumPopup.setUp. Tapping a row asks the view model to download
 * that video, and the row is marked only when downloadEpisode returns true.
 */
package video.app.core.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;
import com.telvovex.p2p.widgets.dialog.VideoDownloadAdapter;

import java.util.List;

import app.popup.TvSetNumPopup;

/** The versions of a film or documentary under the player, opened from the download button: a tap queues its download. */
public class MovieSelectPopup extends PopupWindow {
    /**
     * Bound to the Looper of the thread that builds the popup; nothing in this class posts to it.
     */
    public final Handler handler = new Handler();
    public final RecyclerView list;

    public MovieSelectPopup(Context context, Activity activity, List<VideoBean> videos, RecommandVideosEntity detail, VideoPlayDetailViewModel viewModel) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        list = TvSetNumPopup.setUp(this, "下载");
        list.setLayoutManager(new LinearLayoutManager(context));
        // detail is read only for its name here; the adapter gets the same list instance that the
        // click handler indexes.
        VideoDownloadAdapter adapter = new VideoDownloadAdapter(context, videos, detail.getVod_name());
        adapter.setItemClickListener((position, view) -> {
            // position indexes videos directly, so the adapter must show the list in the same
            // order; a false result leaves the row unmarked.
            if (viewModel.downloadEpisode(videos.get(position))) {
                adapter.markDownload(videos, position);
            }
        });
        list.setAdapter(adapter);
    }
}
