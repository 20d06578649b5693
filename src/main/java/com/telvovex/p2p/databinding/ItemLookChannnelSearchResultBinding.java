/*
 * Holds the cover image and name text of a category search result layout, plus the
 * LookChannelVideoItem it is bound to. A subclass passes the views in and binds them.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.lookcategory.item.LookChannelVideoItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemLookChannnelSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView cover;
    @NonNull
    public final TextView nameView;
    /**
     * Null until an item is assigned.
     */
    @Bindable
    public LookChannelVideoItem mItem;

    public ItemLookChannnelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView cover, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.nameView = nameView;
    }
}
