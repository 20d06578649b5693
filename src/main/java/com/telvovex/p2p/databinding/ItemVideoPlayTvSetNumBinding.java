/*
 * Abstract binding base for a cell layout: it holds the ivBackground view and the bindable
 * DownloadSetNumItem variable item, which the implementing class reads when writing the views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.main.module.home.video.play.DownloadSetNumItem;

public abstract class ItemVideoPlayTvSetNumBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBackground;
    // variables
    @Bindable
    public DownloadSetNumItem item;

    public ItemVideoPlayTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }
}
