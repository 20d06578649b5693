/*
 * Base of a video cell binding: it holds the rounded cover image passed in by the subclass, plus
 * the bindable TvComicItemViewModel whose title, cover and click the subclass reads.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_guss_video.
 */
public abstract class ItemGussVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage;
    @Bindable
    public app.ui.home.item.video.detail.TvComicItemViewModel mViewModel;

    public ItemGussVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
