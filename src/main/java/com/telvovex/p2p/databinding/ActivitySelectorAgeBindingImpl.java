/*
 * Binds the age picker screen to a SelectorAgeViewModel. Setting the view model marks bit 0x1 and
 * a full invalidate marks 0x2. executeBindings then rewires the three click commands and the list
 * adapter. It installs the two-column layout manager only on a full invalidate. No observables are
 * registered, so a rebind happens only after setViewModel or invalidateAll.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.login.SelectorAgeViewModel;

import login.SelectorAgeItem;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the age picker: back (1), skip (2), the age rows (3, two columns) and confirm (4).
 */
public class ActivitySelectorAgeBindingImpl extends ActivitySelectorAgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The sex image has an id but no binding expression, so it is listed here with slot 5 to be
     * captured by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sex_image, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final Button mboundView4;
    // dirty bits: 0x1 view model, 0x2 initial bind
    public long mDirtyFlags = -1L;

    public ActivitySelectorAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views at 0 to 4 and the id-mapped image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySelectorAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // refuses.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, the bit that also reinstalls the layout manager.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the id for the view model, matching the notifyPropertyChanged call in
        // setViewModel.
        if (12 == variableId) {
            setViewModel((SelectorAgeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SelectorAgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so a new view model rebinds the commands and the list but keeps the
            // current layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorAgeViewModel viewModel = mViewModel;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelBackEventCommand = null;
        ItemBinding<SelectorAgeItem> viewModelItemBinding = null;
        ObservableList<SelectorAgeItem> viewModelItems = null;

        // Either bit triggers this. With a null view model every command is null, and the clicks
        // are rebound with null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelFinishCommand = viewModel.finishCommand;
                viewModelBackEventCommand = viewModel.backEventCommand;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.items;
            }
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelFinishCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelBackEventCommand, false);
        }
        // Only on a full invalidate. It comes before setAdapter, so the grid is in place when the
        // adapter is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.grid(2));
        }
        // The same 0x3 test as above, so the adapter always follows a view model change; a null
        // view model passes a null binding and list.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
