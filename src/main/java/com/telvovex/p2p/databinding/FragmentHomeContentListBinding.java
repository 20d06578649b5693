/*
 * Declares the final view fields and the bindable HomeContentListViewModel for the home content
 * list layout: a banner with its dot indicator, a SmartRefreshLayout and a RecyclerView.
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
import com.telvovex.p2p.ui.home.HomeContentListViewModel;
import com.telvovex.p2p.util.DotView;
import com.telvovex.p2p.widgets.cardbanner.CardBanner;

public abstract class FragmentHomeContentListBinding extends ViewDataBinding {

    @NonNull
    public final DotView dotView;

    @NonNull
    public final CardBanner mBanner;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public HomeContentListViewModel mViewModel;

    public FragmentHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DotView dot, CardBanner mBanner, ImageView noNet, SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, TextView tips
    ) {
        // Passes _localFieldCount to ViewDataBinding to size its observable slots, then stores the
        // four views kept as fields; mViewModel stays null until it is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dot;
        this.mBanner = mBanner;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
