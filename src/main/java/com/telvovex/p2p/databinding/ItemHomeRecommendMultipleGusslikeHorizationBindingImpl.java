/*
 * Binds one RecommendVideoItemViewModel to a video row. Four ObservableFields (score span,
 * collection title, actor span and hasRemarks) are observed in local slots 0 to 3, matching dirty
 * bits 0x1 to 0x8. The video entity, icon and click command are read as plain fields. Each pass
 * reads them all, null-safe through the model, and sets the click, cover, icon, texts and
 * visibilities. A change to any observable, or a setItem, marks a bit and requests a rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a "guess you like" video row: picture, badge, name, score or latest episode, actors with the type icon, remarks.
 */
public class ItemHomeRecommendMultipleGusslikeHorizationBindingImpl extends ItemHomeRecommendMultipleGusslikeHorizationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped by index: 0 the clickable root, 1 the cover, 3 the icon, and 4 to
        // 8 the name, score, collection title, actor and remarks texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 4
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full bit, above bits 0 to 3 and the 0x10 variable bit.
            mDirtyFlags = 0x20L;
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
            setItem((app.home.recommend.item.RecommendVideoItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable app.home.recommend.item.RecommendVideoItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // 0x10 marks a new model; its four observables are registered afresh on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the observables read in executeBindings, in order.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            // For example, when hasRemarks changes, slot 3 sets 1L << 3 = 0x8, and returning true
            // lets the base class schedule the rebind.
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
        app.home.recommend.item.RecommendVideoItemViewModel vm = mItem;
        androidx.databinding.ObservableField<android.text.SpannableString> score = vm != null ? vm.doubanScoreSpan : null;
        // Each updateRegistration ties one slot to one ObservableField in bit order: 0 score, 1
        // collection title, 2 actor, 3 hasRemarks. A null field only drops the old listener.
        updateRegistration(0, score);
        androidx.databinding.ObservableField<java.lang.String> collectionTitle = vm != null ? vm.collectionTitleText : null;
        updateRegistration(1, collectionTitle);
        androidx.databinding.ObservableField<android.text.SpannableString> actor = vm != null ? vm.actorSpan : null;
        updateRegistration(2, actor);
        androidx.databinding.ObservableField<java.lang.Boolean> hasRemarks = vm != null ? vm.hasRemarks : null;
        updateRegistration(3, hasRemarks);
        // The video, icon and click command are not observed, so changing them in place does not
        // rebind; setItem or invalidateAll does.
        com.telvovex.p2p.entity.RecommandVideosEntity video = vm != null ? vm.videoEntity : null;
        android.graphics.drawable.Drawable icon = vm != null ? vm.iconDrawable : null;
        me.goldze.mvvmhabit.binding.command.BindingCommand click = vm != null ? vm.clickCommand : null;
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, click, false);
        // Passes ic_video_default as the placeholder resource, and a null URL when there is no
        // video.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, video != null ? video.getVod_pic() : null, com.huli.hlfilms.R.drawable.ic_video_default);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, icon);
        // The icon view is shown only when a drawable exists, so a model without an icon hides it.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, icon != null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, video != null ? video.getVod_name() : null);
        // Each ObservableField is read with get() at this pass, so a null field or a null model
        // gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, score != null ? score.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collectionTitle != null ? collectionTitle.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, actor != null ? actor.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, video != null ? video.getRemarks() : null);
        // Remarks visibility follows the hasRemarks value, not whether the remarks text itself is
        // null.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, hasRemarks != null ? hasRemarks.get() : null);
    }

    // dirty flags: bits 0 to 3 the observables, 0x10 the variable, 0x20 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
