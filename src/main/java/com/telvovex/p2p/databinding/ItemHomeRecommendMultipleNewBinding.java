/*
 * Holds the title text and list of the topic group layout, plus the group view model bound to it.
 * ItemHomeRecommendMultipleNewBindingImpl passes the views in from the layout and fills mItem
 * through setItem.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_recommend_multiple_new.
 */
public abstract class ItemHomeRecommendMultipleNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Null until setItem is called.
     */
    @Bindable
    public app.home.recommend.item.RecommendMoreGroupViewModel mItem;

    public ItemHomeRecommendMultipleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
