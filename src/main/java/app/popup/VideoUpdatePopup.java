/*
 * Full-screen confirm popup for urging more episodes. Cancel only closes it, while confirm closes
 * it and asks the detail activity's view model to send the request for the given video id and
 * collection.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

/** Asks whether to urge more episodes of the video (催更); "催更" sends it. */
public class VideoUpdatePopup extends PopupWindow {

    public VideoUpdatePopup(Context context, VideoPlayDetailActivity activity, int videoId, int collection) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_video_update, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            // The popup is dismissed first, then the request goes through the activity's
            // viewModel. Both ids are passed on exactly as the popup received them.
            activity.viewModel.urgeMore(videoId, collection);
        });
    }
}
