/*
 * Base for a layout that exposes no views by id and has no variables. Its constructor only
 * forwards the binding component, root and local field count.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A recommend page banner row (no page builds one).
 */
public abstract class ItemHomeRecommendMultipleSlideBinding extends ViewDataBinding {

    public ItemHomeRecommendMultipleSlideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
