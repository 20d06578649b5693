/*
 * Base of the first feedback record row's binding: it holds the bindable FeedbackRecordItem, and
 * subclasses must implement setItem to store it.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedbackRecordFirstBinding extends ViewDataBinding {

    @Bindable
    public app.mine.feedback.FeedbackRecordItem mItem;

    public ItemFeedbackRecordFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable app.mine.feedback.FeedbackRecordItem item);
}
