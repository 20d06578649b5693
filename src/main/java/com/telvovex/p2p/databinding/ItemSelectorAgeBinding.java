/*
 * Declares the binding for an age-choice item whose single variable is a SelectorAgeItem; no views
 * are exposed by id, so construction just forwards to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import login.SelectorAgeItem;

public abstract class ItemSelectorAgeBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SelectorAgeItem mViewModel;

    public ItemSelectorAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
