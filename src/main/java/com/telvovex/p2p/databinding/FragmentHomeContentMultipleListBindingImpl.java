/*
 * Connects the multi-type home content list fragment's views to a HomeContentMultipleListViewModel
 * through Android data binding. The constructor gathers the views into an eight-slot array and
 * calls invalidateAll so the first pass binds everything. Setters and observable callbacks OR bits
 * into mDirtyFlags under the object's lock and ask for a rebind; executeBindings takes and clears
 * them, reads only the view-model fields whose bits are set, re-registers observers in slots 0 to
 * 2 and updates the views. Bit 0x1 is the item list, 0x2 listLayoutFlag driving contentLayout, 0x4
 * the loading flag, 0x10 the view model and 0x20 a full invalidation.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.home.HomeContentMultipleListAdapter;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;
import com.telvovex.p2p.widgets.FeedRootRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentHomeContentMultipleListBindingImpl extends FragmentHomeContentMultipleListBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Id-found views take slots 5 to 7 and the tagged views slots 0 to 4, eight in all, the
        // count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RelativeLayout loadingLayout;
    // 脏标志位
    public long mDirtyFlags = -1L;

    public FragmentHomeContentMultipleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentHomeContentMultipleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // recyclerView comes from slot 1 as a FeedRootRecyclerView; the three local fields match
        // the slots used by updateRegistration.
        super(bindingComponent, root, 3, (ImageView) bindings[7], (SmartRefreshLayout) bindings[5],
                (FeedRootRecyclerView) bindings[1], (TextView) bindings[6]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (RelativeLayout) bindings[2];
        contentLayout.setTag(null);
        retryButton = (Button) bindings[3];
        retryButton.setTag(null);
        loadingLayout = (RelativeLayout) bindings[4];
        loadingLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        //失效,执行绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Safe to overwrite pending bits because 0x20 lies inside every mask executeBindings
            // tests, so the next pass redoes every read and the one-time RecyclerView setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit, including the initial -1 before invalidateAll replaces it, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Here the adapter variable is id 5, not 1 as in the single-list binding; unknown ids
        // return false and a wrong type throws ClassCastException at the cast.
        if (5 == variableId)
        {
            setAdapter((HomeContentMultipleListAdapter) variable);
        } else if (12 == variableId)
        {
            setViewModel((HomeContentMultipleListViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeContentMultipleListViewModel ViewModel)
    {
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            // 0x10 is inside masks 0x31, 0x32, 0x34 and 0x30, so a new view model re-reads its
            // list, both flags and the reload command, while the 0x20-only RecyclerView setup is
            // not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setAdapter(@Nullable HomeContentMultipleListAdapter Adapter)
    {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slots match the updateRegistration calls: 0 is itemList, 1 listLayoutFlag, 2
        // loadingLayoutFlag; true asks for a rebind.
        switch (localFieldId)
        {
            case 0:
                return onListChanged((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1:
                return onStateChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    //监听FeedbackItemViewModel
    public final boolean onListChanged(ObservableList<MultiItemViewModel> ListFeedbackItemViewModel, int fieldId)
    {
        // The list holds MultiItemViewModel items; only fieldId 0, the whole-object change, marks
        // bit 0x1, and other ids return false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    //监听Boolean
    public final boolean onStateChanged(ObservableField<Boolean> ObservableFieldBoolean, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x2 reaches only the 0x32 blocks, so a listLayoutFlag change updates
                // contentLayout alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    //监听Boolean
    public final boolean onFlagChanged(ObservableField<Boolean> ObservableFieldBoolean, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x4 reaches only the 0x34 blocks that read loadingLayoutFlag and toggle
                // loadingLayout.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // Reading and clearing under one lock means a change during the view updates sets new bits
        // and schedules another pass.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //获取属性
        java.lang.Boolean viewModelListLayoutFlagGet = null;
        ItemBinding androidxDatabindingObservableCollectionObservableArrayListFeedbackItemViewModeladapterItemBinding = null;
        ObservableList viewModelListHomeContentVideoItemViewModelViewModel = null;
        // Read once so the pass uses one view model; with null, every value below stays null and
        // the views get null.
        HomeContentMultipleListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingLayoutFlagGet = null;
        BindingCommand viewModelReloadCommandViewModel = null;

        // For example, a listLayoutFlag change sets only 0x2, so this block is entered and just
        // the 0x32 read runs.
        if ((dirtyFlags & 0x37L) != 0)
        {

            if ((dirtyFlags & 0x31L) != 0)
            {

                if (viewModel != null)
                {
                    // read viewModel.itemList
                    viewModelListHomeContentVideoItemViewModelViewModel = viewModel.itemList;
                    // read viewModel.itemBinding
                    androidxDatabindingObservableCollectionObservableArrayListFeedbackItemViewModeladapterItemBinding = viewModel.itemBinding;
                }
                // Also runs with a null list, dropping the observer on the previous list; a new
                // list gets the listener in slot 0.
                updateRegistration(0, viewModelListHomeContentVideoItemViewModelViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0)
            {
                ObservableField<Boolean> viewModelListLayoutFlag = null;
                if (viewModel != null)
                {
                    // read viewModel.listLayoutFlag
                    viewModelListLayoutFlag = viewModel.listLayoutFlag;
                }
                updateRegistration(1, viewModelListLayoutFlag);


                // A missing field and an unset value both become null before reaching isVisible.
                viewModelListLayoutFlagGet = viewModelListLayoutFlag != null ? viewModelListLayoutFlag.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0)
            {
                ObservableField<Boolean> viewModelLoadingLayoutFlag = null;
                if (viewModel != null)
                {
                    // read viewModel.loadingLayoutFlag
                    viewModelLoadingLayoutFlag = viewModel.loadingLayoutFlag;
                }
                updateRegistration(2, viewModelLoadingLayoutFlag);


                viewModelLoadingLayoutFlagGet = viewModelLoadingLayoutFlag != null ? viewModelLoadingLayoutFlag.get() : null;
            }
            // reloadCommand has no observer slot, so it is re-read only on a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x30L) != 0)
            {

                if (viewModel != null)
                {
                    // read viewModel.reloadCommand
                    viewModelReloadCommandViewModel = viewModel.reloadCommand;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x32L) != 0)
        {
            // contentLayout visibility follows listLayoutFlag's current value, null included.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.contentLayout, viewModelListLayoutFlagGet);
        }
        if ((dirtyFlags & 0x30L) != 0)
        {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.retryButton, viewModelReloadCommandViewModel, false);
        }
        if ((dirtyFlags & 0x34L) != 0)
        {
            // loadingLayout visibility follows loadingLayoutFlag's current value.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loadingLayout, viewModelLoadingLayoutFlagGet);
        }
        if ((dirtyFlags & 0x20L) != 0)
        {
            // Removing the item animator makes list changes redraw without RecyclerView's default
            // animations; like the layout manager, this is done only on the first pass or after
            // invalidateAll.
            ViewAdapter.setItemAnimator(this.recyclerView, (RecyclerView.ItemAnimator) null);
            // A vertical-list layout manager, kept as is when the view model later changes.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Rebuilt when the list, the view model or everything changed, giving the RecyclerView the
        // current item binding and list with the last four arguments null.
        if ((dirtyFlags & 0x31L) != 0)
        {
            //数据绑定
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidxDatabindingObservableCollectionObservableArrayListFeedbackItemViewModeladapterItemBinding, viewModelListHomeContentVideoItemViewModelViewModel, null, null,
                    null, null);
        }
    }
}
