/*
 * Declares the binding base for a new-video list row: it holds the coverImage view and the
 * MidNightNewVideoItemViewModel, while its subclass looks up the other views and writes their
 * values.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.midnight.MidNightNewVideoItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeMidnightMultipleListItemNewBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    /**
     * May be null; setItem stores it.
     */
    @Bindable
    public MidNightNewVideoItemViewModel mItem;

    public ItemHomeMidnightMultipleListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
