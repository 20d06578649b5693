/*
 * Binds a HomeSpecialListViewModel's items into the row's recycler view through its itemBinding,
 * laid out as a horizontal linear list. setViewModel and changes to the observed items list only
 * set dirty bits and request a rebind. executeBindings takes and clears them under the lock and
 * passes the list and itemBinding to the adapter. The layout manager is set only on a full pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a channel page's specials row: one card per special, side by side.
 */
public class ItemHomeContentMultipleSpecialListBindingImpl extends ItemHomeContentMultipleSpecialListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeContentMultipleSpecialListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root layout at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeContentMultipleSpecialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the items list registered as slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Flags a full pass, so the first executeBindings installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 12 routes to setViewModel; other ids return false.
        if (12 == variableId) {
            setViewModel((app.home.item.HomeSpecialListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.home.item.HomeSpecialListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 marks the view model; it does not include 0x4, so the layout manager is not set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only local field 0, the items list, is accepted; it sets bit 0x1 and returns true so a
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 0 are the observables read in executeBindings, in order.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass lead to another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.home.item.HomeSpecialListViewModel vm = mViewModel;
        androidx.databinding.ObservableList items = vm != null ? vm.items : null;
        // With a null view model, items and itemBinding are null and go to setAdapter as null.
        updateRegistration(0, items);
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = vm != null ? vm.itemBinding : null;
        if ((dirtyFlags & 0x4L) != 0) {
            // The false argument keeps the horizontal list unreversed.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
    }

    // dirty flags: bits 0 to 0 the observables, 0x2 the variable, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
