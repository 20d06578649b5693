/*
 * Full-screen popup that fills the detail layout from a RecommandVideosEntity. It shows the type
 * name from the view model, year, area, director, cast and story, and replaces any empty field
 * with a fixed placeholder. Its urge button closes the popup and fires the detail view model's
 * updateEvent, but only when the host activity is a VideoPlayDetailActivity.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.utils.StringUtils;

/** The video's details under the player: name, type, year, area, director, cast and story. */
public class VideoInfoPopup extends PopupWindow {

    public VideoInfoPopup(Context context, Activity activity, RecommandVideosEntity detail) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_video_info, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_name)).setText(detail.getVod_name());
        ((TextView) view.findViewById(R.id.tv_info)).setText(VideoPlayDetailViewModel.typeName(detail.getType_pid()) + " / "
                + text(detail.getVod_year()) + " / " + text(detail.getVod_area()) + "\n导演：" + text(detail.getVod_director())
                + "\n主演：" + text(detail.getVod_actor()));
        ((TextView) view.findViewById(R.id.tv_blurb)).setText(text(detail.getVod_blurb()));
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_urge).setOnClickListener(v -> {
            dismiss();
            // From any other kind of activity, the urge button only dismisses the popup.
            if (activity instanceof VideoPlayDetailActivity) {
                ((VideoPlayDetailActivity) activity).viewModel.updateEvent.call();
            }
        });
        // Outside touches are enabled, so tapping beyond the content also dismisses the popup.
        setOutsideTouchable(true);
    }

    private static String text(String value) {
        // Empty values, as judged by StringUtils.isEmpty, become the placeholder text. All other
        // values are shown as they are.
        return StringUtils.isEmpty(value) ? "未知" : value;
    }
}
