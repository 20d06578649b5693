/*
 * Declares the edit-profile layout's bound views and its view-model variable. A subclass finds the
 * included action bar, the head image and the nickname field, passes them to the constructor, and
 * fills mViewModel through setViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditMineBinding extends ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.databinding.ActionbarBackBinding actionBar;
    @NonNull
    public final com.telvovex.p2p.widgets.CircularImageView headImage;
    @NonNull
    public final android.widget.EditText nickNameEdit;
    @Bindable
    public com.telvovex.p2p.ui.mine.EditMineViewModel mViewModel;

    public ActivityEditMineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telvovex.p2p.databinding.ActionbarBackBinding actionBar, com.telvovex.p2p.widgets.CircularImageView headImage, android.widget.EditText nickNameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Makes this binding the include's container, so a rebind that the action bar requests is
        // routed through this binding.
        setContainedBinding(this.actionBar);
        this.headImage = headImage;
        this.nickNameEdit = nickNameEdit;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.EditMineViewModel viewModel);
}
