/*
 * Connects a record-list screen to its view model through Android data binding. The constructor
 * picks views out of the inflated tree. Observables on the view model then mark bits in
 * mDirtyFlags through onFieldChange, and executeBindings later reads only the values those bits
 * need and pushes them into the views. Each bit stands for one source, so a change redoes only the
 * view updates that depend on it. The included action-bar binding shares invalidation, lifecycle
 * owner and pending-work checks, and its bindings run after this binding's own updates.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityFeedbackRecordBindingImpl extends ActivityFeedbackRecordBinding  {

    /**
     * Layout description given to mapBindings: nine binding slots, where the layout in slot 1
     * includes the action-bar layout and that layout's binding lands in slot 7.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one view id that has no binding expression to slot 8, which the constructor hands to
     * the parent class as its text view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back"},
            new int[] {7},
            new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.ImageView loadMoreImage;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and fills a nine-element array
     * by slot, which the other constructor then unpacks.
     */
    public ActivityFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 given to the parent is the count of local observable ids, 0 through 4, which are the
     * ids onFieldChange dispatches on.
     */
    public ActivityFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 to 6 hold the views that carry binding expressions; setTag(null) clears the tag
        // data binding placed on each of them to find it during mapping.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.recordList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recordList.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.errorLayout = (android.widget.RelativeLayout) bindings[4];
        this.errorLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[5];
        this.retryButton.setTag(null);
        this.loadMoreImage = (android.widget.ImageView) bindings[6];
        this.loadMoreImage.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full bind; it comes after every view field is assigned because executeBindings touches
        // them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80, the full-refresh bit; every guard in executeBindings includes it, so all
     * reads and view updates run, including the layout-manager setup that no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit is set here or the included action bar has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts variable ids 1 and 12 and returns false for any other id, which tells the caller the
     * variable is not part of this layout; the value is cast unchecked, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.feedback.FeedbackRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with flags at 0, this leaves 0x40, which matches every executeBindings guard except
     * the 0x80-only one, so all view-model values are re-read while the layout manager stays as it
     * is.
     */
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.feedback.FeedbackRecordViewModel ViewModel) {
        this.feedbackRecordViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 3 come from the updateRegistration calls in executeBindings; an unknown id returns
     * false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onErrorChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onActionBarChanged((com.telvovex.p2p.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << id (0x1 load-more flag, 0x2 list, 0x4 error, 0x8 empty, 0x10
     * action bar) and returns true only for fieldId 0, the data-binding id for a whole-object
     * change; any other property id returns false and causes no rebind.
     */
    public final boolean onViewModelFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableList<MultiItemViewModel> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorChanged(androidx.databinding.ObservableField<java.lang.Boolean> ErrorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionBarChanged(com.telvovex.p2p.databinding.ActionbarBackBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while views are
     * updating sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, and with a null view model those nulls are what the views receive.
        java.lang.Boolean viewModelShowLoadMoreFlagGetValue = null;
        androidx.databinding.ObservableList<MultiItemViewModel> viewModelListItems = null;
        BindingCommand viewModelLoadMoreCommand = null;
        java.lang.Boolean errorGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;
        com.telvovex.p2p.ui.mine.feedback.FeedbackRecordViewModel viewModel = feedbackRecordViewModel;
        com.telvovex.p2p.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorFlag = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelEmptyFlagGetValue = null;
        BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLoadMoreFlag = null;

        // 0xcf holds every source bit plus 0x40 and 0x80 but not 0x10. Example: flags of 0x10 give
        // 0x10 & 0xcf = 0, so a change reported only by the action bar skips every view-model
        // read.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLoadMoreFlag
                    viewModelShowLoadMoreFlag = viewModel.showLoadMoreFlag;
                }
                // Registration runs even when the field is null, so listener id 0 tracks whichever
                // field the current view model holds, or none.
                updateRegistration(0, viewModelShowLoadMoreFlag);

                if (viewModelShowLoadMoreFlag != null) {
                    // read viewModel.showLoadMoreFlag.get()
                    viewModelShowLoadMoreFlagGetValue = viewModelShowLoadMoreFlag.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelListItems);
            }
            // Toolbar, load-more and retry are plain fields rather than observables, so they are
            // re-read only on a view-model swap (0x40) or a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorFlag
                    viewModelErrorFlag = viewModel.errorFlag;
                }
                updateRegistration(2, viewModelErrorFlag);

                if (viewModelErrorFlag != null) {
                    // read viewModel.errorFlag.get()
                    errorGetValue = viewModelErrorFlag.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.emptyFlag;
                }
                updateRegistration(3, viewModelEmptyFlag);

                if (viewModelEmptyFlag != null) {
                    // read viewModel.emptyFlag.get()
                    viewModelEmptyFlagGetValue = viewModelEmptyFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionBar.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.retryButton, viewModelRetryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loadMoreImage, viewModelLoadMoreCommand, false);
        }
        // Only the full-refresh bit installs the linear layout manager, so this happens after
        // construction or invalidateAll and not on a view-model swap.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setLayoutManager(this.recordList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // A list change sets 0x2, which reaches this call and passes both the item binding and the
        // list to the adapter.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recordList, viewModelItemBinding, viewModelListItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The empty text's visibility is driven by emptyFlag, and the error layout's just
            // below by errorFlag; each view reads the flag named in its own guard.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyText, viewModelEmptyFlagGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.errorLayout, errorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // showLoadMoreFlag drives the load-more image, the same view whose click was bound above
            // under 0xc0.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loadMoreImage, viewModelShowLoadMoreFlagGetValue);
        }
        // Runs the action bar's pending bindings after the toolbar view model has been handed to
        // it above.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // no binding expression of this layout reads the adapter
    public void setItemAdapter(@Nullable BindingRecyclerViewAdapter ItemAdapter) {
    }
}
