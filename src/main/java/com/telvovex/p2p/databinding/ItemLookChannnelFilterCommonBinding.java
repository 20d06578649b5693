/*
 * Base holding the LookChannelSortItem that one sort option is bound to. The subclass wires its
 * views and reads mItem when binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.lookcategory.item.LookChannelSortItem;

public abstract class ItemLookChannnelFilterCommonBinding extends ViewDataBinding {
    @Bindable
    public LookChannelSortItem mItem;

    public ItemLookChannnelFilterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
