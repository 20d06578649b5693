/*
 * Abstract data-binding base for a video comment row, holding only the bindable CommentVideoItem
 * that its implementation reads when rebinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.module.main.ui.home.comment.CommentVideoItem;

public abstract class ItemCommentVideoItemBinding extends ViewDataBinding {
    @Bindable
    public CommentVideoItem mItem;

    public ItemCommentVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
}
