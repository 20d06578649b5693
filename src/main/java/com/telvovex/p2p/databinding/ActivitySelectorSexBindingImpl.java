/*
 * Binds the sex picker's three text views to click commands on a SelectorSexViewModel. Only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) cause a rebind, because no observables are
 * registered. executeBindings reads the three commands from the view model, or null when it is
 * absent, and attaches them to the views.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.SelectorSexViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the sex picker: male (1), female (2) and skip (3) run the view model's commands.
 */
public class ActivitySelectorSexBindingImpl extends ActivitySelectorSexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // dirty bits: 0x1 view model, 0x2 initial bind
    public long mDirtyFlags = -1L;

    public ActivitySelectorSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three choices at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySelectorSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so no observables are tracked.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, clearing any pending bits; either bit leads to the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the view model id used here and in notifyPropertyChanged; other ids return false.
        if (12 == variableId) {
            setViewModel((SelectorSexViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SelectorSexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model change; the rebind itself is deferred by requestRebind below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorSexViewModel viewModel = mViewModel;
        BindingCommand viewModelSelectMaleCommand = null;
        BindingCommand viewModelSelectFemaleCommand = null;
        BindingCommand viewModelOpenAgeSelectorCommand = null;

        // Either bit rebinds all three clicks; once the flags are cleared, a later pass with no
        // bits set leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the commands stay null, and the views are rebound with null
            // commands.
            if (viewModel != null) {
                viewModelSelectMaleCommand = viewModel.selectMaleCommand;
                viewModelSelectFemaleCommand = viewModel.selectFemaleCommand;
                viewModelOpenAgeSelectorCommand = viewModel.openAgeSelectorCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSelectMaleCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSelectFemaleCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOpenAgeSelectorCommand, false);
        }
    }
}
