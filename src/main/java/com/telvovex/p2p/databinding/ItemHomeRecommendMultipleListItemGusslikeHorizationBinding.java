/*
 * Holds the cover image and top container of the "guess you like" cell layout, plus the cell view
 * model bound to it. A subclass passes the views in and drives binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.recommend.item.RecommendVideoCellViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

/**
 * The views and variable of a "guess you like" cell.
 */
public abstract class ItemHomeRecommendMultipleListItemGusslikeHorizationBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * Null until a view model is assigned.
     */
    @Bindable
    public RecommendVideoCellViewModel mItem;

    public ItemHomeRecommendMultipleListItemGusslikeHorizationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView ivCover, RelativeLayout rlTop) {
        // The local field count tells the base class how many observable slots to keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rlTop = rlTop;
    }
}
