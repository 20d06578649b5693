/*
 * Holds typed references to the "more" list screen's views and to the view model variable that a
 * subclass binds into them. The constructor only stores the views it is handed, so the caller
 * decides which view goes into which field.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of activity_video_more_list.
 */
public abstract class ActivityVideoMoreListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView loadingImage;
    @NonNull
    public final ActionbarBackBinding toolbarBack;
    /**
     * Set through the subclass's setViewModel, which also marks the binding dirty and schedules a
     * rebind; assigning the field directly does neither.
     */
    @Bindable
    public com.telvovex.p2p.ui.home.more.VideoMoreListViewModel mViewModel;

    public ActivityVideoMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.ImageView loadingImage
            , ActionbarBackBinding toolbarBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loadingImage = loadingImage;
        this.toolbarBack = toolbarBack;
    }
}
