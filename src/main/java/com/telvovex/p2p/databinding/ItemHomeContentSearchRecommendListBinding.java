/*
 * Abstract binding for the no-result recommendation row. It declares no view references, only the
 * bindable SearchNoResultItem that the generated subclass fills in and rebinds from.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_content_search_recommend_list.
 */
public abstract class ItemHomeContentSearchRecommendListBinding extends ViewDataBinding {
    @Bindable
    public app.ui.search.item.SearchNoResultItem mViewModel;

    public ItemHomeContentSearchRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
