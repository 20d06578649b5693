/*
 * Holds the category page's TabLayout and ViewPager plus a CategoryViewModel variable. The
 * constructor stores only the two views it is given; the view model and click wiring are left to a
 * subclass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvovex.p2p.ui.channel.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vpContent;
    @Bindable
    public CategoryViewModel mViewModel;

    public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }
}
