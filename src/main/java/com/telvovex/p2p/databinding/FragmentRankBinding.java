/*
 * Base binding for the rank page. It exposes four tab rows with their labels and the fragment
 * pager as final fields, each set once in the constructor, plus the RankViewModel a subclass
 * binds. It holds no binding logic of its own.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvovex.p2p.ui.rank.RankViewModel;

public abstract class FragmentRankBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlTv;
    @NonNull
    public final TextView tvTv;
    @NonNull
    public final RelativeLayout rlMovie;
    @NonNull
    public final TextView tvMovie;
    @NonNull
    public final RelativeLayout rlVariety;
    @NonNull
    public final TextView tvVariety;
    @NonNull
    public final RelativeLayout rlComic;
    @NonNull
    public final TextView tvComic;
    @NonNull
    public final ViewPager vpFragment;
    @Bindable
    public RankViewModel mViewModel;

    /**
     * The views arrive in layout order, each container followed by its label, then the pager. The
     * subclass passes local field count 0 because it observes nothing.
     */
    public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlTv, TextView tvTv, RelativeLayout rlMovie, TextView tvMovie,
            RelativeLayout rlVariety, TextView tvVariety, RelativeLayout rlComic, TextView tvComic,
            ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTv = rlTv;
        this.tvTv = tvTv;
        this.rlMovie = rlMovie;
        this.tvMovie = tvMovie;
        this.rlVariety = rlVariety;
        this.tvVariety = tvVariety;
        this.rlComic = rlComic;
        this.tvComic = tvComic;
        this.vpFragment = vpFragment;
    }
}
