/*
 * Abstract binding for a category row with no view fields or variables; the constructor only
 * forwards the component, root and field count upward.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A recommend page category row (no page builds one).
 */
public abstract class ItemHomeRecommendMultipleCategoryBinding extends ViewDataBinding {

    public ItemHomeRecommendMultipleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
