/*
 * Binds a cell to a HomeNewVideoItem. The cover and name come from its videoEntry, the icon view
 * is filled from icon, and two texts show the scoreText and subtitle fields. Those two fields are
 * registered as local fields 0 and 1, so their changes arrive in onFieldChange as bits 0x1 and
 * 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings never looks at which bit
 * is set and rebinds every view on each pass.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a cell of a channel page's "new" row to its HomeNewVideoItem.
 */
public class ItemHomeContentMultipleListItemNewBindingImpl extends ItemHomeContentMultipleListItemNewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemHomeContentMultipleListItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the cover at 1, the icon at 2 and the three texts at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemHomeContentMultipleListItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for scoreText and subtitle; the cover view goes up to the parent.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView0.setTag(null);
        // coverImage belongs to the parent class, which receives bindings[1] in the super call
        // above.
        this.coverImage.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((app.home.item.HomeNewVideoItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.home.item.HomeNewVideoItem viewModel) {
        // Writes the field named viewModel, which executeBindings reads back.
        this.viewModel = viewModel;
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
            // Example: a subtitle change on local field 1 sets 1L << 1 = 0x2; a change with a
            // nonzero fieldId returns false and marks nothing.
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
        // Clearing under the lock lets a change during this pass queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.home.item.HomeNewVideoItem vm = viewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> score = vm != null ? vm.scoreText : null;
        updateRegistration(0, score);
        androidx.databinding.ObservableField<java.lang.String> sub = vm != null ? vm.subtitle : null;
        updateRegistration(1, sub);
        // videoEntry and icon are plain fields, not registered observables, so a change to them
        // shows only after setViewModel or invalidateAll.
        com.telvovex.p2p.entity.RecommandVideosEntity video = vm != null ? vm.videoEntry : null;
        android.graphics.drawable.Drawable icon = vm != null ? vm.icon : null;
        me.goldze.mvvmhabit.binding.command.BindingCommand click = vm != null ? vm.onItemClick : null;
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, click, false);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, video != null ? video.getVod_pic() : null, com.huli.hlfilms.R.drawable.ic_video_default);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, icon);
        // Passes false to isVisible exactly when icon is null, including when there is no model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, icon != null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, video != null ? video.getVod_name() : null);
        // Passes the SpannableString itself, so its spans reach the text view; a null model or
        // field gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, score != null ? score.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sub != null ? sub.get() : null);
    }

    // dirty flags: bits 0 to 1 the observables, 0x4 the variable, 0x8 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
