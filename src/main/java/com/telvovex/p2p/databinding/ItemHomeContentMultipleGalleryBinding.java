/*
 * Base type for the gallery row binding. Its constructor takes the row's image, title and pager
 * views but keeps only titleView. It also declares the bindable mViewModel of type
 * HomeMultipleVideoViewModel that the subclass sets and reads.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.item.HomeMultipleVideoViewModel;

public abstract class ItemHomeContentMultipleGalleryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    public HomeMultipleVideoViewModel mViewModel;

    public ItemHomeContentMultipleGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRight, TextView titleView, ViewPager viewPager) {
        // The local field count comes from the subclass, which passes 0 because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
