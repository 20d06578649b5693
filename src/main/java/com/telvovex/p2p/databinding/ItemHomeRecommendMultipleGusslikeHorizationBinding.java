/*
 * Abstract binding for a guess-you-like video row. It keeps the rounded cover image as a non-null
 * field, plus the bindable video item view model that the subclass reads on every pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_recommend_multiple_gusslike_horization.
 */
public abstract class ItemHomeRecommendMultipleGusslikeHorizationBinding extends ViewDataBinding {
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage;
    /**
     * Assigning this field directly schedules no rebind; setItem does.
     */
    @Bindable
    public app.home.recommend.item.RecommendVideoItemViewModel mItem;

    public ItemHomeRecommendMultipleGusslikeHorizationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
