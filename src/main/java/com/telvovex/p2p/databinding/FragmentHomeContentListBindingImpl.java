/*
 * Connects the home content list fragment's views to a HomeContentListViewModel through Android
 * data binding. The constructor gathers the layout's views into a ten-slot array, keeps the ones
 * it drives, and calls invalidateAll so the first pass binds everything. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model fields whose bits
 * are set, re-registers observers in slots 0 to 2, and updates the views. Bit 0x1 is the item
 * list, 0x2 the banner flag, 0x4 the loading flag, 0x10 the view model and 0x20 a full
 * invalidation.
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

import app.home.item.HomeContentVideoItemViewModel;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.home.HomeContentListViewModel;
import com.telvovex.p2p.util.DotView;
import com.telvovex.p2p.widgets.cardbanner.CardBanner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentHomeContentListBindingImpl extends FragmentHomeContentListBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // No included layouts, so mapBindings creates no child bindings and hasPendingBindings
        // only has this object's flags to check.
        sIncludes = null;
        // Views found by id go to slots 5 to 9 of the bindings array, and slots 0 to 4 hold the
        // tagged views the constructor keeps, ten slots in all, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.homeCardBanner, 6);
        sViewsWithIds.put(R.id.dotView, 7);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.img_loading, 9);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RelativeLayout loadingLayout;
    // 脏标志位
    public long mDirtyFlags = -1L;

    public FragmentHomeContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentHomeContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 3 as the local field count, matching the three slots used by updateRegistration;
        // each cast must match the slot its view was mapped to, so changing sViewsWithIds without
        // these indexes would throw ClassCastException.
        super(bindingComponent, root, 3, (DotView) bindings[7], (CardBanner) bindings[6],
                (ImageView) bindings[9], (SmartRefreshLayout) bindings[5],
                (RecyclerView) bindings[1], (TextView) bindings[8]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view no longer carries binding
        // data in its tag.
        rootLayout.setTag(null);
        bannerLayout = (RelativeLayout) bindings[2];
        bannerLayout.setTag(null);
        retryButton = (Button) bindings[3];
        retryButton.setTag(null);
        loadingLayout = (RelativeLayout) bindings[4];
        loadingLayout.setTag(null);
        recyclerView.setTag(null);
        // Marks the root as owned by this binding, so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        //失效,执行绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites rather than ORs, dropping other pending bits; nothing is lost because
            // 0x20 is inside every mask executeBindings tests (0x37, 0x31, 0x32, 0x34, 0x30), so
            // the next pass redoes all work, including the one-time layout manager setup.
            mDirtyFlags = 0x20L;
        }
        // Schedules a binding pass rather than binding right here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit, including the initial -1 before invalidateAll replaces it, means
            // executeBindings still has work to do.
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
        // An unknown id returns false so the caller learns the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId)
        {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId)
        {
            setViewModel((HomeContentListViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeContentListViewModel ViewModel)
    {
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            // 0x10 is part of masks 0x31, 0x32, 0x34 and 0x30, so a new view model makes the next
            // pass re-read its list, both flags and the reload command, but not 0x20, so the
            // layout manager is not set again.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners that variable 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter)
    {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is itemList,
        // 1 topBannerFlag, 2 loadingLayoutFlag; returning true asks for a rebind, and any other
        // slot returns false.
        switch (localFieldId)
        {
            case 0:
                return onListChanged((ObservableList<HomeContentVideoItemViewModel>) object, fieldId);
            case 1:
                return onStateChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    //监听HomeContentVideoItemViewModel
    public final boolean onListChanged(ObservableList<HomeContentVideoItemViewModel> ListHomeContentVideoItemViewModel, int fieldId)
    {
        // fieldId 0 is the change event for the whole object; other ids leave the flags untouched
        // and return false, so no rebind follows.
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
                // Bit 0x2 is tested only by the 0x32 blocks, so a banner flag change re-reads
                // topBannerFlag and updates bannerLayout alone.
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
                // Bit 0x4 is picked up only by the 0x34 blocks that read loadingLayoutFlag and
                // toggle loadingLayout.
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
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //获取属性
        java.lang.Boolean viewModelTopBanvarnaveFlagGet = null;
        ItemBinding androidxDatabindingObservableCollectionObservableArrayListHomeContentVideoItemViewModeladapterItemBinding = null;
        // Read once into a local so the whole pass uses one view model; when it is null every
        // value below stays null.
        HomeContentListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingLayoutFlagGet = null;
        ObservableList viewModelListHomeContentVideoItemViewModelViewModel = null;
        BindingCommand viewModelReloadCommandViewModel = null;

        // 0x37 is the union of all read masks; for example, a loading change alone sets 0x4, so
        // 0x4 & 0x37 enters here, the 0x34 block runs and the 0x31, 0x32 and 0x30 blocks are
        // skipped.
        if ((dirtyFlags & 0x37L) != 0)
        {


            if ((dirtyFlags & 0x31L) != 0)
            {

                if (viewModel != null)
                {
                    //RecyclerView 绑定数据
                    viewModelListHomeContentVideoItemViewModelViewModel = viewModel.itemList;
                    androidxDatabindingObservableCollectionObservableArrayListHomeContentVideoItemViewModeladapterItemBinding = viewModel.itemBinding;
                }
                // Runs even with a null list, which drops the observer from the old list; with a
                // new list it moves the listener, so later list edits reach onListChanged through
                // slot 0.
                updateRegistration(0, viewModelListHomeContentVideoItemViewModelViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0)
            {
                ObservableField<Boolean> viewModelTopBanvarnaveFlag = null;
                if (viewModel != null)
                {
                    //Banner 变量
                    viewModelTopBanvarnaveFlag = viewModel.topBannerFlag;
                }
                updateRegistration(1, viewModelTopBanvarnaveFlag);


                // A missing field and an unset value both give null, which is then passed on to
                // isVisible.
                viewModelTopBanvarnaveFlagGet = viewModelTopBanvarnaveFlag != null ? viewModelTopBanvarnaveFlag.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0)
            {
                ObservableField<Boolean> viewModelLoadingLayoutFlag = null;
                //loading 变量
                if (viewModel != null)
                {
                    viewModelLoadingLayoutFlag = viewModel.loadingLayoutFlag;
                }
                updateRegistration(2, viewModelLoadingLayoutFlag);


                viewModelLoadingLayoutFlagGet = viewModelLoadingLayoutFlag != null ? viewModelLoadingLayoutFlag.get() : null;
            }
            // reloadCommand is a plain field with no observer slot, so it is only re-read when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0)
            {

                if (viewModel != null)
                {
                    // read viewModel.reloadCommand
                    //获取点击事件
                    viewModelReloadCommandViewModel = viewModel.reloadCommand;
                }
            }
        }

        if ((dirtyFlags & 0x32L) != 0)
        {
            // Banner visibility follows the current topBannerFlag value, null included.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bannerLayout, viewModelTopBanvarnaveFlagGet);
        }
        if ((dirtyFlags & 0x30L) != 0)
        {
            // Binds retryButton's click to the view model's reload command, or to null when there
            // is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.retryButton, viewModelReloadCommandViewModel, false);
        }
        if ((dirtyFlags & 0x34L) != 0)
        {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loadingLayout, viewModelLoadingLayoutFlagGet);
        }
        if ((dirtyFlags & 0x20L) != 0)
        {
            // Runs only on the first pass or after invalidateAll, giving a 2-column grid;
            // view-model changes keep the existing layout manager.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        // Rebuilt when the list, the view model or everything changed, handing the RecyclerView
        // the current item binding and list; the last four arguments are left null.
        if ((dirtyFlags & 0x31L) != 0)
        {
            //数据绑定
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidxDatabindingObservableCollectionObservableArrayListHomeContentVideoItemViewModeladapterItemBinding, viewModelListHomeContentVideoItemViewModelViewModel, null, null,
                    null, null);
        }
    }

}
