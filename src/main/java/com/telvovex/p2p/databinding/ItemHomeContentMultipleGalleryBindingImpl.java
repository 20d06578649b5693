/*
 * Binds a gallery row header to a HomeMultipleVideoViewModel. The header layout runs onMoreClick,
 * and titleView shows the module name of multipleVideoEntry. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings refreshes both views whenever either bit is set. The
 * ViewPager is only located here; nothing in this binding gives it data.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeMultipleVideoViewModel;

import com.huli.hlfilms.R;

public class ItemHomeContentMultipleGalleryBindingImpl extends ItemHomeContentMultipleGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_right and viewPager have no binding expressions, so they are found by id into slots 3
        // and 4, after the three tagged views.
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ItemHomeContentMultipleGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable inside the view model is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the field's all-ones initial value with 0x2 leaves one bit that the
                // 0x3 test accepts.
                mDirtyFlags = 0x2L;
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
        // 12 is the id of the view model variable
        if (12 == variableId) {
            setViewModel((HomeMultipleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeMultipleVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 feeds the same 0x3 test as invalidate, so setting a view model refreshes
            // both the header click and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change reported by an observable leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so bits set during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataModuleName = null;
        HomeMultipleVideoViewModel viewModel = mViewModel;
        com.telvovex.p2p.entity.HomeMultipleVideoEntry viewModelData = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemTitleClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the click command and the title null for both adapters
                // below.
                if (viewModel != null) {
                    // read viewModel.itemTitleClick
                    viewModelItemTitleClick = viewModel.onMoreClick;
                    // read viewModel.data
                    viewModelData = viewModel.multipleVideoEntry;
                }


                // A view model whose multipleVideoEntry is null still binds its click command,
                // with a null title.
                if (viewModelData != null) {
                    // read viewModel.data.moduleName
                    viewModelDataModuleName = viewModelData.getModuleName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The click goes on mboundView1, the header RelativeLayout, not on the outer
            // LinearLayout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemTitleClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDataModuleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
