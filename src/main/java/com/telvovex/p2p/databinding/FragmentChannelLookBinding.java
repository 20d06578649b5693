/*
 * Holds references to a channel layout's views together with a bindable LookChannelViewModel, for
 * a concrete binding subclass to construct. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding and keeps ten of the views it receives in final
 * fields.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;

public abstract class FragmentChannelLookBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final RecyclerView typeRecyclerView;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final ImageView loadingImage1;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final TextView sortToolbarTitle;

    @Bindable
    public LookChannelViewModel viewModel;

    /**
     * Some arguments, such as the collapsing toolbar, sort toolbar, empty text and name text, are
     * accepted but not stored in fields.
     */
    public FragmentChannelLookBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
                                         RecyclerView categoryRecyclerView, RecyclerView typeRecyclerView, CollapsingToolbarLayout collapsingToolbarLayout,
                                         ImageView loadingImage, ImageView loadingImage1, LinearLayout topLayout, SmartRefreshLayout refreshLayout,
                                         RelativeLayout titleLayout, RecyclerView videoRecyclerView, Toolbar sortToolbar, TextView sortToolbarTitle,
                                         TextView emptyText, TextView nameText) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may
        // register. The field assignments after this call only store the given view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.typeRecyclerView = typeRecyclerView;
        this.loadingImage = loadingImage;
        this.loadingImage1 = loadingImage1;
        this.topLayout = topLayout;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.videoRecyclerView = videoRecyclerView;
        this.sortToolbarTitle = sortToolbarTitle;
    }
}
