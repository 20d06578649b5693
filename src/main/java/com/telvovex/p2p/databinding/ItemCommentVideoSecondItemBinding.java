package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.module.main.ui.home.comment.CommentItemViewModel;

public abstract class ItemCommentVideoSecondItemBinding extends ViewDataBinding {
    /**
     * The bound comment view model for the second-level comment row.
     */
    @Bindable
    public CommentItemViewModel mItem;

    public ItemCommentVideoSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
}
