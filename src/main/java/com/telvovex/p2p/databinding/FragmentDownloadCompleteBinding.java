/*
 * Holds the download list's RecyclerView and a bindable DownloadCompleteViewModel. Subclasses must
 * supply setViewModel, which is how callers attach the view model.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDownloadCompleteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public com.telvovex.p2p.ui.mine.DownloadCompleteViewModel mViewModel;

    public FragmentDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.DownloadCompleteViewModel viewModel);
}
