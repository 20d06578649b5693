/*
 * Exposes the upload screen's root layout and its MyUploadViewModel variable. A subclass supplies
 * the root after lookup and implements setViewModel to store and bind the view model.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyUploadVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @Bindable
    public com.telvovex.p2p.ui.mine.upload.MyUploadViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to the base class to size its observable slots.
     */
    public ActivityMyUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.upload.MyUploadViewModel viewModel);
}
