/*
 * Binds a HomeContentSearchListViewModel to the search result list and its loading layout. Its two
 * observables, loadingVisible and itemsuitable, take local slots 0 and 1. Their changes, like a
 * new view model, set bits in mDirtyFlags and request a rebind. executeBindings then re-registers
 * both, sets the linear layout manager only on a full invalidate, and re-applies the loading
 * visibility and the adapter on every pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the search result page: the result rows and the loading picture while a search runs.
 */
public class FragmentHomeContentSearchListBindingImpl extends FragmentHomeContentSearchListBinding {

    /**
     * No included layouts and no id-only views; every view is found through its binding tag.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The layout whose visibility follows loadingVisible.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public FragmentHomeContentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentHomeContentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // Tags are cleared after mapping, for views held both here and in the parent class.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView3.setTag(null);
        this.loadingImage.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough because every check in executeBindings tests either 0x8 or
            // nothing at all.
            mDirtyFlags = 0x8L;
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
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is never tested in executeBindings, but any set bit makes the pass refresh
            // visibility and adapter. The layout manager is not touched until 0x8 is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 1 are the observables read in executeBindings, in order.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> loading = vm != null ? vm.loadingVisible : null;
        // Slot 0, matching bit 0x1 in onFieldChange.
        updateRegistration(0, loading);
        androidx.databinding.ObservableList items = vm != null ? vm.items : null;
        // Slot 1, matching bit 0x2.
        updateRegistration(1, items);
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = vm != null ? vm.itemBinding : null;
        // Only a full invalidate sets the layout manager, so assigning a new view model keeps the
        // existing one.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, loading != null ? loading.get() : null);
        // The adapter is rebound on every pass, for example after a change in loadingVisible
        // alone.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
    }

    // dirty flags: bits 0 to 1 the observables, 0x4 the variable, 0x8 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
