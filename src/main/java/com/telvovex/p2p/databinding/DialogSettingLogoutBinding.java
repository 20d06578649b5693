/*
 * Declares the SettingViewModel variable for the logout dialog; a subclass must implement
 * setViewModel and schedule the rebind that applies it.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingLogoutBinding extends ViewDataBinding {

    @Bindable
    public com.telvovex.p2p.ui.mine.SettingViewModel mViewModel;

    public DialogSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.SettingViewModel viewModel);
}
