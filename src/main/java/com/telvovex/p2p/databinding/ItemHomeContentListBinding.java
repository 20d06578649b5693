/*
 * Base of a channel list cell binding: it keeps the rounded image view given by the subclass, plus
 * the bindable HomeContentVideoItemViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeContentVideoItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

/**
 * The views and variable of a simple channel list's cell.
 */
public abstract class ItemHomeContentListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageView;
    @Bindable
    public HomeContentVideoItemViewModel mVideoItem;

    public ItemHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image view comes from the subclass's bindings array rather than from a lookup here.
        this.imageView = imageView;
    }
}
