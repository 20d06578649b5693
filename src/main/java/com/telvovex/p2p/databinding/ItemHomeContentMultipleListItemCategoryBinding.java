/*
 * Base type for a single category list item binding. It keeps the RoundedImageView passed in by a
 * subclass constructor. It also declares a bindable field named viewModel, of type HomeVideoItem,
 * for the subclass to set and bind from.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeVideoItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentMultipleListItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageView;
    @Bindable
    public HomeVideoItem viewModel;

    public ItemHomeContentMultipleListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView imageView) {
        // The base class gets the binding component, the root view and the subclass's observable
        // field count; only the image view is stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
