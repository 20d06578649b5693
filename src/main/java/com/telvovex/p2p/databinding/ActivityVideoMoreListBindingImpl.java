/*
 * Connects VideoMoreListViewModel to the more-list views. The view model's loading and empty flags
 * set the visibility of the loading image and the empty text, its item list and item binding fill
 * the RecyclerView, and its toolbar view model goes to the included back bar. Setting the view
 * model, or a change in one of the three watched observables, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * rereads everything from the view model. Invalidation, pending checks and lifecycle calls are
 * passed on to the included toolbarBack binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huli.hlfilms.R;

/**
 * Binds the "more" list: the back bar, the rows, the loading picture and the empty text.
 */
public class ActivityVideoMoreListBindingImpl extends ActivityVideoMoreListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0, the root, includes actionbar_back, and that layout's binding lands at index 1 of
        // the bindings array; 7 is the total number of binding slots.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {1}, new int[] {R.layout.actionbar_back});
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;

    public ActivityVideoMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-element array, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityVideoMoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the loading flag, the empty flag and the item
        // list, registered as ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (ActionbarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingImage.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        // Links the included back bar so that it is bound as part of this binding.
        setContainedBinding(this.toolbarBack);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings also installs the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x10 on its own stands for a full refresh.
            mDirtyFlags = 0x10L;
        }
        toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when its own flags are clear but the included back bar
        // still has work.
        return toolbarBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the id this binding uses for the viewModel variable. Any other id returns false so
        // the caller can tell the value was not taken.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.home.more.VideoMoreListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.home.more.VideoMoreListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 only marks the binding dirty; executeBindings rebinds all the views whatever
            // bits are set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the observables read in executeBindings, in order.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            // Only a whole-object change (fieldId 0) counts. For example, a change to the item
            // list, local field 2, sets bit 1L << 2 = 0x4.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.home.more.VideoMoreListViewModel vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> loading = vm != null ? vm.loadingVisible : null;
        // updateRegistration moves the listener for local field 0 onto the current ObservableField
        // and drops the old one when the view model changes or becomes null.
        updateRegistration(0, loading);
        androidx.databinding.ObservableField<java.lang.Boolean> empty = vm != null ? vm.emptyVisible : null;
        updateRegistration(1, empty);
        androidx.databinding.ObservableList items = vm != null ? vm.items : null;
        updateRegistration(2, items);
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = vm != null ? vm.itemBinding : null;
        // The linear layout manager is set only on a full refresh (bit 0x10), so replacing the
        // view model does not replace it.
        if ((dirtyFlags & 0x10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loadingImage, loading != null ? loading.get() : null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, empty != null ? empty.get() : null);
        // Runs on every rebind with the list and item binding the view model holds now; both are
        // null when there is no view model.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        // The toolbar model is handed over before executeBindingsOn, so the included bar binds the
        // new value in the same pass.
        toolbarBack.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
        executeBindingsOn(toolbarBack);
    }

    // dirty flags: bits 0 to 2 the observables, 0x8 the variable, 0x10 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
