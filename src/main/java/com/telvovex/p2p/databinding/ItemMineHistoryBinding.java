/*
 * Base for the history row. It holds the cover image passed in by a subclass and the HistoryItem
 * bound to it, and requires subclasses to implement setItem.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage;
    /**
     * Null until setItem stores one.
     */
    @Bindable
    public mine.HistoryItem mItem;

    public ItemMineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    public abstract void setItem(@Nullable mine.HistoryItem item);
}
