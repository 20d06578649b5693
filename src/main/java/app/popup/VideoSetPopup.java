/*
 * Episode-picker popup for playback. It uses the shared episode-list frame, lays episodes out five
 * per row, highlights the episode now playing, and sends a tap through TvSetNumPopup.select, which
 * posts the play request on the RxBus and closes the popup.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.widgets.dialog.TvAndComicAdapter;

import java.util.List;

/** The episode grid under the player; a tap plays the episode. */
public class VideoSetPopup extends PopupWindow {
    public final RecyclerView list;

    public VideoSetPopup(Context context, List<VideoBean> videos, int current) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        list = TvSetNumPopup.setUp(this, "选集");
        list.setLayoutManager(new GridLayoutManager(context, 5));
        TvAndComicAdapter adapter = new TvAndComicAdapter(context, videos);
        // current is an index into videos and marks the episode now playing.
        adapter.selectItem(videos, current);
        // The tapped position is broadcast as it is, so it must match the index the subscriber
        // uses for its own episode list.
        adapter.setOnItemClickListener(position -> TvSetNumPopup.select(this, position));
        list.setAdapter(adapter);
    }
}
