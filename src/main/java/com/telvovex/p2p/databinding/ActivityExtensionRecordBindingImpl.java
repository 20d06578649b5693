/*
 * Binds the extension record layout to its view model with a dirty-flag scheme. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the lock and reads only the view model fields whose bits are set. It
 * then re-registers observers on the current observables and pushes values into the list, empty
 * text, error panel, retry button and action bar include. The included action bar binding is
 * invalidated, checked and executed along with this one.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mine.share.ExtensionRecordItem;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityExtensionRecordBindingImpl extends ActivityExtensionRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, which includes actionbar_back into slot 5;
        // slots 1 to 4 are tagged views; slot 6 is the tv_empty view, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {5},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;

    public ActivityExtensionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array by slot, which
        // the second constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityExtensionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, matching the ids handled in onFieldChange: the items
        // list, errorVisible, emptyVisible and the action bar include. Slot 6 goes to the parent
        // as emptyText.
        super(bindingComponent, root, 4
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets every view, including the one-time layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone passes every mask tested in executeBindings
                // (0x67, 0x61, 0x60, 0x62, 0x64 and 0x40), so the next pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 12 routes to setViewModel. An unknown id returns false so the caller can tell
            // that this layout has no such variable.
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (12 == variableId) {
                setViewModel((com.telvovex.p2p.ui.mine.share.ExtensionRecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.share.ExtensionRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: with only this bit set, dirty is 0x20. That passes the 0x61, 0x60, 0x62 and
            // 0x64 masks but not 0x40, so every view model value is re-read while the layout
            // manager is kept.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner so its own lifecycle-aware bindings follow this
        // screen.
        this.actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, or the slot the
        // include was registered in.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<ExtensionRecordItem>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActionbarBack((com.telvovex.p2p.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<ExtensionRecordItem> ViewModelItems, int fieldId) {
        // Only a fieldId of 0, the whole-object change these observables report, marks the items
        // bit dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionbarBack(com.telvovex.p2p.databinding.ActionbarBackBinding ActionbarBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.share.ExtensionRecordViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<ExtensionRecordItem> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        BindingCommand viewModelRetryCommand = null;
        com.telvovex.p2p.ui.toolbar.ToolbarViewModel viewModelToolbar = null;

        // Skips all view model reads unless the items, errorVisible, emptyVisible, viewModel or
        // invalidateAll bit is set.
        if ((dirtyFlags & 0x67L) != 0) {


            // Example: an items-list change sets only 0x1, so only this block and the adapter
            // branch run; toolbar, retry and visibility are left as they were.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitedItems
                        viewModelItems = viewModel.invitedItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the observer for slot 0 to the current list, so later list changes
                    // arrive through onFieldChange.
                    updateRegistration(0, viewModelItems);
            }
            // Toolbar and retry command are plain fields with no observer, so they are refreshed
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbar = viewModel.toolbarViewModel;
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
            }
            // The local named loading holds errorVisible; its value drives the visibility of
            // mboundView3.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelLoading = viewModel.errorVisible;
                    }
                    updateRegistration(1, viewModelLoading);


                    // Without a view model or field, the Boolean stays null and is passed on as
                    // null.
                    if (viewModelLoading != null) {
                        // read viewModel.errorVisible.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // emptyVisible is observed in slot 2, and its value drives the visibility of
            // mboundView2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmpty = viewModel.emptyVisible;
                    }
                    updateRegistration(2, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
        }
        // Applies the toolbar model to the include and wires the retry button's click to the
        // command.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionbarBack.setToolbarViewModel(viewModelToolbar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on the invalidateAll bit, so a new view model does not replace the layout
            // manager.
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the item binding and list, with null for the other adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelLoadingGet);
        }
        // Runs the include's own pending bindings after this binding's views are set.
        executeBindingsOn(actionbarBack);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitedItems
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.emptyVisible
        flag 3 (0x8L): actionbarBack
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
