/*
 * Abstract data-binding base for a comment reply row. It exposes no views by name and keeps one
 * bindable field, the CommentReplyItemViewModel in mViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.main.home.video.comment.CommentReplyItemViewModel;

public abstract class ItemCommentVideoSecondItemBinding extends ViewDataBinding {
    @Bindable
    public CommentReplyItemViewModel mViewModel;

    public ItemCommentVideoSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
}
