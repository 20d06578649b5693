/*
 * Base binding for the no-title video row, holding the cover image view handed in by a subclass
 * and the HomeNoTitleVideoItem bound as the layout's item variable.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.home.item.HomeNoTitleVideoItem;

public abstract class ItemHomeRecommendMultipleListItemNoTitleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView cover;
    /**
     * Read by the subclass's executeBindings and set through its setItem, which also marks the
     * binding dirty.
     */
    @Bindable
    public HomeNoTitleVideoItem mItem;
    public ItemHomeRecommendMultipleListItemNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }
}
