/*
 * Declares the binding base for a hot-video list row: it holds the coverImage view and the
 * MidNightHotVideoItemViewModel, while its subclass looks up the remaining views and writes their
 * values.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.midnight.MidNightHotVideoItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeMidnightMultipleListItemHotBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    /**
     * May be null; setItem stores it.
     */
    @Bindable
    public MidNightHotVideoItemViewModel mItem;

    public ItemHomeMidnightMultipleListItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
