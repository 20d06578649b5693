/*
 * Drives the small-video list screen from a SmallVideoListViewModel. The screen has a three-column
 * grid of item view models, a retry button, and three containers whose visibility follows the view
 * model's errorState, noMoreState and emptyState. Four observables sit in slots 0 to 3: the item
 * list and those three fields. A change with fieldId 0 sets that slot's bit (0x1 to 0x8),
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots the bits, rereads
 * only the values whose mask matches, re-points each slot to the current observable, and then
 * updates only the views tied to those same masks.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.smallvideo.SmallVideoItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.smallvideo.SmallVideoListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentSmallVideoListBindingImpl extends FragmentSmallVideoListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound attributes take slots 6 to 8: the refresh layout, the
        // empty text and the loading image. Slots 0 to 5 hold the root, the list and the bound
        // containers and button.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;

    public FragmentSmallVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 covers slots 0 through 8 and must grow with the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSmallVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the observable slots 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The list sits in slot 1 rather than in the id map, so its binding tag is cleared here
        // like the other bound views.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough. Every write test in executeBindings includes it, so the
                // first pass sets the layout manager and every bound view.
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
                setViewModel((com.telvovex.p2p.ui.smallvideo.SmallVideoListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.telvovex.p2p.ui.smallvideo.SmallVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask (0x61, 0x62, 0x64, 0x68, 0x60). A new view model
            // therefore refreshes all bound values and re-registers all four slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Returning true
        // tells the base binding that a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<SmallVideoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNetErrorVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<SmallVideoItemViewModel> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and leaves the flags alone. The same
        // pattern repeats for slots 1 to 3 with bits 0x2, 0x4 and 0x8.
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
            // Snapshot and reset under the lock, so that changes arriving during this pass mark
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SmallVideoListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNetErrorVisibleGet = null;
        java.lang.Boolean viewModelEmptyVisibleGet = null;
        java.lang.Boolean viewModelLoadingVisibleGet = null;
        BindingCommand viewModelRetryCommand = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;

        // 0x6f is the union of the four field bits with 0x20 and 0x40. When it is zero, none of
        // the reads below run.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.itemViewModels;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-pointing slot 0 each time this block runs moves the listener off a replaced
                // list. Passing null, when there is no view model, unregisters the slot.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelNetErrorVisible = null;
                if (viewModel != null) {
                    // Slot 1 observes errorState, whose value sets mboundView2's visibility
                    // further down.
                    viewModelNetErrorVisible = viewModel.errorState;
                }
                updateRegistration(1, viewModelNetErrorVisible);
                if (viewModelNetErrorVisible != null) {
                    viewModelNetErrorVisibleGet = viewModelNetErrorVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelEmptyVisible = null;
                if (viewModel != null) {
                    // Slot 2 observes noMoreState, which drives mboundView4.
                    viewModelEmptyVisible = viewModel.noMoreState;
                }
                updateRegistration(2, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // Slot 3 observes emptyState, which drives mboundView5. For example, when
                    // emptyState changes, bit 0x8 is set and only the 0x68 read and write blocks
                    // run, so the other containers keep their state.
                    viewModelLoadingVisible = viewModel.emptyState;
                }
                updateRegistration(3, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
            }
            // retryCommand is a plain field that is not observed, so it is reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.retryCommand
                viewModelRetryCommand = viewModel.retryCommand;
            }
        }
        // Each write block uses the same mask as its read block, so a local left null because its
        // read was skipped never reaches a view.
        if ((dirtyFlags & 0x62L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelNetErrorVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The three-column grid layout manager is installed only on a full invalidate, not
            // when the view model changes.
            ViewAdapter.setLayoutManager(this.rvList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // This runs for list changes as well as view-model changes and passes the current item
            // binding and list; the last four adapter arguments stay null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag: 0x1-0x8 observed fields, 0x20 viewModel, 0x40 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
