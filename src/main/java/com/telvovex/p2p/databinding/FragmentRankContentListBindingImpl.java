/*
 * Drives a rank list page from a RankContentListViewModel. The RecyclerView shows items through
 * itemBinding, three panels follow the error, empty and loading fields, and the retry button runs
 * retryCommand. Bits 0x1 to 0x8 come from onFieldChange for the four observables; setViewModel
 * adds 0x10, and invalidateAll sets 0x10 and 0x20. executeBindings uses these bits to skip the
 * layout-manager, adapter and click steps when their inputs are unchanged. The three visibility
 * steps run on every pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.rank.RankContentListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds one rank list page: the rows, and the error (with its retry button), empty and loading
 * layouts.
 */
public class FragmentRankContentListBindingImpl extends FragmentRankContentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // refresh_layout and iv are found by id alone and land at indexes 6 and 7; the other bound
        // views take 0 to 5.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.iv, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final Button mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;

    public FragmentRankContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentRankContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: items, error, empty, loading.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        // rvList comes from bindings[1] through the base constructor, and its tag is cleared like
        // those of the views this class holds.
        this.rvList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x30 sets both the model bit and the full-invalidate bit, so the first pass runs
                // all three gated steps.
                mDirtyFlags = 0x30L;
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
        if (12 == variableId) {
            setViewModel((RankContentListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RankContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x10 is set here. A new model gets a new adapter and retry command, but the
            // layout manager, which is gated on 0x20, is kept.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: loading is local field 3, so its change sets 1L << 3 = 0x8. A fieldId other
        // than 0, or an id outside 0 to 3, returns false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        RankContentListViewModel viewModel = mViewModel;
        ObservableList items = viewModel != null ? viewModel.items : null;
        ObservableField<Boolean> error = viewModel != null ? viewModel.error : null;
        ObservableField<Boolean> empty = viewModel != null ? viewModel.empty : null;
        ObservableField<Boolean> loading = viewModel != null ? viewModel.loading : null;
        // Registration order fixes the local field ids (items 0, error 1, empty 2, loading 3).
        // These are the same ids onFieldChange shifts into bits.
        updateRegistration(0, items);
        updateRegistration(1, error);
        updateRegistration(2, empty);
        updateRegistration(3, loading);
        // Only invalidateAll sets 0x20, so the linear layout manager is applied on a full
        // invalidate and not on a model change.
        if ((dirtyFlags & 0x20L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        // 0x11 combines items (0x1) and the model (0x10). Example: flags of 0x8 from a loading
        // change give 0x8 & 0x11 = 0, so the adapter is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModel != null ? viewModel.itemBinding : null, items, null, null, null, null);
        }
        // 0x30 reruns the click wiring for a new model or a full invalidate; item and panel
        // changes skip it.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.retryCommand : null, false);
        }
        // The panels are rewritten on every pass whatever the flags are. A null field or a null
        // model passes null.
        ViewAdapter.isVisible(this.mboundView2, error != null ? error.get() : null);
        ViewAdapter.isVisible(this.mboundView4, empty != null ? empty.get() : null);
        ViewAdapter.isVisible(this.mboundView5, loading != null ? loading.get() : null);
    }
    // dirty flag: 0x1 items, 0x2 error, 0x4 empty, 0x8 loading, 0x10 view model, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
