/*
 * The root and the search image are found through binding tags, while the TabLayout and ViewPager
 * are found by id through sViewsWithIds and passed to the base constructor. Setting the view model
 * or invalidating sets bit 0x1 and requests a rebind. executeBindings then clears the flags and
 * attaches the view model's searchCommand to the image, or a null command when there is no view
 * model.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.channel.CategoryViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the category page: only the search image's click comes from the view model.
 */
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to binding slots. The tab layout goes to index 2 and the pager to 3, after
        // the tagged root (0) and image (1), making 4 slots in all.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so only setViewModel and invalidateAll cause a
        // rebind.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // 12 is the viewModel id; other ids return false.
        if (12 == variableId) {
            setViewModel((CategoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The old flags are discarded without being read, and every pass reattaches the click
            // command.
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = mViewModel;
        ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.searchCommand : null, false);
    }
    // dirty flag: 0x1 view model / invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
