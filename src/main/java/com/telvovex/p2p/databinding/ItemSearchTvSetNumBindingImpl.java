/*
 * Binds a single TextView's click to the clickCommand of a SearchSetNumItem. There are no
 * observable fields, so only setViewModel and invalidateAll set dirty bits. executeBindings
 * reattaches the click whenever either bit is set.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.search.item.SearchSetNumItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSearchTvSetNumBindingImpl extends ItemSearchTvSetNumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id alone; only the root TextView is mapped.
        sViewsWithIds = null;
    }

    // bit 0: view model, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView0;

    public ItemSearchTvSetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSearchTvSetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Zero observable-field slots, so no registration ever feeds onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = ((TextView) bindings[0]) ;
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first pass attaches
        // the click command.
        invalidateAll();
    }

    public void setViewModel(@Nullable SearchSetNumItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setViewModel call still leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        SearchSetNumItem viewModel = mViewModel;

        // Both bits (0x1 for the view model, 0x2 for invalidate all) lead to the same single read,
        // hence the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the command is null, and it is passed on to onClickCommand as it
            // stands.
            viewModelClickCommand = viewModel != null ? viewModel.clickCommand : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * bind the viewModel and its fields to its layout file
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelObject) {
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            this.setViewModel((SearchSetNumItem) viewModelObject);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

}
