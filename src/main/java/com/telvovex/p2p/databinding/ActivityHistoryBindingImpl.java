/*
 * Binds a history-list screen to its view model with Android data binding. Observables on the view
 * model set bits in mDirtyFlags through onFieldChange, and executeBindings reads only what those
 * bits need before it updates views. The empty-state text is shown or hidden from the list's own
 * size, while the content layout follows a separate observable boolean. The included action-bar
 * binding shares invalidation, lifecycle owner and pending-work checks, and its bindings run last.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import mine.HistoryItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    /**
     * Seven binding slots: the root in slot 0 includes the action-bar layout, whose binding fills
     * slot 6; no views outside binding expressions are mapped, so sViewsWithIds is null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {6},
            new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Four local observable ids, 0 to 3, match onFieldChange. The action bar (slot 6) and the list
     * (slot 1) go to the parent, and the list's tag is cleared here once the parent holds it.
     */
    public ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is the full-refresh bit; every guard in executeBindings contains it, so all reads and
     * updates run, including the item-animator and layout-manager setup that only this bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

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
     * Takes ids 1 and 12 and returns false for any other id; the value is cast unchecked.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 is in every executeBindings guard except the 0x40-only one, so all view-model values
     * are re-read without reinstalling the layout manager.
     */
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.HistoryViewModel ViewModel) {
        this.historyViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
     * Each handler sets bit 1 << id (0x1 title text, 0x2 empty flag, 0x4 history list, 0x8 action
     * bar) and reacts only to fieldId 0, the whole-object change; it returns false for anything
     * else.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEmptyFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHistoryListChanged((androidx.databinding.ObservableArrayList<HistoryItem>) object, fieldId);
            case 3 :
                return onActionBarChanged((com.telvovex.p2p.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyFlagChanged(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHistoryListChanged(androidx.databinding.ObservableArrayList<HistoryItem> HistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionBarChanged(com.telvovex.p2p.databinding.ActionbarBackBinding ActionBar, int fieldId) {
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
        // Snapshot-and-clear under the lock, so a change that arrives during the update is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Primitive locals default to false and 0; with a null view model, the content layout gets
        // Boolean false and the empty text's visibility is worked out from a size of 0.
        com.telvovex.p2p.ui.mine.HistoryViewModel viewModel = historyViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        BindingCommand viewModelSelectAllCommand = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelEmptyFlagGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyFlag = null;
        androidx.databinding.ObservableArrayList<HistoryItem> viewModelHistoryList = null;
        BindingCommand viewModelDeleteCommand = null;
        boolean viewModelHistoryListEmpty = false;
        int viewModelHistoryListSizeSizeViewVISIBLEViewGONE = 0;
        com.telvovex.p2p.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x67 leaves out 0x8, so a change reported only by the action bar skips every read below.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Delete, select-all and toolbar are plain fields, read only on a view-model swap or a
            // full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.historyItems
                        viewModelHistoryList = viewModel.historyItems;
                    }
                    updateRegistration(2, viewModelHistoryList);


                    // read viewModel.historyItems.size() == 0
                    viewModelHistoryListEmpty = ((viewModelHistoryList != null) ? viewModelHistoryList.size() : 0) == 0;

                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHistoryListEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read (viewModel.historyList.size() == 0) ? View.VISIBLE : View.GONE
                    viewModelHistoryListSizeSizeViewVISIBLEViewGONE = (viewModelHistoryListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyFlag
                        viewModelEmptyFlag = viewModel.emptyFlag;
                    }
                    updateRegistration(1, viewModelEmptyFlag);


                    if (viewModelEmptyFlag != null) {
                        // read viewModel.emptyFlag.get()
                        viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
            }
        }
        // The delete command is bound to clicks on titleText, whose text also comes from the view
        // model's titleText; select-all is bound to subtitleText.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionBar.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitleText, viewModelSelectAllCommand, false);
        }
        // Empty-text visibility and the adapter both depend on the list, so both update when 0x4
        // is set, for example after an item is added or removed.
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyText.setVisibility(viewModelHistoryListSizeSizeViewVISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.historyList, viewModelItemBinding, viewModelHistoryList, null, null, null, null);
        }
        // The primitive is boxed for the library adapter; content visibility follows emptyFlag
        // alone, not the list size that drives the empty text.
        if ((dirtyFlags & 0x62L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.contentLayout, Boolean.valueOf(viewModelEmptyFlagGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        // Only the full-refresh bit removes the item animator and installs a linear layout
        // manager, so a view-model swap keeps the existing ones.
        if ((dirtyFlags & 0x40L) != 0) {
            this.historyList.setItemAnimator(null);
            ViewAdapter.setLayoutManager(this.historyList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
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
