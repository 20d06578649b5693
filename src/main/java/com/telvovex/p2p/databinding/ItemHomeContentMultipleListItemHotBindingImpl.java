/*
 * Binds one hot video item to a clickable row with a rounded cover image, an icon ImageView and
 * four TextViews. As in the category binding, setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock before writing the views whose masks match. The difference lies in videoEntry: type_pid
 * decides which of two text views gets a true visibility flag, the score view when it equals 1 and
 * the subtitle view otherwise. Remarks fill a sixth view, and the cover gets a different default
 * drawable.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeHotVideoItem;

/**
 * Binding for a hot list item; same dirty bits as the category item: 0x1 scoreText, 0x2 subtitle, 0x4
 * viewModel, 0x8 all, 0x10/0x20 icon_type branch.
 */
@SuppressWarnings("unchecked")
public class ItemHomeContentMultipleListItemHotBindingImpl extends ItemHomeContentMultipleListItemHotBinding  {

    /**
     * Both are null, so every view is found by its tag index in mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These hold views 0 and 2 to 6 of the bindings array; view 1 becomes coverImage in the
     * superclass.
     */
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
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemHomeContentMultipleListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views, indexes 0 to 6, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is scoreText and slot 1 is subtitle, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Each view's tag is reset to null once the view is found. setRootTag then marks the root,
        // and invalidateAll, which runs after the field initializer, replaces the all-ones start
        // value with 0x8.
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all of 0xf, 0xc, 0xd and 0xe, so one full pass rewrites every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 maps to viewModel; any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((HomeHotVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeHotVideoItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x4 is set; scoreText and subtitle blocks still run because their masks 0xd and 0xe
            // include it.
            mDirtyFlags |= 0x4L;
        }
        // Observers hear about id 12 right away; the views change only in the later
        // executeBindings pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 is scoreText and 1 is subtitle; any other slot is not
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onScoreTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onScoreTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScoreText, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets 0x1; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Same rule for subtitle, setting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied then cleared under the lock, so bits set while the views are being written
            // schedule another pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelTypePid = 0;
        java.lang.String ViewModelVideoEntryRemarks = null;
        android.text.SpannableString ViewModelScoreTextGet = null;
        // A single read of the field, so the whole pass uses one viewModel reference.
        app.home.item.HomeHotVideoItem ViewModel = viewModel;
        int ViewModelVideoEntryIconType = 0;
        java.lang.String ViewModelSubtitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        android.graphics.drawable.Drawable ViewModelIcon = null;
        boolean ViewModelVideoEntryTypePid1 = false;
        java.lang.String ViewModelVideoEntryVodName = null;
        java.lang.String ViewModelVideoEntryVodPic = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScoreText = null;
        boolean ViewModelVideoEntryTypePidNot1 = false;
        com.telvovex.p2p.entity.RecommandVideosEntity ViewModelVideoEntry = null;
        int ViewModelVideoEntryIconType0ViewGONEViewVISIBLE = 0;
        boolean ViewModelVideoEntryIconType0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Entry-derived reads need the viewModel bit 0x4 or the all bit 0x8; a scoreText
                // or subtitle change alone skips them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.videoEntry
                            ViewModelVideoEntry = ViewModel.videoEntry;
                            // read viewModel.onItemClick
                            ViewModelOnItemClick = ViewModel.onItemClick;
                            // read viewModel.icon
                            ViewModelIcon = ViewModel.icon;
                        }


                        // With a null viewModel or entry, type_pid and icon_type stay 0. Example:
                        // type_pid 0 gives TypePid1 false and TypePidNot1 true, so the score view
                        // is passed false and the subtitle view true, while icon_type 0 selects
                        // View.GONE for the icon.
                        if (ViewModelVideoEntry != null) {
                            // read viewModel.videoEntry.type_pid
                            ViewModelTypePid = ViewModelVideoEntry.getType_pid();
                            // read viewModel.videoEntry.remarks
                            ViewModelVideoEntryRemarks = ViewModelVideoEntry.getRemarks();
                            // read viewModel.videoEntry.icon_type
                            ViewModelVideoEntryIconType = ViewModelVideoEntry.getIcon_type();
                            // read viewModel.videoEntry.vod_name
                            ViewModelVideoEntryVodName = ViewModelVideoEntry.getVod_name();
                            // read viewModel.videoEntry.vod_pic
                            ViewModelVideoEntryVodPic = ViewModelVideoEntry.getVod_pic();
                        }


                        // read viewModel.videoEntry.type_pid != 1
                        ViewModelVideoEntryTypePidNot1 = ViewModelTypePid != 1;
                        // read viewModel.videoEntry.type_pid == 1
                        ViewModelVideoEntryTypePid1 = ViewModelTypePid == 1;
                        // read viewModel.videoEntry.icon_type == 0
                        ViewModelVideoEntryIconType0 = ViewModelVideoEntryIconType == 0;

                    if((dirtyFlags & 0xcL) != 0) {
                        if(ViewModelVideoEntryIconType0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.videoEntry.icon_type == 0 ? View.GONE : View.VISIBLE
                    ViewModelVideoEntryIconType0ViewGONEViewVISIBLE = ((ViewModelVideoEntryIconType0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Example: scoreText.set alone gives dirtyFlags 0x1. Since 0x1 & 0xc is 0, the
                // entry reads and their view writes are skipped; since 0x1 & 0xd is 1, only
                // mboundView3's text is rebuilt.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.scoreText
                            ViewModelScoreText = ViewModel.scoreText;
                        }
                        // Moves the scoreText listener to the current field, or drops it when null.
                        updateRegistration(0, ViewModelScoreText);


                        if (ViewModelScoreText != null) {
                            // read viewModel.scoreText.get()
                            ViewModelScoreTextGet = ViewModelScoreText.get();
                        }
                }
                // 0xe combines subtitle 0x2 with viewModel 0x4 and all 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.subtitle
                            ViewModelSubtitle = ViewModel.subtitle;
                        }
                        // Slot 1 follows the current subtitle field, or is released when that
                        // field is null.
                        updateRegistration(1, ViewModelSubtitle);


                        if (ViewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            ViewModelSubtitleGet = ViewModelSubtitle.get();
                        }
                }
        }

        // View writes run only after every read, grouped by the same masks.
        if ((dirtyFlags & 0xcL) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, ViewModelVideoEntryVodPic, com.huli.hlfilms.R.drawable.ic_video_default_smart_horiz);
                // The click command goes on the root LinearLayout, so the whole row is the tap
                // target.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelOnItemClick, false);
                this.mboundView2.setVisibility(ViewModelVideoEntryIconType0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ViewModelIcon);
                // The two type_pid flags are exact opposites, so for any entry exactly one of
                // mboundView3 (score) and mboundView4 (subtitle) is passed true.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible((android.view.View) this.mboundView3, java.lang.Boolean.valueOf(ViewModelVideoEntryTypePid1));
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible((android.view.View) this.mboundView4, java.lang.Boolean.valueOf(ViewModelVideoEntryTypePidNot1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelVideoEntryVodName);
            // The entry's remarks fill mboundView6, which stays null when there is no entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelVideoEntryRemarks);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the 0xc block, so when both are dirty the scoreText text is the last thing
            // written to mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelScoreTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView4's text follows subtitle; its visibility flag was set in the 0xc block
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelSubtitleGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8 before any
     * bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
