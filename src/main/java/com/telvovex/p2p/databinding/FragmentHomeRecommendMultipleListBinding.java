/*
 * Declares the recommend page's pull-to-refresh container, list and loading image, plus the
 * bindable view model they show. The class is abstract and only stores references; the logic that
 * moves data into these views belongs to a subclass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of fragment_home_recommend_multiple_list.
 */
public abstract class FragmentHomeRecommendMultipleListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView loadingImage;
    @Bindable
    public com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel mViewModel;

    public FragmentHomeRecommendMultipleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.ImageView loadingImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingImage = loadingImage;
    }
}
