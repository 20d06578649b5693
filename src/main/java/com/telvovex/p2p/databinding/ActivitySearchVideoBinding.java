/*
 * Holds the search screen's bound views: the search box, the history tag flow and its layout, and
 * the result layout with its tab strip and pager. It also holds a bindable viewModel field. The
 * constructor passes the observable slot count to ViewDataBinding and stores the views a subclass
 * hands in; it binds nothing itself.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel;
import com.telvovex.p2p.widgets.ClearableEditText;
import com.telvovex.p2p.widgets.FlowLayout2;

/**
 * 搜索
 *
 */
public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
    @NonNull
    public final ClearableEditText searchEdit;
    @NonNull
    public final FlowLayout2 historyTags;//历史记录的标签Flow
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout resultLayout;//搜索结果的布局
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;//搜索列表

    /**
     * Nothing in this class assigns this field, so it stays null after construction.
     */
    @Bindable
    public SearchVideoViewModel viewModel;

    public ActivitySearchVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                      ClearableEditText searchEdit,FlowLayout2 historyTags,
                                      LinearLayout historyLayout, LinearLayout resultLayout,
                                      TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.historyTags = historyTags;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
