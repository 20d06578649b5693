/*
 * Drives the channel special screen from a SpecialViewModel. The screen has a vertical list
 * without item animations, a header row that runs searchCommand on click, and a retry button that
 * runs retryCommand. Three containers are shown or hidden by isError, isNoMore and isEmpty. Slots
 * 0 to 3 register itemList and those three fields, and onFieldChange maps them to bits 0x1, 0x2,
 * 0x4 and 0x8. setViewModel adds 0x20 and invalidateAll sets 0x40. executeBindings works from one
 * snapshot of these bits and rebinds only the groups whose mask meets them.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ui.channel.viewmodel.SpecialItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.channel.SpecialViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentSpecialBindingImpl extends FragmentSpecialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound attributes take slots 7 to 10: the top bar, refresh
        // layout, empty text and loading image. The bound views fill slots 0 to 6.
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.img_loading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;

    public FragmentSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 covers the highest slot, 10, and must grow with the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields correspond to the observable slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. 0x40 appears in every write mask, so nothing
                // that was pending gets skipped.
                mDirtyFlags = 0x40L;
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
            if (1 == variableId) {
                setAdapter((BindingRecyclerViewAdapter) variable);
            }
            else if (12 == variableId) {
                setViewModel((SpecialViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable SpecialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps an earlier invalidate bit when the view model arrives before the first
            // pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that id 12 changed, the same id that
        // setVariable routes here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number each observable was registered under. A true result marks
        // work for the next rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<SpecialItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNetErrorVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<SpecialItemViewModel> ViewModelItems, int fieldId) {
        // A change with fieldId 0 sets this slot's bit, and other ids are ignored. Slots 1 to 3
        // follow with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNetErrorVisible(ObservableField<Boolean> ViewModelNetErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingVisible(ObservableField<Boolean> ViewModelLoadingVisible, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pending bits are taken and cleared together, so bits set while this pass runs
            // wait for the next one.
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.channel.SpecialViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNetErrorVisibleGet = null;
        java.lang.Boolean viewModelEmptyVisibleGet = null;
        java.lang.Boolean viewModelLoadingVisibleGet = null;
        BindingCommand viewModelRetryCommand = null;
        BindingCommand viewModelHeaderClickCommand = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;

        // If no field, view-model or invalidate bit is pending, all of the reads below are
        // skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.itemList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registration follows the current list, so after a view-model swap only the new
                // list's changes set bit 0x1.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelNetErrorVisible = null;
                if (viewModel != null) {
                    // isError feeds mboundView3's visibility; with no view model the value stays
                    // null.
                    viewModelNetErrorVisible = viewModel.isError;
                }
                updateRegistration(1, viewModelNetErrorVisible);
                if (viewModelNetErrorVisible != null) {
                    viewModelNetErrorVisibleGet = viewModelNetErrorVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelEmptyVisible = null;
                if (viewModel != null) {
                    // isNoMore feeds mboundView5.
                    viewModelEmptyVisible = viewModel.isNoMore;
                }
                updateRegistration(2, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // isEmpty feeds mboundView6. For example, when isError changes, bit 0x2 is set
                    // and 0x2 & 0x62 is nonzero, so only mboundView3 is updated.
                    viewModelLoadingVisible = viewModel.isEmpty;
                }
                updateRegistration(3, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
            }
            // Both commands are plain fields, so they are reread only on a view-model change or a
            // full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.retryCommand
                viewModelRetryCommand = viewModel.retryCommand;
                // read viewModel.headerClickCommand
                viewModelHeaderClickCommand = viewModel.searchCommand;
            }
        }
        // The header row mboundView1 runs searchCommand and the button mboundView4 runs
        // retryCommand; both are rebound together under 0x60.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelHeaderClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelNetErrorVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelLoadingVisibleGet);
        }
        // This is set only on full invalidation: a null animator turns item animations off, and a
        // linear layout manager is installed.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setItemAnimator(this.rvList, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The items and the item binding are passed together. They are refreshed on a list
            // change (0x1) as well as on a view-model change or full rebind.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag: 0x1-0x8 observed fields, 0x20 viewModel, 0x40 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
