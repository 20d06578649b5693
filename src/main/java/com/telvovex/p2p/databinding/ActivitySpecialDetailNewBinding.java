/*
 * Declares the bindable view model and the view fields shared by the special-detail-new layout
 * binding. A subclass maps the layout's views and passes eleven of them to the constructor, which
 * stores eight in final fields.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.channel.SpecialDetailNewViewModel;

public abstract class ActivitySpecialDetailNewBinding extends ViewDataBinding {

    /**
     * Marked Bindable so the subclass's setViewModel can report a change to this field through
     * notifyPropertyChanged.
     */
    @Bindable
    public SpecialDetailNewViewModel viewModel;
    @NonNull
    public final AppBarLayout  appBarLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;


    public ActivitySpecialDetailNewBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imgLoading1, LinearLayout llTop, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, Toolbar sortToolbar, TextView sortToolbarTitle, TextView subtitleText, TextView emptyView, TextView emptyText) {
        // localFieldCount sizes the base class's table of observed-field slots; the subclass
        // passes one per observable it registers.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        // Some parameters are stored under other names: imgLoading1 becomes backgroundImage and
        // sortToolbarTitle becomes titleText.
        this.backgroundImage = imgLoading1;
        this.topLayout = llTop;
        this.refreshLayout = refreshLayout;
        this.titleLayout = rlTitle;
        this.titleText = sortToolbarTitle;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;

    }
}
