/*
 * Binds the download layout: a clickable row runs the view model's downloading command, and two
 * texts show its title and count observables. The included action bar receives the toolbar model.
 * Setting the model or invalidating sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags, re-registers both observables, writes every value and then runs the included binding.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indices 0 to 6. The actionbar_back layout included under the root fills
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {6}, new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots match the two observables registered in executeBindings. The
        // superclass gets the action bar from slot 6 and the titleText, countText, tabLayout and
        // viewPager views from slots 2 to 5.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used only for mapping are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any pending bit is replaced by 0x1, which is enough because executeBindings writes
            // every value whatever the flags hold.
            mDirtyFlags = 0x1L;
        }
        // The included action bar is invalidated as well, so it rebinds when executeBindingsOn
        // runs.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.DownloadViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.DownloadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included action bar observes the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x2 and asks for a rebind by returning true.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under one lock, so a change arriving mid-bind triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.DownloadViewModel v = viewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.downloadingTitle : null;
        // Slot 0 follows the title and slot 1 the count. With a null model, both registrations are
        // dropped and both texts get null.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.downloadingCount : null;
        updateRegistration(1, o1);
        this.actionBar.setToolbarViewModel((v != null ? v.toolbarViewModel : null));
        // The row at slot 1 gets the downloading command, or null when no model is set.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (v != null ? v.downloadingCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (o0 != null ? o0.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, (o1 != null ? o1.get() : null));
        // Runs the included binding after its toolbar model was assigned above.
        executeBindingsOn(actionBar);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
