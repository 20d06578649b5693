/*
 * Declares the view fields and the bindable HomeViewModel for the home fragment's binding.
 * FragmentHomeBindingImpl supplies the views through the constructor, sets mViewModel in
 * setViewModel and reads it in executeBindings. Every view field is final, so the views are fixed
 * once the binding is built.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telvovex.p2p.ui.home.HomeViewModel;
import com.telvovex.p2p.util.ScrollTextView;
import com.telvovex.p2p.widgets.viewpager.SuperViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ScrollTextView marqueeText;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SuperViewPager viewPager;

    @Bindable
    public HomeViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its set of observable slots; the home
     * implementation passes 3.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLoading, ImageView ivHomeLeft, ImageView ivHomeSearch, ImageView ivIcon
        , LinearLayout llTitle, ScrollTextView marqueeText, RelativeLayout rlToolbar
        , TabLayout tabLayout, TextView tvEmpty, TextView tvTitle, SuperViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = imgLoading;
        this.leftIcon = ivHomeLeft;
        this.searchIcon = ivIcon;
        this.headerLayout = llTitle;
        this.marqueeText = marqueeText;
        this.topLayout = rlToolbar;
        this.tabLayout = tabLayout;
        this.titleText = tvTitle;
        this.viewPager = vpContent;
    }
}
