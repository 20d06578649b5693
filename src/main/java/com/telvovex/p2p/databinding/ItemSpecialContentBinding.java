/*
 * Declares the binding for a special-content item. It exposes the cover ImageView by id and holds
 * a SpecialItemViewModel as its view-model variable, while an implementing class supplies the
 * mapped view and performs the binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.SpecialItemViewModel;

public abstract class ItemSpecialContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView coverImage;
    // variables
    @Bindable
    public SpecialItemViewModel mViewModel;

    /**
     * The cover image is passed in already looked up from the layout and is kept final for direct
     * access.
     */
    public ItemSpecialContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coverImage = coverImage;
    }
}
