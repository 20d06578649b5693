/*
 * Binds the small-video fragment layout to a SmallVideoViewModel. The constructor pulls the
 * inflated views out of a bindings array. It hands the refresh layout and RecyclerView to the base
 * type and keeps the root and an ImageView here. Setting the view model sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, and when the
 * view-model or full-invalidate bit is set it makes the view model's retryCommand the ImageView's
 * click handler. No observables are registered, so changes inside the view model never start a
 * rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentSmallVideoBindingImpl extends FragmentSmallVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound attributes get fixed slots: the refresh layout at 2 and the
        // list at 3, after the root and ImageView at 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public FragmentSmallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 must cover the highest slot, 3, so it has to grow along with the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSmallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. The 0x4 bit alone passes the 0x6 test in
                // executeBindings, so no overwritten bit is needed.
                mDirtyFlags = 0x4L;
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
                setViewModel((com.telvovex.p2p.ui.smallvideo.SmallVideoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.telvovex.p2p.ui.smallvideo.SmallVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps the constructor's invalidate bit when the view model is set before the
            // first binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock as the setters means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.smallvideo.SmallVideoViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit 0x2 plus the invalidate bit 0x4. For example, after only
        // setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the click handler is
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null ? viewModel.retryCommand : null
            BindingCommand viewModelRetryCommand = ((viewModel) != (null)) ? viewModel.retryCommand : null;
            ViewAdapter.onClickCommand(this.mboundView1, viewModelRetryCommand, false);
        }
    }
    // dirty flag: 0x2 viewModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
