/*
 * Declares the shared shape of the hot item binding: the cover image view handed in by the
 * subclass constructor, and the bindable HomeHotVideoItem viewModel that the subclass's
 * setViewModel stores and executeBindings reads.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeHotVideoItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentMultipleListItemHotBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @Bindable
    public HomeHotVideoItem viewModel;

    public ItemHomeContentMultipleListItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
