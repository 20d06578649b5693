/*
 * Base class of the settings binding: it exposes the included action bar binding and the check
 * image, and declares setViewModel for the implementation to supply.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.databinding.ActionbarBackBinding actionBar;
    @NonNull
    public final android.widget.ImageView checkImage;
    @Bindable
    public com.telvovex.p2p.ui.mine.SettingViewModel mViewModel;

    /**
     * setContainedBinding links the included action bar as a child, so it takes part in the
     * parent's binding lifecycle. The child must be non-null here, since the call reads
     * this.actionBar.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telvovex.p2p.databinding.ActionbarBackBinding actionBar, android.widget.ImageView checkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.checkImage = checkImage;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.SettingViewModel viewModel);
}
