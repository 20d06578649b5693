/*
 * Abstract binding for the midnight banner row. It keeps a non-null BannerView reference and a
 * bindable view model field. Its constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores the banner.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_midnight_multiple_slide.
 */
public abstract class ItemHomeMidnightMultipleSlideBinding extends ViewDataBinding {
    @NonNull
    public final com.telvovex.p2p.widgets.BannerView homeBanner;
    @Bindable
    public app.ui.home.midnight.MidNightVideoListStateViewModel mViewModel;

    public ItemHomeMidnightMultipleSlideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.telvovex.p2p.widgets.BannerView homeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
    }
}
