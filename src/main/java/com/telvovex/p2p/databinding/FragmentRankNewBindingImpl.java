/*
 * Binds a rank page layout to a RankNewViewModel. mapBindings finds seven views: four bound ones,
 * plus the tab layout, pager and loading image listed in sViewsWithIds. setViewModel stores the
 * model, sets bit 0x4 and asks for a rebind. executeBindings then registers loading and empty as
 * local fields 0 and 1, so their changes come back through onFieldChange as bits 0x1 and 0x2. The
 * click command is rebound only on bit 0x4, while both visibilities are pushed on every pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.rank.RankNewViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the rank tabs page: the loading and empty layouts follow loading / empty, and the empty
 * layout's button runs retryCommand.
 */
public class FragmentRankNewBindingImpl extends FragmentRankNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 4 to 6 come after the bound views 0 to 3 in the bindings array, and the casts in
        // the second constructor rely on these numbers.
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.vp_fragment, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final Button mboundView3;

    public FragmentRankNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 for the layout's bound views and 4 to 6 for the id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentRankNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: loading and empty.
        super(bindingComponent, root, 2
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass also sets the retry
        // click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setViewModel((RankNewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RankNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes with fieldId 0 on the two registered fields count; for example, a change to
        // empty, registered as local field 1, sets 1L << 1 = 0x2.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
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
        // Reading and clearing under the lock means a change landing during this pass sets a fresh
        // bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankNewViewModel viewModel = mViewModel;
        ObservableField<Boolean> loading = viewModel != null ? viewModel.loading : null;
        ObservableField<Boolean> empty = viewModel != null ? viewModel.empty : null;
        // Registering on each pass moves the listener to the current model's fields; with no
        // model, both slots get null.
        updateRegistration(0, loading);
        updateRegistration(1, empty);
        // Only a new model or a full invalidate rebinds the click, since a change to loading or
        // empty leaves the model and its retryCommand as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.retryCommand : null, false);
        }
        // Runs on every pass whatever the bits are; a missing model or field passes null to
        // isVisible.
        ViewAdapter.isVisible(this.mboundView1, loading != null ? loading.get() : null);
        ViewAdapter.isVisible(this.mboundView2, empty != null ? empty.get() : null);
    }
    // dirty flag: 0x1 loading, 0x2 empty, 0x4 view model / invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
