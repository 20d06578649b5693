/*
 * Base binding for a row showing a RecommendHotItem: keeps it in the bindable mItem and stores the
 * rounded cover view, after handing the root view and observed-field count to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.recommend.item.RecommendHotItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemHotBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public RecommendHotItem mItem;

    public ItemHomeRecommendMultipleListItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }

    @NonNull
            public final RoundedImageView ivCover;

}
