/*
 * Declares the abstract binding for a video comment list item, holding the bindable
 * CommentItemViewModel and four of the item's views: the avatar, the content layout, the username
 * and the time.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.main.home.video.comment.CommentItemViewModel;

import com.telvovex.p2p.widgets.CircularImageView;

public abstract class ItemVideoCommitListBinding extends ViewDataBinding {
    @Bindable
    public CommentItemViewModel viewModel;
    @NonNull
    public final CircularImageView avatarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView usernameView;
    @NonNull
    public final TextView timeView;

    /**
     * Receives six views in layout order and stores the four that have fields; the local field
     * count goes to the base class unchanged.
     */
    public ItemVideoCommitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVideoZan, CircularImageView avatarView, LinearLayout contentLayout, RelativeLayout itemLayout, TextView usernameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.usernameView = usernameView;
        this.timeView = timeView;
    }

}
