/*
 * Renders one RankContentItemViewModel as a ranked row: cover, rank badge, tag icon, name, score,
 * type, title, area, year, director and actor. Eight ObservableField members of the item are
 * registered as local fields 0 to 7, and each owns one dirty bit from 0x1 to 0x80. The item itself
 * owns 0x100 and a full rebind owns 0x200. Calling set() on a field reaches onFieldChange, which
 * marks that field's bit so a rebind follows. The next executeBindings then re-reads and
 * re-registers only the fields whose own bit, 0x100 or 0x200 is set. Plain members of the item and
 * of its videoEntry refresh only when the item is replaced or everything is invalidated.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rank.RankContentItemViewModel;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemRankContentMultipleNextBindingImpl extends ItemRankContentMultipleNextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl_left is found by id and placed in slot 12, after the tagged views in slots 0 to 11.
        // That is why mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.rl_left, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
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
    @NonNull
    public final android.widget.TextView mboundView9;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. The notifier
        // is cast back to that slot's field type, and slot 2 holds a SpannableString field rather
        // than a String one. Unknown slots return false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemRankText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemScoreText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeItemActorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemDirectorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemYearText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemTitleText(androidx.databinding.ObservableField<java.lang.String> ItemTitleText, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports from set(). Only
        // that id sets bit 0x1 and returns true so a rebind is requested; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemRankText(androidx.databinding.ObservableField<java.lang.String> ItemRankText, int fieldId) {
        // Same rule for rankText: only fieldId 0 sets bit 0x2, which later refreshes the rank text
        // on mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemScoreText(androidx.databinding.ObservableField<android.text.SpannableString> ItemScoreText, int fieldId) {
        // Same rule for scoreText: only fieldId 0 sets bit 0x4, which later refreshes mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemActorText(androidx.databinding.ObservableField<java.lang.String> ItemActorText, int fieldId) {
        // Same rule for actorText: only fieldId 0 sets bit 0x8, which later refreshes
        // mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemDirectorText(androidx.databinding.ObservableField<java.lang.String> ItemDirectorText, int fieldId) {
        // Same rule for directorText: only fieldId 0 sets bit 0x10, which later refreshes
        // mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTypeText(androidx.databinding.ObservableField<java.lang.String> ItemTypeText, int fieldId) {
        // Same rule for typeText: only fieldId 0 sets bit 0x20, which later refreshes the text of
        // mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemAreaText(androidx.databinding.ObservableField<java.lang.String> ItemAreaText, int fieldId) {
        // Same rule for areaText: only fieldId 0 sets bit 0x40, which later refreshes mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemYearText(androidx.databinding.ObservableField<java.lang.String> ItemYearText, int fieldId) {
        // Same rule for yearText: only fieldId 0 sets bit 0x80, which later refreshes mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public ItemRankContentMultipleNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemRankContentMultipleNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, matching registration slots 0 to 7 in executeBindings. coverImage comes
        // from tagged slot 1, and rl_left comes from slot 12, found by id.
        super(bindingComponent, root, 8
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The tags are cleared before invalidateAll, so the first scheduled pass writes every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every mask tested in executeBindings contains it. For
                // example, 0x200 & 0x301 is nonzero, so the title is re-read even though bit 0x1
                // is clear.
                mDirtyFlags = 0x200L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is also the id setItem passes to notifyPropertyChanged. Any other id returns
        // false.
        if (12 == variableId) {
            setItem((RankContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RankContentItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x100 appears in every per-field mask, so a new item makes all eight fields be
            // re-read and their registrations moved onto the new item's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A field change during this pass
            // therefore sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoddPic = null;
        android.graphics.drawable.Drawable itemRankIcon = null;
        com.telvovex.p2p.entity.RecommandVideosEntity itemVideoEntry = null;
        java.lang.String itemTitleTextGet = null;
        java.lang.String itemItemActorText = null;
        java.lang.String itemItemName = null;
        int itemVideoEntryTypePId = 0;
        RankContentItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;
        android.text.SpannableString itemScoreTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemRankText = null;
        java.lang.String itemRankTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTypeText = null;
        int itemVideoEntryIconType = 0;
        android.graphics.drawable.Drawable itemTagIcon = null;
        boolean itemVideoEntryTypePIdNot1 = false;
        java.lang.String itemItemYearText = null;
        androidx.databinding.ObservableField<java.lang.String> itemActorText = null;
        int itemItemVisibility = 0;
        BindingCommand itemClickCommand = null;
        java.lang.String itemItemAreaText = null;
        androidx.databinding.ObservableField<java.lang.String> itemYearText = null;
        java.lang.String itemDirectorTextGet = null;
        boolean itemVideoEntryIconTypeItem0 = false;
        androidx.databinding.ObservableField<java.lang.String> itemAreaText = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemScoreText = null;
        java.lang.String itemItemTypeText = null;
        androidx.databinding.ObservableField<java.lang.String> itemDirectorText = null;

        // 0x3ff is the union of all field, item and full-rebind bits. With none of them set, every
        // read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after only titleText.set(...), dirtyFlags is 0x1. 0x1 & 0x301 is nonzero
            // while the other field masks give 0, and 0x1 & 0x300 is 0, so only the title is
            // re-read and only mboundView7 is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.titleText
                        itemTitleText = item.titleText;
                    }
                    // Points slot 0's listener at the current field and drops it from any earlier
                    // field. With a null item, null is registered, so an old item's field no
                    // longer triggers rebinds.
                    updateRegistration(0, itemTitleText);


                    if (itemTitleText != null) {
                        // read item.titleText.get()
                        itemTitleTextGet = itemTitleText.get();
                    }
            }
            // The same read-register-get pattern repeats for rankText (slot 1, bit 0x2), scoreText
            // (2, 0x4), actorText (3, 0x8), directorText (4, 0x10), typeText (5, 0x20), areaText
            // (6, 0x40) and yearText (7, 0x80).
            if ((dirtyFlags & 0x302L) != 0) {

                    if (item != null) {
                        // read item.rankText
                        itemRankText = item.rankText;
                    }
                    updateRegistration(1, itemRankText);


                    if (itemRankText != null) {
                        // read item.rankText.get()
                        itemRankTextGet = itemRankText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (item != null) {
                        // read item.scoreText
                        itemScoreText = item.scoreText;
                    }
                    // scoreText carries a SpannableString, so any spans it holds reach mboundView4
                    // unchanged.
                    updateRegistration(2, itemScoreText);


                    if (itemScoreText != null) {
                        // read item.scoreText.get()
                        itemScoreTextGet = itemScoreText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (item != null) {
                        // read item.actorText
                        itemActorText = item.actorText;
                    }
                    updateRegistration(3, itemActorText);


                    if (itemActorText != null) {
                        // read item.actorText.get()
                        itemItemActorText = itemActorText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (item != null) {
                        // read item.directorText
                        itemDirectorText = item.directorText;
                    }
                    updateRegistration(4, itemDirectorText);


                    if (itemDirectorText != null) {
                        // read item.directorText.get()
                        itemDirectorTextGet = itemDirectorText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (item != null) {
                        // read item.typeText
                        itemTypeText = item.typeText;
                    }
                    updateRegistration(5, itemTypeText);


                    if (itemTypeText != null) {
                        // read item.typeText.get()
                        itemItemTypeText = itemTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (item != null) {
                        // read item.areaText
                        itemAreaText = item.areaText;
                    }
                    updateRegistration(6, itemAreaText);


                    if (itemAreaText != null) {
                        // read item.areaText.get()
                        itemItemAreaText = itemAreaText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (item != null) {
                        // read item.yearText
                        itemYearText = item.yearText;
                    }
                    updateRegistration(7, itemYearText);


                    if (itemYearText != null) {
                        // read item.yearText.get()
                        itemItemYearText = itemYearText.get();
                    }
            }
            // These members are not observable, so they are re-read only when the item is replaced
            // or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (item != null) {
                        // read item.rankIcon
                        itemRankIcon = item.rankIcon;
                        // read item.videoEntry
                        itemVideoEntry = item.videoEntry;
                        // read item.clickCommand
                        itemClickCommand = item.clickCommand;
                        // read item.tagIcon
                        itemTagIcon = item.tagIcon;
                    }


                    // With a null item or videoEntry, type_pid and icon_type stay 0. That makes
                    // type_pid != 1 true and icon_type == 0 true, so the type view is flagged
                    // visible and the tag icon is hidden.
                    if (itemVideoEntry != null) {
                        // read item.videoEntry.type_pid
                        itemVideoEntryTypePId = itemVideoEntry.getType_pid();
                        // read item.videoEntry.icon_type
                        itemVideoEntryIconType = itemVideoEntry.getIcon_type();
                        // read item.videoEntry.vod_name
                        itemItemName = itemVideoEntry.getVod_name();
                        // read item.videoEntry.vod_pic
                        itemVoddPic = itemVideoEntry.getVod_pic();
                    }


                    // read (item.videoEntry.type_pid) != (1)
                    itemVideoEntryTypePIdNot1 = (itemVideoEntryTypePId) != (1);
                    // read (item.videoEntry.icon_type) == (0)
                    itemVideoEntryIconTypeItem0 = (itemVideoEntryIconType) == (0);
                if((dirtyFlags & 0x300L) != 0) {
                    if(itemVideoEntryIconTypeItem0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read (item.videoEntry.icon_type) == (0) ? View.GONE : View.VISIBLE
                itemItemVisibility = ((itemVideoEntryIconTypeItem0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // mboundView2 gets its background from rankIcon here and its text from rankText below, so
        // the badge image and the rank number refresh independently. Likewise, mboundView5's
        // visibility follows type_pid here while its text follows typeText. Example: type_pid 1
        // passes false to isVisible, and any other value passes true.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.setImageUri(this.coverImage, itemVoddPic, R.drawable.ic_video_default);
            // The click command is attached to the root RelativeLayout, so the whole row responds
            // to taps, not only the cover.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, itemRankIcon);
            this.mboundView3.setVisibility(itemItemVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemTagIcon);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, itemVideoEntryTypePIdNot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemItemName);
        }
        // Each text view below is written only when its own field bit, the item bit 0x100 or the
        // full-rebind bit 0x200 is set.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemDirectorTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemItemActorText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRankTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemScoreTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemItemTypeText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTitleTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemItemAreaText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemItemYearText);
        }
    }
    // dirty flag: one bit per observable field (0x1..0x80), 0x100 for the item, 0x200 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
