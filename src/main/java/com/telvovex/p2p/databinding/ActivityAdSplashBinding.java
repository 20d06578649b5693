/*
 * Abstract binding for the ad splash layout; its single bindable SplashAdViewModel field is
 * assigned and read by the generated subclass when it shows or hides the logo.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.splash.SplashAdViewModel;

/**
 * Binding of the generic splash ad screen (activity_ad_splash): the view model is the only variable.
 */
public abstract class ActivityAdSplashBinding extends ViewDataBinding {
    @Bindable
    public SplashAdViewModel viewModel;

    public ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
