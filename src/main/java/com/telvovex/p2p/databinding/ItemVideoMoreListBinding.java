/*
 * Declares the views and the bindable item variable for a video-more list row; a subclass supplies
 * the views from the layout and binds them to a VideoMoreItemViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.more.item.VideoMoreItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemVideoMoreListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public VideoMoreItemViewModel item;

    public ItemVideoMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView coverImage
            , RelativeLayout playLayout
            , TextView durationText
            , TextView titleText
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.titleText = titleText;
    }
}
