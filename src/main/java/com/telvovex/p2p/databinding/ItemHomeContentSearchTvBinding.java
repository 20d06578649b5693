/*
 * Abstract binding for a TV-series search result row. It keeps final references to the cover
 * image, the top RelativeLayout and seven text views, plus the bindable TvSeriesSearchItem that a
 * subclass reads when it binds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.search.item.TvSeriesSearchItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

/**
 * The views and variable of a TV-series search result.
 */
public abstract class ItemHomeContentSearchTvBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView cover;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView mTvSeriesSearchItemActorView;
    @NonNull
    public final TextView mTvSeriesSearchItemAreaView;
    @NonNull
    public final TextView mTvSeriesSearchItemDirectorView;
    @NonNull
    public final TextView mTvSeriesSearchItemTitleView;
    @NonNull
    public final TextView mTvSeriesSearchzDetailView;
    @NonNull
    public final TextView mTvSeriesSearchzTypeLabelView;
    @NonNull
    public final TextView mTvSeriesSearchzYearView;
    /**
     * Bindable field holding the row's item; it is null until assigned.
     */
    @Bindable
    public TvSeriesSearchItem mTvSeriesSearchItem;

    /**
     * Stores each view as given, so callers must pass them in this exact order: cover, top layout,
     * actor, area, director, title, detail, type label, year. Swapping two text views compiles but
     * shows values in the wrong place.
     */
    public ItemHomeContentSearchTvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView cover, RelativeLayout rlTop, TextView actorView, TextView areaView
            , TextView directorView, TextView titleView, TextView detailView, TextView typeLabelView
            , TextView yearView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.rlTop = rlTop;
        this.mTvSeriesSearchItemActorView = actorView;
        this.mTvSeriesSearchItemAreaView = areaView;
        this.mTvSeriesSearchItemDirectorView = directorView;
        this.mTvSeriesSearchItemTitleView = titleView;
        this.mTvSeriesSearchzDetailView = detailView;
        this.mTvSeriesSearchzTypeLabelView = typeLabelView;
        this.mTvSeriesSearchzYearView = yearView;
    }
}
