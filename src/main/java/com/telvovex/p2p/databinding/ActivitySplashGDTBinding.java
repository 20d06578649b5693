/*
 * Only forwards the binding component, root and observable slot count to ViewDataBinding; the
 * public viewModel field is set by the subclass's setter and read back in its executeBindings.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.splash.SplashGDTViewModel;

/**
 * Binding of the GDT splash ad screen (activity_splash_g_d_t): the view model is the only variable.
 */
public abstract class ActivitySplashGDTBinding extends ViewDataBinding {
    @Bindable
    public SplashGDTViewModel viewModel;

    public ActivitySplashGDTBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
