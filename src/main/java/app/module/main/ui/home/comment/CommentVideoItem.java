/*
 * Adapts a CommentReplyItemViewModel to the reply row layout. It copies the reply's styled text
 * once and reuses the reply's own click command for both bindings, so this row adds no behaviour
 * of its own.
 */
package app.module.main.ui.home.comment;

import android.text.Spanned;

import androidx.databinding.ObservableField;

import app.ui.main.home.video.comment.CommentReplyItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** A reply row in the item_comment_video_item form: a tap or a long press answers the reply. */
public class CommentVideoItem {
    public final CommentReplyItemViewModel reply;
    public final ObservableField<Spanned> content = new ObservableField<>();
    public final BindingCommand clickCommand;
    public final BindingCommand replyCommand;

    public CommentVideoItem(CommentReplyItemViewModel reply) {
        this.reply = reply;
        // This is a one-time copy, so a later change to reply.content is not mirrored here.
        this.content.set(reply.content.get());
        this.clickCommand = reply.clickCommand;
        // The same command as clickCommand, so a tap and a long press run the same action.
        this.replyCommand = reply.clickCommand;
    }
}
