/*
 * Binds a row to a HomeContentMultipleGroupViewModel. A tappable TextView runs the view model's
 * clickCommand, and a horizontal RecyclerView shows HomeContentPlaceholderViewModel items. Dirty
 * bits follow the category row: 0x1 for a list change, 0x4 for setViewModel and 0x8 for
 * invalidateAll. executeBindings checks them to limit its work. The items list is the only watched
 * field, and a change to it rebinds only the adapter.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeContentPlaceholderViewModel;
import app.home.item.HomeContentMultipleGroupViewModel;

public class ItemHomeContentMultipleCategoryListBindingImpl extends ItemHomeContentMultipleCategoryListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemHomeContentMultipleCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill slots 0 to 2; no view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still passes the 0xc and 0xd masks, so the first bind sets the
                // click, the layout manager and the adapter.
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
            setViewModel((HomeContentMultipleGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // the adapter is not used by this layout
    }
    public void setViewModel(@Nullable HomeContentMultipleGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR adds the view-model bit without clearing a pending items or invalidate bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.databinding.ObservableList<HomeContentPlaceholderViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<HomeContentPlaceholderViewModel> ViewModelItems, int fieldId) {
        // Field id 0 is treated as a list change and marks bit 0x1. True lets the base schedule a
        // rebind.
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
        HomeContentMultipleGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<HomeContentPlaceholderViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemTitleClick = null;

        // Entered for a list change, a new view model or an invalidate. Example: 0x1 alone reads
        // the items and itemBinding again but skips the click lookup below.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                // Registers the current list in slot 0, or null with no view model, so only the
                // list now held triggers onItemsChanged.
                updateRegistration(0, viewModelItems);
            // The null check is folded into this condition, so with no view model the click
            // command stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.itemTitleClick
                    viewModelItemTitleClick = viewModel.clickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The click is wired to mboundView2, the TextView, rather than to the root layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelItemTitleClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidate: a horizontal, non-reversed linear layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and item binding are passed together, so a replaced view model swaps both
            // in one call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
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
