/*
 * Declares the binding for a search row whose only variable is a SearchSetNumItem; the layout
 * exposes no views by id, so the constructor only forwards to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.search.item.SearchSetNumItem;

public abstract class ItemSearchTvSetNumBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SearchSetNumItem mViewModel;

    public ItemSearchTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
