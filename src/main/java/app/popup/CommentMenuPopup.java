/*
 * Context menu popup for a single comment. It inflates the menu layout, shows the delete entry
 * only when the comment's author id matches the logged-in user's id, and turns each entry tap into
 * one call to the listener with the comment and a VideoPlayDetailViewModel menu id. The popup does
 * not act on the comment itself, and it does not dismiss itself after a choice.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import app.ad.reward.AccountUtils;
import app.ui.main.home.video.comment.CommentItemViewModel;

/** The menu of one comment: reply, report, and delete for the user's own comment. */
public class CommentMenuPopup extends PopupWindow {
    public final CommentItemViewModel comment;
    public CommentMenuListener listener;

    public CommentMenuPopup(Context context, CommentItemViewModel comment) {
        // The last argument, true, makes the popup focusable, so it takes touch and key input
        // while open.
        super(LayoutInflater.from(context).inflate(R.layout.pop_layout_comment_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.comment = comment;
        View view = getContentView();
        // A comment with no user_info counts as not the user's own, so its delete entry stays
        // hidden.
        boolean own = comment.comment.user_info != null && comment.comment.user_info.user_id == AccountUtils.getUserId();
        view.findViewById(R.id.tv_menu_delete).setVisibility(own ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_menu_reply).setOnClickListener(v -> act(VideoPlayDetailViewModel.MENU_REPLY));
        view.findViewById(R.id.tv_menu_report).setOnClickListener(v -> act(VideoPlayDetailViewModel.MENU_REPORT));
        view.findViewById(R.id.tv_menu_delete).setOnClickListener(v -> act(VideoPlayDetailViewModel.MENU_DELETE));
        // A transparent background drawable, together with outside touch, lets a tap outside the
        // menu close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    /**
     * Every entry goes through here. With no listener set, the tap does nothing.
     */
    private void act(int menuId) {
        if (listener != null) {
            listener.onAction(comment, menuId);
        }
    }

    public void setListener(CommentMenuListener listener) {
        this.listener = listener;
    }

    public interface CommentMenuListener {
        void onAction(CommentItemViewModel bean, int menuId);
    }
}
