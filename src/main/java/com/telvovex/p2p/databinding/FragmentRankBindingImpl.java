/*
 * Wires the rank page's search image to searchCommand and only passes the tab rows, labels and
 * pager to the base class as references. Nothing is observed, so setViewModel and invalidateAll
 * are the only sources of the dirty bit 0x1, and both request a rebind. executeBindings clears the
 * flags and reapplies the click command on every pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.rank.RankViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the four-tab rank page: only the search image's click comes from the view model.
 */
public class FragmentRankBindingImpl extends FragmentRankBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps a view to its index in the bindings array. The tab containers and labels
        // take 2 to 9 and the pager takes 10, matching the casts in the second constructor.
        sViewsWithIds.put(R.id.rl_tv, 2);
        sViewsWithIds.put(R.id.tv_tv, 3);
        sViewsWithIds.put(R.id.rl_movie, 4);
        sViewsWithIds.put(R.id.tv_movie, 5);
        sViewsWithIds.put(R.id.rl_variety, 6);
        sViewsWithIds.put(R.id.tv_variety, 7);
        sViewsWithIds.put(R.id.rl_comic, 8);
        sViewsWithIds.put(R.id.tv_comic, 9);
        sViewsWithIds.put(R.id.vp_fragment, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root LinearLayout at 0, the search image at 1, and the nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observables.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2], (TextView) bindings[3]
            , (RelativeLayout) bindings[4], (TextView) bindings[5]
            , (RelativeLayout) bindings[6], (TextView) bindings[7]
            , (RelativeLayout) bindings[8], (TextView) bindings[9]
            , (ViewPager) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x1 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            setViewModel((RankViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model needs the same full pass as invalidateAll, so it sets the same bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to mark and every callback is
        // declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the single step below runs on
            // every pass.
            mDirtyFlags = 0;
        }
        RankViewModel viewModel = mViewModel;
        // With no model, the search image is given a null command.
        ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.searchCommand : null, false);
    }
    // dirty flag: 0x1 view model / invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
