/*
 * Declares the base binding for the multiple-list home layout: it holds the loading image, refresh
 * layout and feed recycler view handed in by a subclass, plus the view model that subclass binds,
 * while the subclass does all dirty tracking and view updates.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;
import com.telvovex.p2p.widgets.FeedRootRecyclerView;

public abstract class FragmentHomeContentMultipleListBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FeedRootRecyclerView recyclerView;
    /**
     * Set by the subclass's setViewModel and read once per binding pass.
     */
    @Bindable
    public HomeContentMultipleListViewModel mViewModel;

    public FragmentHomeContentMultipleListBinding(Object bindingComponent, View root, int localFieldCount, ImageView loadingImage, SmartRefreshLayout refreshLayout, FeedRootRecyclerView recyclerView, TextView tvEmpty)
    {
        // localFieldCount is the number of observer slots the subclass registers, 3 in
        // FragmentHomeContentMultipleListBindingImpl.
        super(bindingComponent, root, localFieldCount);
        this.loadingImage = loadingImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
