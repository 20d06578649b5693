/*
 * Declares the binding for a video-special card. It exposes the cover image and title views by id
 * and holds a VarietyItemViewModel as the video-info variable, while the implementing class fills
 * the views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.client.main.ui.home.list.VarietyItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemSimplarVideoSpecialBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    public VarietyItemViewModel mVideoInfo;

    /**
     * The views arrive already mapped from the layout and are stored before any binding pass runs.
     */
    public ItemSimplarVideoSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
