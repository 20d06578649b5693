/*
 * Binds the update-head layout, which includes an action bar with its own binding. The view model
 * drives a three-column grid list, an empty-state panel shown from emptyState, reload and save
 * buttons, and the action bar's toolbar model. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the action bar so both bindings stay in step. executeBindings
 * ends by running the action bar's pending bindings. emptyState sits in listener slot 0, so its
 * changes return through onFieldChange as bit 0x2.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUpdateHeadBindingImpl extends ActivityUpdateHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5. The include record places the actionbar_back layout inside view 0 at
        // slot 5, so bindings[5] holds that layout's binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {5}, new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;

    public ActivityUpdateHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityUpdateHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one listener slot, used for emptyState.
        super(bindingComponent, root, 1
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated as well, or
        // its views would keep stale values.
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
        // A change pending only in the action bar still counts, because this binding's
        // executeBindings is what runs it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.UpdateHeadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.UpdateHeadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base call only covers this binding, so the included one is handed the owner
        // explicitly.
        actionBar.setLifecycleOwner(lifecycleOwner);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.UpdateHeadViewModel v = mViewModel;
        androidx.databinding.ObservableField<Boolean> o0 = v != null ? v.emptyState : null;
        // Registered on every pass, even with a null model, so a listener on an earlier model's
        // emptyState is dropped.
        updateRegistration(0, o0);
        // Only bit 0x1 rebuilds the grid. setViewModel and invalidateAll set that bit; a change to
        // emptyState sets 0x2, and 0x2 & 0x1 = 0.
        if ((dirtyFlags & 0x1L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // The toolbar model is handed over before executeBindingsOn at the end, so the action bar
        // binds the new value in the same pass.
        this.actionBar.setToolbarViewModel((v != null ? v.toolbarViewModel : null));
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (v != null ? v.itemBinding : null), (v != null ? v.headItems : null), null, null, null, null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, (v != null ? v.reloadCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, (v != null ? v.saveCommand : null), false);
        executeBindingsOn(actionBar);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
