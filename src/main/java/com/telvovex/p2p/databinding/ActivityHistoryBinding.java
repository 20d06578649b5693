/*
 * Declares the abstract binding for a layout made of an included action bar and a RecyclerView,
 * plus a @Bindable view-model field that binding expressions read; ActivityHistoryBindingImpl
 * fills in the views and the update logic.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityHistoryBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.telvovex.p2p.databinding.ActionbarBackBinding actionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    // variables
    @Bindable
    public com.telvovex.p2p.ui.mine.HistoryViewModel historyViewModel;

    public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvovex.p2p.databinding.ActionbarBackBinding ActionBar
        , androidx.recyclerview.widget.RecyclerView HistoryList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = ActionBar;
        // Registers the action bar as a child binding so that its rebinding is tied to this one.
        setContainedBinding(this.actionBar);
        this.historyList = HistoryList;
    }
}
