/*
 * Abstract binding base for a cell layout: it keeps the ivBackground view and the bindable
 * BottomItemViewModel variable item, which the implementing class reads when it writes the cell's
 * views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.main.module.home.video.play.BottomItemViewModel;

public abstract class ItemVideoPlayVarietySetNumBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBackground;
    // variables
    @Bindable
    public BottomItemViewModel item;

    public ItemVideoPlayVarietySetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }
}
