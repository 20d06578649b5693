/*
 * Binds the collection screen to a CollectionViewModel. Five observables, showEmpty, showLoading,
 * showError, isEditMode and selectAllText, occupy local slots 0 to 4, and a change in any of them,
 * a new model or a full invalidate requests a rebind. Each pass re-registers all five slots and
 * rewrites every view: the list adapter and items, the visibility of four views, the select-all
 * label and three click commands. Only the layout manager is limited to a new model or a full
 * invalidate.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped: slot 0 is the root, slot 1 is the recycler view, and slots 2 to 8
        // are the views bound below by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable read in executeBindings; the recycler view is
        // slot 1.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the same bit setViewModel uses, so a full invalidate also reapplies the
            // layout manager.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the view model id; other ids return false.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.collection.CollectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.collection.CollectionViewModel viewModel) {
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
                // The slot is not recorded, because all five share 0x2; for example a showLoading
                // change (slot 1) sets the same bit as a selectAllText change (slot 4).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock; the copy only decides the layout manager,
        // since every other view is rewritten on each pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.collection.CollectionViewModel v = mViewModel;
        androidx.databinding.ObservableBoolean o0 = v != null ? v.showEmpty : null;
        // Each updateRegistration moves slot N's listener to the model's current observable, or
        // drops it when there is no model, so a replaced model stops driving the views.
        updateRegistration(0, o0);
        androidx.databinding.ObservableBoolean o1 = v != null ? v.showLoading : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableBoolean o2 = v != null ? v.showError : null;
        updateRegistration(2, o2);
        androidx.databinding.ObservableBoolean o3 = v != null ? v.isEditMode : null;
        updateRegistration(3, o3);
        androidx.databinding.ObservableField<String> o4 = v != null ? v.selectAllText : null;
        updateRegistration(4, o4);
        // Limiting this to 0x1 keeps observable changes, which set only 0x2, from installing a new
        // linear layout manager on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // The adapter call runs on every pass with the model's itemBinding and items; with no
        // model both are null, and the remaining arguments are always null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (v != null ? v.itemBinding : null), (v != null ? v.items : null), null, null, null, null);
        // showEmpty, showLoading and showError drive the visibility of views 2, 3 and 4
        // respectively.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, (o2 != null ? o2.get() : null));
        // The button in slot 5 runs refreshCommand; view 7 both shows selectAllText and runs
        // selectAllCommand, and view 8 runs deleteCommand.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, (v != null ? v.refreshCommand : null), false);
        // The panel in slot 6 is shown or hidden by isEditMode.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, (o3 != null ? o3.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (o4 != null ? o4.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, (v != null ? v.selectAllCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, (v != null ? v.deleteCommand : null), false);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
