/*
 * Declares the midnight page's pull-to-refresh container, list and loading image, plus the
 * bindable view model they show. The fields are final and set once in the constructor.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of fragment_home_midnight_multiple_list.
 */
public abstract class FragmentHomeMidnightMultipleListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView loadingView;
    @Bindable
    public com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel mViewModel;

    /**
     * Views are stored in the order given; a subclass passes them from its bindings array and must
     * not pass null.
     */
    public FragmentHomeMidnightMultipleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.ImageView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
}
