/*
 * Base binding for the new rank page. It holds the TabLayout, the fragment ViewPager and the
 * loading image as final references, along with the RankNewViewModel a subclass binds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvovex.p2p.ui.rank.RankNewViewModel;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final ViewPager vpFragment;
    @NonNull
    public final ImageView loading;
    @Bindable
    public RankNewViewModel mViewModel;

    /**
     * The constructor passes the local field count to ViewDataBinding and stores the three views;
     * it binds nothing itself.
     */
    public FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tablayout, ViewPager vpFragment, ImageView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.vpFragment = vpFragment;
        this.loading = loading;
    }
}
