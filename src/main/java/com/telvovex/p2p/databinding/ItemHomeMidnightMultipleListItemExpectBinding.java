/*
 * Abstract binding for a midnight expect tile. It holds the rounded cover, the time TextView and
 * the bindable MidNightItemStateViewModel named mItem.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.midnight.MidNightItemStateViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

/**
 * The views and variable of a midnight "expect" tile.
 */
public abstract class ItemHomeMidnightMultipleListItemExpectBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView tvTime;
    @Bindable
    public MidNightItemStateViewModel mItem;

    /**
     * Stores the cover, then the time view, as passed. Because the two views differ in class,
     * swapped arguments fail to compile.
     */
    public ItemHomeMidnightMultipleListItemExpectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView coverImage, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tvTime = tvTime;
    }
}
