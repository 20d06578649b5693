/*
 * Declares the included back action bar, a recycler view and the bindable view model for a list
 * layout. A concrete subclass stores the model in setViewModel and binds it to these views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadVideoBinding extends ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.databinding.ActionbarBackBinding actionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public com.telvovex.p2p.ui.mine.DownloadVideoViewModel mViewModel;

    public ActivityDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telvovex.p2p.databinding.ActionbarBackBinding actionBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registered as a contained binding so rebind requests from the included action bar pass
        // through this one.
        setContainedBinding(this.actionBar);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.DownloadVideoViewModel viewModel);
}
