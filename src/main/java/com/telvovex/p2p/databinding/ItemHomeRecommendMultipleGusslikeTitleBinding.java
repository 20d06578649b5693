/*
 * Abstract binding for the title row. It holds no view references, only the bindable section view
 * model, and forwards the component, root and field count to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_recommend_multiple_gusslike_title.
 */
public abstract class ItemHomeRecommendMultipleGusslikeTitleBinding extends ViewDataBinding {
    @Bindable
    public app.home.recommend.item.RecommendSectionItemViewModel mItem;

    public ItemHomeRecommendMultipleGusslikeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
