/*
 * Holds the views of the download screen: an included action-bar binding, title and count text, a
 * TabLayout and a ViewPager. It also has a bindable DownloadViewModel for subclasses to bind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvovex.p2p.ui.mine.DownloadViewModel;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public DownloadViewModel viewModel;

    /**
     * setContainedBinding registers the included action-bar binding with this binding, so the two
     * are kept together.
     */
    public ActivityDownloadBinding(Object obj, View view, int i, ActionbarBackBinding actionbarBackBinding, TextView textView, TextView textView2, TabLayout tabLayout2, ViewPager viewPager2) {
        super(obj, view, i);
        this.actionBar = actionbarBackBinding;
        setContainedBinding(this.actionBar);
        this.titleText = textView;
        this.countText = textView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
