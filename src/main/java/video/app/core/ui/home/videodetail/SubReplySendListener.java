/*
 * Dismisses the shared comment dialog and passes only the text to replyReply; it carries no target
 * of its own, so which reply is answered depends on state the view model keeps.
 */
package video.app.core.ui.home.videodetail;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.widgets.dialog.CommentDialog;

/** Sends an answer to the reply last chosen on the page. */
public class SubReplySendListener implements CommentDialog.OnSendListener {
    public final VideoPlayDetailActivity activity;

    public SubReplySendListener(VideoPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(String content) {
        activity.commentDialog.dismiss();
        activity.viewModel.replyReply(content);
    }
}
