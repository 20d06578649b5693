/*
 * Abstract binding for the splash layout whose only state is the bindable SplashViewModel; the
 * generated subclass assigns it and schedules rebinds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.splash.SplashViewModel;

public abstract class AcitivitySplashBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SplashViewModel mViewModel;

    public AcitivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
