/*
 * Holds the banner row's cover image and title text and its HomeBlockEventViewModel for the
 * generated subclass, which fills them from the view model's first block.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_content_multiple_slide.
 */
public abstract class ItemHomeContentMultipleSlideBinding extends ViewDataBinding {
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    public app.home.item.HomeBlockEventViewModel mViewModel;

    /**
     * Subclasses pass the two views cast from their bindings array and their observable slot
     * count; the subclass takes the cover from index 1 and the title from index 2.
     */
    public ItemHomeContentMultipleSlideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
