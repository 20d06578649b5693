/*
 * Base binding for a row showing a RecommendPlainVideoCellViewModel: keeps it in the bindable
 * mItem and stores the rounded cover view, after passing the root view and the number of observed
 * fields to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.recommend.item.RecommendPlainVideoCellViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemMultipleBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public RecommendPlainVideoCellViewModel mItem;

    public ItemHomeRecommendMultipleListItemMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }

    @NonNull
            public final RoundedImageView ivCover;

}
