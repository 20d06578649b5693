/*
 * Holds the SearchEmptyItem for the generated subclass; the layout exposes no named views, so the
 * constructor passes only the root and the slot count.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_content_search_list.
 */
public abstract class ItemHomeContentSearchListBinding extends ViewDataBinding {
    @Bindable
    public app.ui.search.item.SearchEmptyItem mViewModel;

    public ItemHomeContentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
