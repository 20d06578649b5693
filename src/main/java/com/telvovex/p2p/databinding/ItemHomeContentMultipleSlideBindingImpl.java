/*
 * Fills the banner row from a HomeBlockEventViewModel. The root layout gets onItemClick, the cover
 * image loads the first block's banner picture and the title shows its content. Nothing observable
 * is registered, so only setViewModel or invalidateAll lead to a new pass. executeBindings takes
 * and clears mDirtyFlags under the lock and then rewrites all three views, whatever bits are set.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a channel page's banner row: block 0's picture and text; a tap opens its video.
 */
public class ItemHomeContentMultipleSlideBindingImpl extends ItemHomeContentMultipleSlideBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemHomeContentMultipleSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeContentMultipleSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observables.
        super(bindingComponent, root, 0
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the everything bit, so the first pass fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((app.home.item.HomeBlockEventViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.home.item.HomeBlockEventViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the new view model; the rebind requested below reads its blockList
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered with updateRegistration here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock; no step below branches on them, so every pass
            // rewrites all views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.home.item.HomeBlockEventViewModel vm = mViewModel;
        // Only the first block is used. Example: a null view model or a null or empty blockList
        // gives a null block, so the title text is cleared and the image gets a null address along
        // with the drawable passed as its third argument.
        com.telvovex.p2p.entity.BlockListEntry block = vm != null ? vm.blockList != null && !vm.blockList.isEmpty() ? vm.blockList.get(0) : null : null;
        me.goldze.mvvmhabit.binding.command.BindingCommand click = vm != null ? vm.onItemClick : null;
        // A null view model passes a null command to the root layout.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, click, false);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, block != null ? block.getBanner_pic() : null, com.huli.hlfilms.R.drawable.ic_video_default_horizontal);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, block != null ? block.getContent() : null);
    }

    // dirty flags: 0x1 the variable, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
