/*
 * Send handler that first dismisses the activity's comment dialog and then passes the text
 * unchanged to addComment along with the activity's videoId, read at the moment of sending.
 */
package video.app.core.ui.home.videodetail;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.widgets.dialog.CommentDialog;

/** Sends a new comment on the video. */
public class CommentSendListener implements CommentDialog.OnSendListener {
    public final VideoPlayDetailActivity activity;

    public CommentSendListener(VideoPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(String content) {
        activity.commentDialog.dismiss();
        activity.viewModel.addComment(activity.videoId, content);
    }
}
