/*
 * Declares the binding base for a group row with a RecyclerView and a title TextView, carrying a
 * MidNightNewVideoGroupViewModel; the views arrive through the constructor, and the class is
 * abstract, so a subclass must supply them.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.midnight.MidNightNewVideoGroupViewModel;

public abstract class ItemHomeMidnightMultipleNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public MidNightNewVideoGroupViewModel mItem;

    public ItemHomeMidnightMultipleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
