/*
 * Declares the bindable HomeContentPlaceholderViewModel field that the category list
 * implementation reads; the class holds no view references and passes the local field count
 * straight to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeContentPlaceholderViewModel;

public abstract class ItemHomeContentMultipleListItemCategoryListBinding extends ViewDataBinding {
    @Bindable
    public HomeContentPlaceholderViewModel viewModel;

    public ItemHomeContentMultipleListItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
