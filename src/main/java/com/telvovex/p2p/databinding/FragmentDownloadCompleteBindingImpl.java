/*
 * Binds a DownloadCompleteViewModel to the completed-downloads list, its edit bar and its empty
 * text. Only two dirty bits exist: 0x1 for a new view model or a full invalidate, and 0x2 for any
 * registered observable. Every executeBindings pass therefore re-reads all three observables and
 * re-applies the adapter, texts, visibility and click commands. Only the linear layout manager
 * waits for bit 0x1.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDownloadCompleteBindingImpl extends FragmentDownloadCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds every view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, bindings slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Edit bar, shown while editMode is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shows selectAllText and runs selectAllCommand when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Runs deleteCommand when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shown while emptyFlag is true.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentDownloadCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDownloadCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observables registered in executeBindings: editMode,
        // selectAllText and emptyFlag.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The same bit that setViewModel sets, so a new view model also reapplies the layout
            // manager.
            mDirtyFlags = 0x1L;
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

    /**
     * Only variable id 12 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.DownloadCompleteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.DownloadCompleteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass sets
        // bits for the next rebind.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.DownloadCompleteViewModel v = mViewModel;
        androidx.databinding.ObservableBoolean o0 = v != null ? v.editMode : null;
        // Slot 0 watches editMode; passing null when there is no view model removes the earlier
        // registration.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.selectAllText : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableBoolean o2 = v != null ? v.emptyFlag : null;
        updateRegistration(2, o2);
        if ((dirtyFlags & 0x1L) != 0) {
            // Set only when a view model was assigned or everything was invalidated, not on
            // observable changes alone.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Re-applied on every pass because downloadItems is not registered as a local field, so no
        // bit tracks it.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (v != null ? v.itemBinding : null), (v != null ? v.downloadItems : null), null, null, null, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, (o0 != null ? o0.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, (v != null ? v.selectAllCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, (v != null ? v.deleteCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, (o2 != null ? o2.get() : null));
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
