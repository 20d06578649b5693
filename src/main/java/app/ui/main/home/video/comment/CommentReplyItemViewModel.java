/*
 * Wraps one reply entry for a nested row and keeps its parent comment row beside it. The
 * constructor fills the row's text once, through the static formatter.
 */
package app.ui.main.home.video.comment;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.VideoCommentEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** One reply under a comment (item_comment_video_second_item); a long press answers it. */
public class CommentReplyItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public final CommentItemViewModel parent;
    public final VideoCommentEntry.Reply reply;
    public final ObservableField<Spanned> content = new ObservableField<>();

    public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.onReplyReply(this));

    public CommentReplyItemViewModel(VideoPlayDetailViewModel viewModel, CommentItemViewModel parent, VideoCommentEntry.Reply reply) {
        super(viewModel);
        this.parent = parent;
        this.reply = reply;
        content.set(text(reply));
    }

    /** "A 回复 B: text" with the names in the accent colour. */
    public static Spanned text(VideoCommentEntry.Reply reply) {
        // Each part is HTML-escaped before it goes into the markup, so a name or text such as
        // "a<b" shows literally instead of being read as a tag. Null parts become empty.
        return Html.fromHtml("<font color='#42BD56'>" + Html.escapeHtml(reply.fromUserName == null ? "" : reply.fromUserName)
                + "</font> 回复 <font color='#42BD56'>" + Html.escapeHtml(reply.toUserName == null ? "" : reply.toUserName)
                + "</font>：" + Html.escapeHtml(reply.content == null ? "" : reply.content));
    }
}
