/*
 * Binds one search-result row to a LookChannelVideoItem and pushes its values into six views:
 * cover, a root layout, an icon, title, subtitle and name. setItem and field-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and
 * refreshes only the views whose inputs changed. Bit 0x1 means scoreText changed, 0x2 means
 * subtitle changed, 0x4 means a new item was set, and 0x8 means a full refresh. The two observable
 * fields are re-registered on each rebind so that later set() calls on them reach onFieldChange.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.channel.lookcategory.item.LookChannelVideoItem;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemLookChannnelSearchResultBindingImpl extends ItemLookChannnelSearchResultBinding  {

    /**
     * Both are null because the layout includes no other layouts and has no views that are found
     * only by id, so each view is found through the tag it carries.
     */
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
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    /**
     * Six view slots are mapped from the inflated tree; slot indexes 0 to 5 are the ones the next
     * constructor casts.
     */
    public ItemLookChannnelSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLookChannnelSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared (scoreText is 0, subtitle is 1); slot 1 is the
        // cover and slot 5 is nameView, both held by the base class.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared once its slot has been read.
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, but this call replaces it with 0x8,
        // so the first executeBindings binds every view exactly once.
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
        if (12 == variableId) {
            setItem((LookChannelVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 and asks for a rebind; views are not touched here, only in the next
     * executeBindings.
     */
    public void setItem(@Nullable LookChannelVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports on set(), marks bit 0x1; returning true
     * tells the base class to schedule a rebind.
     */
    public final boolean onTitleChange(androidx.databinding.ObservableField<android.text.SpannableString> ItemScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for Item.subtitle, marking bit 0x2.
     */
    public final boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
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
        // Bits are copied and cleared under the lock, so bits set while views are being updated
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemVideoEntryVodPic = null;
        int ItemVideoEntryTypePid = 0;
        com.telvovex.p2p.entity.RecommandVideosEntity ItemVideoEntry = null;
        android.text.SpannableString javaLangStringItemTitleText = null;
        java.lang.String ItemVideoEntryVodName = null;
        LookChannelVideoItem Item = mItem;
        boolean ItemVideoEntryTypePid1 = false;
        boolean ItemVideoEntryTypePid1DataBindingUtilGetBuildSdkIntINTInverseMethodsInt1 = false;
        android.graphics.drawable.Drawable ItemIcon = null;
        int ItemVideoEntryTopType1DataBindingUtilGetBuildSdkIntINTInverseMethodsVisible = 0;
        java.lang.String ItemSubtitleGet = null;
        boolean ItemVideoEntryTopType11 = false;
        int ItemVideoEntryTopType = 0;
        BindingCommand ItemOnItemClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ItemScoreText = null;
        androidx.databinding.ObservableField<java.lang.String> ItemSubtitle = null;

        // Each block runs only for its own bits. For example, a scoreText.set() alone gives 0x1,
        // so only the 0xd block runs and just titleView text is reset, while the cover, name and
        // icon stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                if (Item != null) {
                    // read Item.videoEntry
                    ItemVideoEntry = Item.videoEntry;
                    // read Item.icon
                    ItemIcon = Item.icon;
                    // read Item.onItemClick
                    ItemOnItemClick = Item.onItemClick;
                }


                // If Item or videoEntry is null, the defaults stay: TypePid 0 hides titleView and
                // shows subtitleView, and TopType 0 hides the icon.
                if (ItemVideoEntry != null) {
                    // read Item.videoEntry.VodPic
                    ItemVideoEntryVodPic = ItemVideoEntry.getVod_pic();
                    // read Item.videoEntry.TypePid
                    ItemVideoEntryTypePid = ItemVideoEntry.getType_pid();
                    // read Item.videoEntry.VodName
                    ItemVideoEntryVodName = ItemVideoEntry.getVod_name();
                    // read Item.videoEntry.TopType
                    ItemVideoEntryTopType = ItemVideoEntry.getTopType();
                }

                // read Item.videoEntry.TypePid != 1
                ItemVideoEntryTypePid1 = (ItemVideoEntryTypePid) != (1);
                // read Item.videoEntry.TypePid == 1
                ItemVideoEntryTypePid1DataBindingUtilGetBuildSdkIntINTInverseMethodsInt1 = (ItemVideoEntryTypePid) == (1);
                // read Item.videoEntry.TopType == 0
                ItemVideoEntryTopType11 = (ItemVideoEntryTopType) == (0);
                if(ItemVideoEntryTopType11) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read (Item.videoEntry.TopType == 0) ? 8 : 0
                ItemVideoEntryTopType1DataBindingUtilGetBuildSdkIntINTInverseMethodsVisible = (ItemVideoEntryTopType11) ? (8) : (0);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read Item.scoreText
                    ItemScoreText = Item.scoreText;
                }
                // Registering the current field, even when it is null, moves the listener off a
                // previous item's scoreText, so that old item no longer triggers rebinds here.
                updateRegistration(0, ItemScoreText);

                if (ItemScoreText != null) {
                    // read Item.scoreText.get()
                    javaLangStringItemTitleText = ItemScoreText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (Item != null) {
                    // read Item.subtitle
                    ItemSubtitle = Item.subtitle;
                }
                // Same re-registration for subtitle under local field 1.
                updateRegistration(1, ItemSubtitle);

                if (ItemSubtitle != null) {
                    // read Item.subtitle.get()
                    ItemSubtitleGet = ItemSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The vod picture URL goes to the cover with ic_video_default passed as the
            // placeholder resource; a null URL is passed through unchanged.
            ViewAdapter.setImageUri(this.cover, ItemVideoEntryVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemOnItemClick, false);
            this.mboundView2.setVisibility(ItemVideoEntryTopType1DataBindingUtilGetBuildSdkIntINTInverseMethodsVisible);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ItemIcon);
            // TypePid 1 shows titleView (the score text) and hides subtitleView; any other TypePid
            // shows the subtitle instead.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.titleView, ItemVideoEntryTypePid1DataBindingUtilGetBuildSdkIntINTInverseMethodsInt1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.subtitleView, ItemVideoEntryTypePid1);
            TextViewBindingAdapter.setText(this.nameView, ItemVideoEntryVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, javaLangStringItemTitleText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, ItemSubtitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
