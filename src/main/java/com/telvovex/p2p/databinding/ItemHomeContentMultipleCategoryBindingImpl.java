/*
 * Binds a category row to a HomeContentMultipleCategoryViewModel: a clickable header with the
 * module name, and a horizontal RecyclerView of HomeVideoItem entries. setViewModel sets bit 0x4,
 * and invalidateAll sets bit 0x8. A change to the observed items list reaches onItemsChanged,
 * which sets bit 0x1. executeBindings reads these bits from mDirtyFlags to choose which views to
 * refresh. Only the view model's items list is watched, so other view-model fields change on
 * screen only after setViewModel or invalidateAll.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeContentMultipleCategoryViewModel;
import app.home.item.HomeVideoItem;

import com.huli.hlfilms.R;

public class ItemHomeContentMultipleCategoryBindingImpl extends ItemHomeContentMultipleCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_right has no binding expression, so it is found by id and stored in slot 4, after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ItemHomeContentMultipleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves registration slot 0 for
        // viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that installs the layout manager. Because 0x8 falls
                // inside the 0xc and 0xd masks, an invalidate also refreshes everything else.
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
            setViewModel((HomeContentMultipleCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // the adapter is not used by this layout
    }
    public void setViewModel(@Nullable HomeContentMultipleCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the title, the click and the adapter, but not the layout manager,
            // which was set on the first bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings; any other slot is
                // ignored.
                return onItemsChanged((androidx.databinding.ObservableList<HomeVideoItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<HomeVideoItem> ViewModelItems, int fieldId) {
        // Only field id 0 marks the items dirty. Returning true tells the base class to schedule a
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
        HomeContentMultipleCategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<HomeVideoItem> viewModelItems = null;
        com.telvovex.p2p.entity.HomeMultipleEntry viewModelEntry = null;
        java.lang.String viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemTitleClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemItemBinding = null;

        // 0xd is 0x1, 0x4 and 0x8 together. Example: a change to the list alone gives 0x1, which
        // passes here but fails the 0xc test, so only the adapter is rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemItemBinding = viewModel.itemBinding;
                }


                // This is re-run on every pass so the listener follows the current list. Passing
                // null when there is no view model removes the old registration.
                updateRegistration(0, viewModelItems);
            // 0xc skips the title and click work when only the items bit is set.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.entity;
                    // read viewModel.itemTitleClick
                    viewModelItemTitleClick = viewModel.clickCommand;
                }


                if (viewModelEntry != null) {
                    // read viewModel.entry.module_name
                    viewModelTitle = viewModelEntry.getModule_name();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemTitleClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs a horizontal layout manager once, from the invalidate bit. Orientation 0 is
            // RecyclerView's horizontal constant.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gives the RecyclerView the current item binding and list. After a list-only change
            // the same view model's values are read again and passed here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemItemBinding, viewModelItems, null, null, null, null);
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
