/*
 * Keeps a new-video list row in step with a MidNightNewVideoItemViewModel. Changes to the item or
 * to its two observable fields only raise bits in mDirtyFlags under this object's lock and request
 * a rebind; executeBindings then takes and clears the bits, re-reads the model values they cover
 * and writes just the views involved. The row shows the cover, an icon, spannableTitle, the title
 * field and the entity's vod_name, with six views all found by binding tag.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huli.hlfilms.R;

/**
 * Bits of mDirtyFlags: 0x1 spannableTitle, 0x2 title, 0x4 a new item, 0x8 full invalidation; the
 * masks in executeBindings are built from these.
 */
public class ItemHomeMidnightMultipleListItemNewBindingImpl extends ItemHomeMidnightMultipleListItemNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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

    public ItemHomeMidnightMultipleListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, are all filled by binding tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeMidnightMultipleListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked; slot 1 of the bindings array becomes coverImage.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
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
        setRootTag(root);
        // 0x8 replaces the all-ones starting value and is part of every mask, so the first
        // executeBindings pass writes all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the one setItem announces; any other id is rejected with false.
        if (12 == variableId) {
            setItem((app.ui.home.midnight.MidNightNewVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, in which case every model read is skipped and the views get default
     * values; 0x4 marks all item-fed views for refresh.
     */
    public void setItem(@Nullable app.ui.home.midnight.MidNightNewVideoItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for spannableTitle, 1 for the title field;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<android.text.SpannableString> itemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As in onChangeItemTitle, only a whole-value change (fieldId 0) counts; it raises 0x2 so the
     * title text is rebound.
     */
    public final boolean onChangeItemTitleText(androidx.databinding.ObservableField<java.lang.String> itemTitleText, int fieldId) {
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
        // Swapping the bits out under the lock lets changes that land during this pass raise new
        // bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.home.midnight.MidNightNewVideoItemViewModel item = mItem;
        int itemVmVideoType_pid = 0;
        int itemVmVideoIcon_type = 0;
        int itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE = 0;
        boolean itemVmVideoType_pidInt1 = false;
        boolean itemVmVideoIcon_typeInt0 = false;
        android.text.SpannableString itemTitleGet = null;
        java.lang.String itemTitleTextGet = null;
        java.lang.String itemVmVideoVod_name = null;
        java.lang.String itemVmVideoVod_pic = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemItemClick = null;
        android.graphics.drawable.Drawable itemVmVideoIcon = null;
        com.telvovex.p2p.entity.RecommandVideosEntity itemVmVideo = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;

        // Worked case: a new title value alone gives 0x2; 0x2 & 0xc is 0 and 0x2 & 0xd is 0, so
        // only the 0xe blocks run and only mboundView4's text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.vmVideo
                    itemVmVideo = item.entity;
                    // read item.itemClick
                    itemItemClick = item.clickCommand;
                    // read item.vmVideoIcon
                    itemVmVideoIcon = item.icon;
                }
                // Skipped for a null item or entity, leaving type_pid and icon_type at 0, which
                // shows mboundView4 (0 != 1) and hides mboundView2 (icon_type 0).
                if (itemVmVideo != null) {
                    itemVmVideoType_pid = itemVmVideo.getType_pid();
                    itemVmVideoIcon_type = itemVmVideo.getIcon_type();
                    itemVmVideoVod_name = itemVmVideo.getVod_name();
                    itemVmVideoVod_pic = itemVmVideo.getVod_pic();
                }
                // read item.vmVideo.type_pid != 1
                itemVmVideoType_pidInt1 = itemVmVideoType_pid != 1;
                // read item.vmVideo.icon_type == 0
                itemVmVideoIcon_typeInt0 = itemVmVideoIcon_type == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (itemVmVideoIcon_typeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read item.vmVideo.icon_type == 0 ? View.GONE : View.VISIBLE
                itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE = ((itemVmVideoIcon_typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.spannableTitle;
                }
                // Moves the slot 0 listener to the current item's spannableTitle; passing null for
                // a null item drops the old listener.
                updateRegistration(0, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.titleText
                    itemTitleText = item.title;
                }
                // Slot 1 listens to the title field, so its changes reach onChangeItemTitleText.
                updateRegistration(1, itemTitleText);
                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = itemTitleText.get();
                }
            }
        }
        // Non-observable values from the model are written only on a new item or full
        // invalidation: the cover from vod_pic with ic_video_default, clickCommand on the root,
        // and the icon with its visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, itemVmVideoVod_pic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemItemClick, false);
            this.mboundView2.setVisibility(itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemVmVideoIcon);
            // mboundView4 gets its visibility here and its text from the title field below; the
            // two writes touch different properties.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, java.lang.Boolean.valueOf(itemVmVideoType_pidInt1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVmVideoVod_name);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
