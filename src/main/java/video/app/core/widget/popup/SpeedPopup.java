/*
 * Side popup, 200 dp wide and full height, listing five playback speeds with 1.0X preselected; a
 * tap marks the row, sets the player's speed, updates the speed label and closes the popup.
 */
package video.app.core.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoSetSpeedEntry;
import com.telvovex.p2p.widgets.dialog.VideoSetSpeedAdapter;

import java.util.ArrayList;
import java.util.List;

import app.popup.TvSetNumPopup;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

/** The playback speeds at the right of the full-screen player. */
public class SpeedPopup extends PopupWindow {
    public static final float[] SPEEDS = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    public final List<VideoSetSpeedEntry> speeds = new ArrayList<>();
    public final VideoSetSpeedAdapter adapter;

    public SpeedPopup(Context context, ExoUserPlayer controller, TextView speedText) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_episode_list, null),
                (int) (200 * context.getResources().getDisplayMetrics().density), WindowManager.LayoutParams.MATCH_PARENT, true);
        RecyclerView list = TvSetNumPopup.setUp(this, "倍速");
        getContentView().setBackgroundResource(R.color.popupwindow_background1);
        for (float speed : SPEEDS) {
            // Float-to-string gives labels such as 0.75X and 1.0X; the equality test is exact
            // because 1.0 is exactly representable as a float.
            speeds.add(new VideoSetSpeedEntry(speed + "X", speed == 1.0f));
        }
        adapter = new VideoSetSpeedAdapter(context, speeds);
        adapter.setItemClickListener(position -> {
            adapter.selectSpeed(speeds, position);
            // position indexes SPEEDS and speeds alike, which line up because speeds was filled
            // from SPEEDS in order; the second argument stays 1.0f for every choice.
            controller.setPlaybackParameters(SPEEDS[position], 1.0f);
            // Tapping 1.25X shows 1.25X, while tapping 1.0X sets the label back to 倍速 rather than
            // 1.0X.
            speedText.setText(SPEEDS[position] == 1.0f ? "倍速" : speeds.get(position).getName());
            dismiss();
        });
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }
}
