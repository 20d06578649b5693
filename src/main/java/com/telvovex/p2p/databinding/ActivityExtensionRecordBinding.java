/*
 * Declares the abstract binding for the extension record screen. It holds the included action bar
 * binding and a bindable view model field, which the generated subclass fills and reads when
 * binding views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.mine.share.ExtensionRecordViewModel;

public abstract class ActivityExtensionRecordBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @Bindable
    public ExtensionRecordViewModel viewModel;

    public ActivityExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionbarBackBinding actionbarBack, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        // Makes this binding the container of the include, so rebind requests from the action bar
        // go through this binding.
        setContainedBinding(this.actionbarBack);
    }
}
