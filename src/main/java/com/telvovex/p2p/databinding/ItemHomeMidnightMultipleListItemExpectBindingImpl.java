/*
 * Keeps one list row's views in step with a MidNightItemStateViewModel. setItem and the four
 * observable-field callbacks only raise bits in mDirtyFlags under this object's lock and ask for a
 * rebind. executeBindings later takes and clears the bits, re-reads just the model values those
 * bits cover, re-registers listeners on the observable fields and writes only the affected views.
 * The constructor caches the views found in the inflated root and ends with invalidateAll, so the
 * first pass writes everything.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huli.hlfilms.R;

/**
 * Bits of mDirtyFlags: 0x1 isFirstFlag, 0x2 isLastFlag, 0x4 spannableTitle, 0x8 title, 0x10 a new
 * item, 0x20 full invalidation; 0x3f is their union.
 */
public class ItemHomeMidnightMultipleListItemExpectBindingImpl extends ItemHomeMidnightMultipleListItemExpectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_time is found by id instead of by binding tag; it fills slot 8, which the
        // constructor passes to the base class as its TextView.
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemHomeMidnightMultipleListItemExpectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, are filled from the root: 0 to 7 by binding tag and 8 through the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHomeMidnightMultipleListItemExpectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields tracked, matching the four cases of
        // onFieldChange; slot 3 becomes coverImage.
        super(bindingComponent, root, 4
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x20, which every mask in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x20 alone already selects every branch.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the same id setItem announces, is accepted; other ids change nothing and
        // return false.
        if (12 == variableId) {
            setItem((app.ui.home.midnight.MidNightItemStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null: executeBindings then skips every model read and the views get default values.
     * Raising 0x10 refreshes all views fed by the item.
     */
    public void setItem(@Nullable app.ui.home.midnight.MidNightItemStateViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 to 3; true asks for a rebind, and
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFirstFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemLastFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeItemTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole field value, by raising 0x1; the next three
     * methods do the same with 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeItemFirstFlag(androidx.databinding.ObservableField<java.lang.Boolean> itemFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLastFlag(androidx.databinding.ObservableField<java.lang.Boolean> itemLastFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<android.text.SpannableString> itemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitleText(androidx.databinding.ObservableField<java.lang.String> itemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are written
        // raises fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so every branch sees the same model; the locals below keep their
        // defaults when the model or a part of it is null.
        app.ui.home.midnight.MidNightItemStateViewModel item = mItem;
        java.lang.Boolean itemFirstFlagGet = null;
        java.lang.Boolean itemLastFlagGet = null;
        int itemVmVideoType_pid = 0;
        int itemVmVideoIcon_type = 0;
        int itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String itemVmVideoName = null;
        java.lang.String itemTitleTextGet = null;
        java.lang.String itemVmVideoVod_pic = null;
        android.text.SpannableString itemTitleGet = null;
        boolean itemVmVideoType_pidInt1 = false;
        boolean itemVmVideoIcon_typeInt0 = false;
        com.telvovex.p2p.entity.RecommandVideosEntity itemVmVideo = null;
        android.graphics.drawable.Drawable itemVmVideoIcon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemItemClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFirstFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemLastFlag = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;

        // Each inner mask joins one field bit with 0x10 and 0x20. Example: a change in firstFlag
        // alone gives 0x1, so only the 0x31 blocks run and only mboundView1 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.firstFlag
                    itemFirstFlag = item.isFirstFlag;
                }
                // Re-listens on slot 0 to the current item's isFirstFlag; with a null item the
                // null argument drops the old listener, so a replaced model stops triggering
                // rebinds.
                updateRegistration(0, itemFirstFlag);
                if (itemFirstFlag != null) {
                    // read item.firstFlag.get()
                    itemFirstFlagGet = itemFirstFlag.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    // read item.vmVideo
                    itemVmVideo = item.entity;
                    // read item.itemClick
                    itemItemClick = item.clickCommand;
                    // read item.vmVideoIcon
                    itemVmVideoIcon = item.icon;
                }
                // With no item or entity, type_pid and icon_type stay 0: 0 != 1 makes mboundView6
                // visible, and icon_type 0 hides mboundView4.
                if (itemVmVideo != null) {
                    itemVmVideoType_pid = itemVmVideo.getType_pid();
                    itemVmVideoName = itemVmVideo.getName();
                    itemVmVideoIcon_type = itemVmVideo.getIcon_type();
                    itemVmVideoVod_pic = itemVmVideo.getVod_pic();
                }
                // read item.vmVideo.type_pid != 1
                itemVmVideoType_pidInt1 = itemVmVideoType_pid != 1;
                // read item.vmVideo.icon_type == 0
                itemVmVideoIcon_typeInt0 = itemVmVideoIcon_type == 0;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (itemVmVideoIcon_typeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read item.vmVideo.icon_type == 0 ? View.GONE : View.VISIBLE
                itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE = ((itemVmVideoIcon_typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read item.lastFlag
                    itemLastFlag = item.isLastFlag;
                }
                // Slot 1 follows isLastFlag, slot 2 below follows spannableTitle for mboundView5,
                // and slot 3 the title field for mboundView6's text.
                updateRegistration(1, itemLastFlag);
                if (itemLastFlag != null) {
                    // read item.lastFlag.get()
                    itemLastFlagGet = itemLastFlag.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.spannableTitle;
                }
                updateRegistration(2, itemTitle);
                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read item.titleText
                    itemTitleText = item.title;
                }
                updateRegistration(3, itemTitleText);
                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = itemTitleText.get();
                }
            }
        }
        // Values read straight from the model, with no observable behind them, are written only on
        // a new item or full invalidation; tapping the root runs clickCommand.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, itemVmVideoVod_pic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemItemClick, false);
            this.mboundView4.setVisibility(itemVmVideoIcon_typeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemVmVideoIcon);
            // mboundView6 takes its visibility here from type_pid and its text from the title
            // field below, two separate properties of one view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, java.lang.Boolean.valueOf(itemVmVideoType_pidInt1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemVmVideoName);
        }
        // The firstFlag and lastFlag values may be null when the item or field is null, and are
        // passed to isVisible unchanged.
        if ((dirtyFlags & 0x31L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, itemFirstFlagGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemLastFlagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
