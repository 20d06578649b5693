/*
 * Base class of the second splash binding, holding the bindable SplashSecondAdViewModel that the
 * generated implementation reads when it binds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.splash.SplashSecondAdViewModel;

/**
 * Binding of the MQ splash ad screen (activity_second_ad_splash): the view model is the only variable.
 */
public abstract class ActivitySecondAdSplashBinding extends ViewDataBinding {
    @Bindable
    public SplashSecondAdViewModel viewModel;

    /**
     * The local field count is passed through from the implementation, which uses one slot, for
     * viewModel.loading.
     */
    public ActivitySecondAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
