/*
 * Base of a feedback type row's binding: it keeps the bindable FeedbackTypeItem, and subclasses
 * implement setItem to store it and queue a rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {

    @Bindable
    public app.mine.feedback.FeedbackTypeItem mItem;

    public ItemFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable app.mine.feedback.FeedbackTypeItem item);
}
