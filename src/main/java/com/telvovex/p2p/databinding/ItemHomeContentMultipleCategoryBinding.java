/*
 * Base type for the multiple-category row binding. It holds the row's RecyclerView and title
 * TextView, which a subclass constructor passes in. It also holds the bindable mViewModel slot
 * that the subclass fills in its setter and reads when it binds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.item.HomeContentMultipleCategoryViewModel;

public abstract class ItemHomeContentMultipleCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public HomeContentMultipleCategoryViewModel mViewModel;

    public ItemHomeContentMultipleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRight, RecyclerView recyclerView, TextView titleView) {
        // _localFieldCount sizes the base's table of observable registrations; the subclass passes
        // 1 for its item list.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
