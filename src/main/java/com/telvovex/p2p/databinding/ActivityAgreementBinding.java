/*
 * Base binding for the agreement screen. It holds the included back-bar binding, the content text
 * view and a bindable ToolbarViewModel, and registers the included binding so that both are bound
 * together.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ActionbarBackBinding toolbarBack;
    @NonNull
    public final TextView contentText;
    // variables
    @Bindable
    public ToolbarViewModel mViewModel;

    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding ToolbarBack
        , TextView ContentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = ToolbarBack;
        // setContainedBinding makes this binding the parent of the included bar, so the bar's
        // rebind requests go through this binding.
        setContainedBinding(this.toolbarBack);
        this.contentText = ContentText;
    }
}
