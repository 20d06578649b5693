/*
 * Declares the base binding for the home search list layout, keeping the loading image, refresh
 * layout and recycler view passed in by a subclass, since the class is abstract, plus a bindable
 * HomeContentSearchListViewModel field for that subclass to fill and bind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

public abstract class FragmentHomeContentSearchListBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public HomeContentSearchListViewModel mViewModel;

    public FragmentHomeContentSearchListBinding(Object bindingComponent, View root, int localFieldCount, ImageView loadingImage, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvEmpty, TextView typeBtnView, TextView typeBtnBy)
    {
        // localFieldCount tells the base binding how many observer slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.loadingImage = loadingImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
