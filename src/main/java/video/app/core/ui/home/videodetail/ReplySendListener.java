/*
 * Send handler tied to one comment fixed at construction: it dismisses the activity's shared
 * comment dialog and hands the text with that comment to replyComment, so each target comment
 * needs its own instance.
 */
package video.app.core.ui.home.videodetail;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.widgets.dialog.CommentDialog;

import app.ui.main.home.video.comment.CommentItemViewModel;

/** Sends a reply to one comment. */
public class ReplySendListener implements CommentDialog.OnSendListener {
    public final VideoPlayDetailActivity activity;
    public final CommentItemViewModel comment;

    public ReplySendListener(VideoPlayDetailActivity activity, CommentItemViewModel comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onSend(String content) {
        activity.commentDialog.dismiss();
        activity.viewModel.replyComment(comment, content);
    }
}
