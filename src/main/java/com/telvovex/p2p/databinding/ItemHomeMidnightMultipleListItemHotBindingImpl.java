/*
 * Keeps a hot-video list row in step with a MidNightHotVideoItemViewModel. setItem and the two
 * observable-field callbacks raise bits in mDirtyFlags under this object's lock and request a
 * rebind; executeBindings takes and clears the bits, re-reads only the model values they cover and
 * writes only the affected views. Besides the title fields it shows the entity's vod_name and
 * remarks, and all seven views are found by binding tag, so no id table is needed.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huli.hlfilms.R;

/**
 * Bits of mDirtyFlags: 0x1 spannableSubtitle, 0x2 title, 0x4 a new item, 0x8 full invalidation;
 * 0xf is their union.
 */
public class ItemHomeMidnightMultipleListItemHotBindingImpl extends ItemHomeMidnightMultipleListItemHotBinding {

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
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemHomeMidnightMultipleListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are all filled by binding tag since sViewsWithIds is null; slot 1
        // becomes coverImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHomeMidnightMultipleListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked, one per onFieldChange case.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, which every mask in executeBindings
        // includes, so the first pass writes every view.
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
        // Accepts only id 12, the id setItem passes to notifyPropertyChanged; anything else
        // returns false and changes nothing.
        if (12 == variableId) {
            setItem((app.ui.home.midnight.MidNightHotVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is allowed; executeBindings then skips all model reads and leaves the views at
     * default values. Raising 0x4 refreshes every view fed by the item.
     */
    public void setItem(@Nullable app.ui.home.midnight.MidNightHotVideoItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is spannableSubtitle and slot 1 is title, as registered in executeBindings; true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole field value, raises a bit: 0x1 here, 0x2 in the title
     * callback below.
     */
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<android.text.SpannableString> itemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Bits are copied and cleared under the lock, so a change during this pass raises new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.home.midnight.MidNightHotVideoItemViewModel item = mItem;
        int itemVmVideoType_pid = 0;
        int itemVmVideoIcon_type = 0;
        int itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE = 0;
        boolean itemVmVideoType_pidInt1 = false;
        boolean itemVmVideoIcon_typeInt0 = false;
        java.lang.String itemTitleTextGet = null;
        android.text.SpannableString itemTitleGet = null;
        java.lang.String itemVmVideoVod_name = null;
        java.lang.String itemVmVideoVod_pic = null;
        java.lang.String itemVmVideoRemarks = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemItemClick = null;
        android.graphics.drawable.Drawable itemVmVideoIcon = null;
        com.telvovex.p2p.entity.RecommandVideosEntity itemVmVideo = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;

        // The item and invalidation bits 0x4 and 0x8 sit in every inner mask. Example: a new
        // spannableSubtitle value gives 0x1, so only the 0xd blocks run and only mboundView3
        // changes.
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
                // With no item or entity, type_pid and icon_type stay 0, so mboundView4 stays
                // visible (0 != 1) and the icon view mboundView2 is hidden.
                if (itemVmVideo != null) {
                    itemVmVideoType_pid = itemVmVideo.getType_pid();
                    itemVmVideoRemarks = itemVmVideo.getRemarks();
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
                    itemTitle = item.spannableSubtitle;
                }
                // Re-listens on slot 0 to the current item's spannableSubtitle; a null argument
                // for a null item drops the old listener, so a replaced model no longer triggers
                // rebinds.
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
                // Slot 1 follows the item's title field, whose string ends up as mboundView4's
                // text.
                updateRegistration(1, itemTitleText);
                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = itemTitleText.get();
                }
            }
        }
        // Entity values and the click command have no observable behind them, so they are
        // rewritten only on a new item or full invalidation; this row passes
        // ic_video_default_smart_horiz with the cover URL, unlike the other rows.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, itemVmVideoVod_pic, R.drawable.ic_video_default_smart_horiz);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemItemClick, false);
            this.mboundView2.setVisibility(itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemVmVideoIcon);
            // mboundView4 takes its visibility here and its text from the title field below;
            // mboundView5 and mboundView6 show vod_name and remarks, which stay null without an
            // entity.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, java.lang.Boolean.valueOf(itemVmVideoType_pidInt1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVmVideoVod_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemVmVideoRemarks);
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
