/*
 * Binds a playback layout: the model's title observable feeds a text view, and a back image and a
 * settings text run its back and settings commands. The player view is captured for callers but
 * not bound. No layout is included, so invalidation, pending checks and binding involve this
 * binding alone. setViewModel or invalidateAll sets 0x1 and requests a rebind; executeBindings
 * clears the flags, re-registers the title and writes the values.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDownloadVideoPlayBindingImpl extends ActivityDownloadVideoPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no include, the player view is found by its resource id rather than a binding tag
        // and placed in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huli.hlfilms.R.id.download_player_view, 1);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityDownloadVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4; slot 1 holds the player view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityDownloadVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, used for the title observable.
        super(bindingComponent, root, 1
            , (chuangyuan.ycj.videolibrary.widget.VideoPlayerView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The player view is captured and its tag cleared, but executeBindings never writes to it;
        // it is reached through the playerView field.
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no included binding, invalidating only resets this binding's own flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12 is handled; other ids return false.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.DownloadVideoPlayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.DownloadVideoPlayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x2 and returns true to request a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under one lock so changes during binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.DownloadVideoPlayViewModel v = mViewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.title : null;
        // Slot 0 follows the current model's title. With a null model, the registration is dropped
        // and the text gets null.
        updateRegistration(0, o0);
        // The back image and the settings text run their commands, which are both null without a
        // model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, (v != null ? v.backCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, (v != null ? v.settingsCommand : null), false);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
