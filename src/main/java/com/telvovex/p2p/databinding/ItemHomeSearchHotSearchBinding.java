/*
 * Holds the name text and icon of the hot search layout, plus the HotSearchItem bound to it. A
 * subclass passes the views in and binds them.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_search_hot_search.
 */
public abstract class ItemHomeSearchHotSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * Null until a view model is assigned.
     */
    @Bindable
    public app.ui.search.item.HotSearchItem mViewModel;

    public ItemHomeSearchHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText
            , android.widget.ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconView = iconView;
    }
}
