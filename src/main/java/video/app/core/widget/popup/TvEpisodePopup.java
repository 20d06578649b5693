/*
 * Builds a focusable side popup, 320 dp wide and full height, that lists a show's episodes in a
 * four-column grid. TvSetNumPopup.setUp titles the inflated layout and returns its RecyclerView,
 * which is kept in list. The adapter marks the current episode, and a tapped position is handed
 * back to TvSetNumPopup.select together with this popup.
 */
package video.app.core.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.widgets.dialog.TvAndComicLandAdapter;

import java.util.List;

import app.popup.TvSetNumPopup;

/** The episode panel at the right of the full-screen player; a tap plays the episode. */
public class TvEpisodePopup extends PopupWindow {
    public final RecyclerView list;

    public TvEpisodePopup(Context context, List<VideoBean> videos, int current) {
        // At density 2.0 the width is 320 × 2 = 640 px, and the int cast drops any fraction.
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                (int) (320 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.MATCH_PARENT, true);
        list = TvSetNumPopup.setUp(this, "选集");
        list.setLayoutManager(new GridLayoutManager(context, 4));
        TvAndComicLandAdapter adapter = new TvAndComicLandAdapter(context, videos);
        adapter.selectItem(videos, current);
        adapter.setOnItemClickListener(position -> TvSetNumPopup.select(this, position));
        list.setAdapter(adapter);
    }
}
