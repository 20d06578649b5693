/*
 * Base binding for a layout with no variables and no named views; the constructor only forwards to
 * ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The "clear search history" dialog (no screen opens it).
 */
public abstract class DialogSearchHistoryClearBinding extends ViewDataBinding {

    public DialogSearchHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
