/*
 * Turns one comment entry into bindable fields for a list row and builds a nested list of reply
 * rows from its reply list, with each reply holding this object as its parent. Row taps go back to
 * the shared detail view model. One tap stores this comment as the popup target before firing the
 * popup event, one asks the view model to answer this comment, and two post a like event on the
 * RxBus.
 */
package app.ui.main.home.video.comment;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoCommentEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import video.app.core.event.CommentLikeEvent;

/**
 * One comment of the detail page (item_video_commit_list) with its replies. Tapping the text or the
 * reply row opens the reply / report popup over it, tapping "回复" answers it; tapping the name
 * block likes it (and "已赞" unlikes it).
 */
public class CommentItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public final VideoCommentEntry.Comment comment;
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    /** Shown under the name: when it was written. */
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> description = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>("回复");
    /** The number of replies, beside "回复". */
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>("已赞");
    public final ObservableField<Boolean> isTop = new ObservableField<>(false);
    public final ObservableField<Boolean> isLiked = new ObservableField<>(false);
    /** True when there are replies to show. */
    public final ObservableField<Boolean> isFilter = new ObservableField<>(false);
    public final Drawable moreIcon = null;
    public final ObservableList<CommentReplyItemViewModel> commentList = new ObservableArrayList<>();
    public final ItemBinding<CommentReplyItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_comment_video_second_item);

    public final BindingCommand<View> moreClickCommand = new BindingCommand<>(view -> {
        // popComment is set before the event value, so whatever observes commentPopEvent can
        // already find this comment in popComment when it runs.
        viewModel.popComment = this;
        viewModel.commentPopEvent.setValue(view);
    });
    public final BindingCommand nameClickCommand = new BindingCommand(() -> viewModel.onReplyComment(this));
    public final BindingCommand avatarClickCommand = new BindingCommand(this::postLike);
    public final BindingCommand contentClickCommand = new BindingCommand(this::postLike);

    public CommentItemViewModel(VideoPlayDetailViewModel viewModel, VideoCommentEntry.Comment comment) {
        super(viewModel);
        this.comment = comment;
        // Without user_info, the avatar and nickname fields stay null.
        if (comment.user_info != null) {
            avatarUrl.set(comment.user_info.head_img);
            nickname.set(comment.user_info.nickname);
        }
        userName.set(comment.create_at);
        // A null body becomes an empty spannable, so the binding never receives null text.
        description.set(new SpannableStringBuilder(comment.content == null ? "" : comment.content));
        // Zero or a negative count shows nothing. For example, reply_num 3 shows "3" and 0 shows
        // an empty string.
        time.set(comment.reply_num > 0 ? String.valueOf(comment.reply_num) : "");
        if (comment.reply_list != null) {
            for (VideoCommentEntry.Reply reply : comment.reply_list) {
                commentList.add(new CommentReplyItemViewModel(viewModel, this, reply));
            }
        }
        // This runs after the loop, so isFilter is false both when reply_list is null and when it
        // is empty.
        isFilter.set(!commentList.isEmpty());
    }

    public VideoCommentEntry.Comment getComment() {
        return comment;
    }

    /** Type 1 asks to take the like back. */
    private void postLike() {
        CommentLikeEvent event = new CommentLikeEvent();
        event.comment = this;
        // Boolean.TRUE.equals treats a null isLiked like false, so in that case the event asks for
        // a like (type 0).
        event.type = Boolean.TRUE.equals(isLiked.get()) ? 1 : 0;
        RxBus.getDefault().post(event);
    }
}
