/*
 * Abstract binding for the midnight picture row. It holds one ImageView and the bindable
 * MidNightPlaceholderItemViewModel for the generated subclass to use.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_midnight_multiple_image.
 */
public abstract class ItemHomeMidnightMultipleImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    public app.ui.home.midnight.MidNightPlaceholderItemViewModel mViewModel;

    /**
     * The image view passed in is stored as is; the subclass supplies bindings[1].
     */
    public ItemHomeMidnightMultipleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
