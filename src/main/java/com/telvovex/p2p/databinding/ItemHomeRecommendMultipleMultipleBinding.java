/*
 * Base binding for the multiple-banner section row, holding the RecyclerView more and the TextView
 * title handed in by a subclass, plus the RecommendMultipleBannerViewModel bound as the item
 * variable.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.home.recommend.item.RecommendMultipleBannerViewModel;

public abstract class ItemHomeRecommendMultipleMultipleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView more;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Set through the subclass's setItem, which raises the item bit so every field of the new
     * value is reread.
     */
    @Bindable
    public RecommendMultipleBannerViewModel mItem;
    public ItemHomeRecommendMultipleMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView more
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.title = title;
    }
}
