/*
 * Abstract data-binding base for a channel filter tag row, holding only the bindable
 * VideoTypeItemViewModel that the implementation reads on each rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.VideoTypeItemViewModel;

/**
 * 频道分类标签item
 */
public abstract class ItemChannnelFilterCommonBinding extends ViewDataBinding {
    @Bindable
    public VideoTypeItemViewModel mItem;

    public ItemChannnelFilterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
}
