/*
 * Abstract binding for a category cell with no view fields or variables; its constructor only
 * passes the component, root and local field count to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A recommend page category cell (no row holds one).
 */
public abstract class ItemHomeRecommendMultipleListItemCategoryBinding extends ViewDataBinding {

    public ItemHomeRecommendMultipleListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
