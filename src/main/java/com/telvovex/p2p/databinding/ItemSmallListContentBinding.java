/*
 * Declares the binding for a short-video list cell whose single variable is a
 * SmallVideoItemViewModel list item; no views are exposed by id.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.smallvideo.SmallVideoItemViewModel;

public abstract class ItemSmallListContentBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SmallVideoItemViewModel mListItem;

    public ItemSmallListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
