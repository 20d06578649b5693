/*
 * Maps the layout's two views, clears their tags and shows or hides mboundView1 from the view
 * model's adVisible field. Setting the model or invalidating raises a dirty bit and requests a
 * rebind. executeBindings copies and clears the flags under the lock, moves the slot 0 listener
 * onto the current adVisible and applies its value. Later sets on adVisible reach onFieldChange
 * and raise bit 0x1.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.splash.SplashGDTViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of the GDT splash ad screen (activity_splash_g_d_t): the logo (binding_1) is visible while viewModel.adVisible is true.
 * Dirty bits: 0x1 viewModel.adVisible, 0x2 viewModel, 0x4 invalidate-all.
 */
public class ActivitySplashGDTBindingImpl extends ActivitySplashGDTBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ActivitySplashGDTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the FrameLayout root and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivitySplashGDTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single listener slot, taken by viewModel.adVisible.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which lies inside the 0x7 mask, so the first pass always reads
        // adVisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Remains true until executeBindings takes the flags and resets them to 0.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((SplashGDTViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SplashGDTViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (adVisible) with field id 0, the id ObservableField sends on set, raises
        // 0x1. Other callbacks return false and change nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashGDTViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelAdVisible = null;
        Boolean viewModelAdVisibleGet = null;
        // The three bits all fall inside 0x7, so any pending change reruns this block. For
        // example, a lone invalidateAll leaves 0x4, and 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.adVisible
                viewModelAdVisible = viewModel.adVisible;
            }
            // Runs with a null field too, so swapping to a model without one still removes the old
            // registration.
            updateRegistration(0, viewModelAdVisible);
            if (viewModelAdVisible != null) {
                // read viewModel.adVisible.get()
                viewModelAdVisibleGet = viewModelAdVisible.get();
            }
            // If either the model or its field is missing, null is passed on.
            ViewAdapter.isVisible(this.mboundView1, viewModelAdVisibleGet);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
