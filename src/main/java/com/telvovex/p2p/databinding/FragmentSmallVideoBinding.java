/*
 * Base for a small-video page binding: it keeps the refresh layout and list views passed to its
 * constructor, plus a bindable SmallVideoViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.smallvideo.SmallVideoViewModel;

public abstract class FragmentSmallVideoBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @Bindable
    public SmallVideoViewModel mViewModel;

    public FragmentSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable slots
        // by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
