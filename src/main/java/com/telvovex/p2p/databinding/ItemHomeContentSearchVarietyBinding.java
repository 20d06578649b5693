/*
 * Holds the views of a variety search row and the VarietySearchItem bound to them. The constructor
 * receives the views that have already been found and stores them in final fields, and mViewModel
 * is the bindable variable.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.search.item.VarietySearchItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentSearchVarietyBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView actorView;

    @NonNull
    public final TextView directorView;

    @NonNull
    public final TextView timeView;

    @Bindable
    public VarietySearchItem mViewModel;

    public ItemHomeContentSearchVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView cover, RelativeLayout footerLayout, TextView titleView, TextView descView
        , TextView scoreView, TextView tagView, TextView actorView, TextView directorView
        , TextView timeView) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.titleView = titleView;
        this.descView = descView;
        this.scoreView = scoreView;
        this.tagView = tagView;
        this.actorView = actorView;
        this.directorView = directorView;
        this.timeView = timeView;
    }

}
