/*
 * Base type for the category-list row binding. It holds the row's RecyclerView, which the subclass
 * constructor supplies, and a bindable mViewModel of type HomeContentMultipleGroupViewModel that
 * the subclass fills and reads when binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.item.HomeContentMultipleGroupViewModel;

public abstract class ItemHomeContentMultipleCategoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public HomeContentMultipleGroupViewModel mViewModel;

    public ItemHomeContentMultipleCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        // The local field count sizes the base's observable registrations; the subclass passes 1
        // for its items list.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
