/*
 * Base binding for one rank list page. It stores the list, its SmartRefreshLayout and an image
 * view as final fields, and keeps the RankContentListViewModel that the subclass reads in
 * executeBindings.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.rank.RankContentListViewModel;

public abstract class FragmentRankContentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView iv;
    @Bindable
    public RankContentListViewModel mViewModel;

    /**
     * The subclass passes 4 as the local field count, one slot for each observable it registers.
     */
    public FragmentRankContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList, SmartRefreshLayout refreshLayout, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.iv = iv;
    }
}
