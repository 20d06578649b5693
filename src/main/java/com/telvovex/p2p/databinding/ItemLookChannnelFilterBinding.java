/*
 * Base holding the LookChannelFilterItem that a type tab is bound to. The subclass wires the views
 * itself and reads mItem during binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.lookcategory.item.LookChannelFilterItem;

public abstract class ItemLookChannnelFilterBinding extends ViewDataBinding {
    @Bindable
    public LookChannelFilterItem mItem;

    public ItemLookChannnelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
