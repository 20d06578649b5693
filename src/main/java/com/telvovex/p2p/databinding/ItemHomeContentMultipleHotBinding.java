/*
 * Base type for the hot-video row binding. It holds the RecyclerView and title TextView from the
 * subclass constructor, and the bindable mViewModel of type HomeHotVideoListViewModel that the
 * subclass sets in its setter and reads in executeBindings.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.item.HomeHotVideoListViewModel;

public abstract class ItemHomeContentMultipleHotBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public HomeHotVideoListViewModel mViewModel;

    public ItemHomeContentMultipleHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView titleView) {
        // The local field count is supplied by the subclass, which passes 1 for its watched items
        // list.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
