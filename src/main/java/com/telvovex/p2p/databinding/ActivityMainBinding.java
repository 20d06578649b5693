/*
 * Holds the main screen's page container and tab bar, which a subclass passes in after looking
 * them up, plus the MainViewModel variable that subclass assigns.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout tabBar;
    // variables
    @Bindable
    public MainViewModel mViewModel;

    /**
     * No included binding is passed here, so no containment link is set up.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout Container
        , LinearLayout TabBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = Container;
        this.tabBar = TabBar;
    }
}
