/*
 * Abstract binding for the upload-video screen: it holds the SmartRefreshLayout and the
 * RecyclerView passed in by the subclass, plus a public @Bindable view model. The subclass's
 * setViewModel assigns that model and then requests a rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public com.telvovex.p2p.ui.mine.upload.UploadVideoViewModel mViewModel;

    public ActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.upload.UploadVideoViewModel viewModel);
}
