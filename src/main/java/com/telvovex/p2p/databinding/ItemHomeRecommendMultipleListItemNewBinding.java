/*
 * Base binding for a row showing a RecommendNewVideoCellViewModel: exposes it as the bindable
 * mItem and keeps the rounded cover view, after the root view and observed-field count are handed
 * to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.recommend.item.RecommendNewVideoCellViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemNewBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public RecommendNewVideoCellViewModel mItem;

    public ItemHomeRecommendMultipleListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }

    @NonNull
            public final RoundedImageView ivCover;

}
