/*
 * Holds direct references to the channel page's views, taken from the inflated layout, together
 * with the bindable viewModel they display. The class is abstract and has no binding logic of its
 * own, so a subclass decides when and how the view model's data reaches these views.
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
import com.telvovex.p2p.ui.channel.ChannelViewModel;

public abstract class FragmentChannelBinding extends ViewDataBinding {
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
    public final Toolbar sortToolbar;
    @NonNull
    public final TextView nameText;
    @Bindable
    public ChannelViewModel viewModel;

    public FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
            RecyclerView categoryRecyclerView, RecyclerView typeRecyclerView, CollapsingToolbarLayout collapsingToolbarLayout,
            ImageView loadingImage, ImageView loadingImage1, LinearLayout topLayout, SmartRefreshLayout refreshLayout,
            RelativeLayout titleLayout, RecyclerView videoRecyclerView, Toolbar sortToolbar, TextView sortToolbarTitle,
            TextView emptyText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        // All view fields are final, so they can only be assigned here, once, and must never be
        // null.
        this.appBarLayout = appBarLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.typeRecyclerView = typeRecyclerView;
        this.loadingImage = loadingImage;
        this.loadingImage1 = loadingImage1;
        this.topLayout = topLayout;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.videoRecyclerView = videoRecyclerView;
        this.sortToolbar = sortToolbar;
        this.nameText = nameText;
    }
}
