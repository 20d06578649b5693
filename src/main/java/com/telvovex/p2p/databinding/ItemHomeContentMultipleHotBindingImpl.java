/*
 * Binds a hot-video section to a HomeHotVideoListViewModel: a title with the module name of entry,
 * and a two-column grid of HomeHotVideoItem entries. Bit 0x4 is set by setViewModel, 0x8 by
 * invalidateAll, and 0x1 by onItemsChanged when the registered list reports a change.
 * executeBindings uses the masks 0x8, 0xd and 0xc to refresh the grid layout, the adapter and the
 * title separately. Nothing else in the view model is watched.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeHotVideoItem;
import app.home.item.HomeHotVideoListViewModel;

public class ItemHomeContentMultipleHotBindingImpl extends ItemHomeContentMultipleHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeContentMultipleHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill slots 0 to 2: the root LinearLayout, the title and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the grid layout manager, and it lies inside
                // the other two masks too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the adapter variable, 12 the id of the view model variable
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((HomeHotVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // the adapter is not used by this layout
    }
    public void setViewModel(@Nullable HomeHotVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list registered in executeBindings.
                return onItemsChanged((androidx.databinding.ObservableList<HomeHotVideoItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<HomeHotVideoItem> ViewModelItems, int fieldId) {
        // Marks bit 0x1 for field id 0. Returning true makes the base schedule a rebind of the
        // adapter only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelDataModuleName = null;
        com.telvovex.p2p.entity.HomeMultipleEntry viewModelData = null;
        HomeHotVideoListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<HomeHotVideoItem> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0xd is the list, view-model and invalidate bits. A list change alone gives 0x1, so the
        // block runs but the nested 0xc title lookup does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                // Moves the change listener to the current list, or drops it when there is no view
                // model.
                updateRegistration(0, viewModelItems);
            // The title is read again only for a new view model or an invalidate; a list change
            // leaves it untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.entry;
                }


                // The title comes from getModule_name() of entry, and stays null if entry is null.
                if (viewModelData != null) {
                    // read viewModel.data.moduleName
                    viewModelDataModuleName = viewModelData.getModule_name();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // grid(2) gives a grid layout with two columns, installed once on the invalidate bit.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null for the remaining four adapter arguments, so only the item binding and
            // the list are set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDataModuleName);
        }
    }
        // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
