/*
 * Builds a focusable popup over the shared episode-list layout that shows a variety show's issues
 * one per row through VarietyAdapter, which also gets the show name. The current issue is marked
 * before the adapter is attached, and a tap hands its position to TvSetNumPopup.select with this
 * popup.
 */
package video.app.core.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoBean;
import com.telvovex.p2p.widgets.dialog.VarietyAdapter;

import java.util.List;

import app.popup.TvSetNumPopup;

/** The issue list of a variety show under the player; a tap plays the issue. */
public class VarietyListPopup extends PopupWindow {
    public final RecyclerView list;

    public VarietyListPopup(Context context, List<VideoBean> videos, String coverUrl, String name, int current) {
        // Both sizes are MATCH_PARENT, so unlike the 320 dp side panels this popup covers the
        // whole window.
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        list = TvSetNumPopup.setUp(this, "选集");
        list.setLayoutManager(new LinearLayoutManager(context));
        VarietyAdapter adapter = new VarietyAdapter(context, videos, name);
        adapter.selectItem(videos, current);
        adapter.setItemClickListener(position -> TvSetNumPopup.select(this, position));
        list.setAdapter(adapter);
    }
}
