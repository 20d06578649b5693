/*
 * Binds a cell to a TvComicItemViewModel: mapBindings finds the root layout, the cover at index 1
 * and the name at index 2. executeBindings registers title and cover as local fields 0 and 1, so
 * their changes come back through onFieldChange as bits 0x1 and 0x2. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. Each pass ignores which bit is set and rebinds the click, the image and
 * the text.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a "guess you like" cell of the detail page: poster and name; a tap opens the video.
 */
public class ItemGussVideoBindingImpl extends ItemGussVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemGussVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with no includes and no id-only views, as both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemGussVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        // coverImage is the parent's field, set from bindings[1] by the super call above, so it
        // can be used here.
        this.coverImage.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is set alone here, while setViewModel uses 0x4; both paths leave a nonzero flag
            // that hasPendingBindings sees.
            mDirtyFlags = 0x8L;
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
            setViewModel((app.ui.home.item.video.detail.TvComicItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.ui.home.item.video.detail.TvComicItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 1 are the observables read in executeBindings, in order.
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
        // Clearing under the lock lets an observable change during this pass queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.home.item.video.detail.TvComicItemViewModel vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> title = vm != null ? vm.title : null;
        updateRegistration(0, title);
        androidx.databinding.ObservableField<java.lang.String> cover = vm != null ? vm.cover : null;
        updateRegistration(1, cover);
        me.goldze.mvvmhabit.binding.command.BindingCommand click = vm != null ? vm.clickCommand : null;
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, click, false);
        // A missing model, field or value passes a null URI; ic_video_default is always handed to
        // the adapter alongside it.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, cover != null ? cover.get() : null, com.huli.hlfilms.R.drawable.ic_video_default);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title != null ? title.get() : null);
    }

    // dirty flags: bits 0 to 1 the observables, 0x4 the variable, 0x8 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
