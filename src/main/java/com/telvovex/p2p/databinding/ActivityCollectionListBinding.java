/*
 * Declares the views and the bindable view-model slot for a layout with an included back action
 * bar, a tab strip and a pager. A concrete subclass fills these fields from the inflated views. It
 * also implements setViewModel to store the model and schedule a rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.databinding.ActionbarBackBinding actionBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    public com.telvovex.p2p.ui.mine.collection.CollectionListViewModel mViewModel;

    public ActivityCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telvovex.p2p.databinding.ActionbarBackBinding actionBar, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registering the included action bar as a contained binding links it to this binding, so
        // rebind requests from the action bar are routed through here.
        setContainedBinding(this.actionBar);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.collection.CollectionListViewModel viewModel);
}
