/*
 * Only forwards the binding component, root and observable slot count to ViewDataBinding; the
 * public viewModel field is written by the subclass's setter and read in its executeBindings.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.splash.SplashCSJViewModel;

/**
 * Binding of the CSJ splash ad screen (activity_splash_c_s_j): the view model is the only variable.
 */
public abstract class ActivitySplashCSJBinding extends ViewDataBinding {
    @Bindable
    public SplashCSJViewModel viewModel;

    public ActivitySplashCSJBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
