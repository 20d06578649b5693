/*
 * Abstract binding for a midnight category tile. It exposes the rounded cover image and the
 * bindable MidNightCategoryItemViewModel that the generated subclass binds from.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_midnight_multiple_list_item_category.
 */
public abstract class ItemHomeMidnightMultipleListItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage;
    @Bindable
    public app.ui.home.midnight.MidNightCategoryItemViewModel mViewModel;

    /**
     * Stores the cover view given; the subclass passes bindings[1].
     */
    public ItemHomeMidnightMultipleListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
