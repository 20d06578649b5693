/*
 * Binds a VideoItemViewModel to a search result row. The row has a thumbnail loaded from the
 * entity's vod_pic, the vod_name title, and an icon drawable whose visibility follows topType. It
 * also has two text views, one fed by the item's titleSpan field and one by its subtitle field,
 * and type_pid decides which of the two is visible. The click command goes on the LinearLayout
 * root. In mDirtyFlags, 0x1 means titleSpan changed, 0x2 means subtitle changed, 0x4 means a new
 * item and 0x8 means full invalidation. executeBindings takes and clears the flags and uses the
 * masks 0xc, 0xd and 0xe to refresh only the entity-based views, the span text or the subtitle
 * text.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.channel.viewmodel.VideoItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemChannnelSearchResultBindingImpl extends ItemChannnelSearchResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    public long mDirtyFlags = -1;

    public ItemChannnelSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views go into the array: root at 0, thumbnail at 1, icon at 2, the span and
        // subtitle texts at 3 and 4, and title at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemChannnelSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, 0 for titleSpan and 1 for subtitle. The thumbnail and title
        // views taken from the array are handed to the base class.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 lies within the 0xc, 0xd and 0xe masks, so the next pass updates every
                    // view.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the bound item variable
        if (12 == variableId) {
            setSearchResultItem((VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchResultItem(@Nullable VideoItemViewModel SearchResultItem) {
        this.mItem = SearchResultItem;
        synchronized(this) {
            // Bit 0x4 also falls within all three masks, so a new item refreshes the entity views
            // and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls: 0 carries titleSpan and 1
                // carries subtitle.
                return onTitleChange((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChange(ObservableField<SpannableString> ItemTitle, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the matching bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChange(ObservableField<String> ItemSubtitle, int fieldId) {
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
            // A locked take-and-clear, so a change arriving during the pass sets fresh bits and
            // causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSubtitleGet = null;
        int itemEntryTopType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemEntryTopType = false;
        SpannableString itemTitleGet = null;
        int viewGONEViewVISIBLE = 0;
        boolean booleanValue = false;
        String itemEntryVodName = null;
        boolean itemEntryTypePId = false;
        RecommandVideosEntity itemEntry = null;
        Drawable itemIconDrawable = null;
        boolean itemEntryTypePidInvBooleanTypeBooleanValue = false;
        String itemEntryVodPic = null;
        int itemEntryTypePId1 = 0;
        ObservableField<String> itemSubtitle = null;
        BindingCommand itemClickCommand = null;
        ObservableField<SpannableString> itemTitle = null;
        VideoItemViewModel item = mItem;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the item and full-invalidation bits; a lone titleSpan or subtitle change
            // skips the entity reads.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.entry
                        itemEntry = item.entity;
                        // read item.iconDrawable
                        itemIconDrawable = item.iconDrawable;
                        // read item.clickCommand
                        itemClickCommand = item.clickCommand;
                    }


                // With a null item or entity these values stay at 0 and null, so type_pid is not 1
                // and topType is 0.
                if (itemEntry != null) {
                    // read item.entry.vod_pic
                    itemEntryVodPic = itemEntry.getVod_pic();
                    // read item.entry.type_pid
                    itemEntryTypePId1 = itemEntry.getType_pid();
                    // read item.entry.vod_name
                    itemEntryVodName = itemEntry.getVod_name();
                    // read item.entry.topType
                    itemEntryTopType = itemEntry.getTopType();
                }


                    // read item.entry.type_pid == 1
                    itemEntryTypePId = itemEntryTypePId1 == 1;


                // read !(item.entry.type_pid == 1)
                itemEntryTypePidInvBooleanTypeBooleanValue = !(itemEntryTypePId);
                // read item.entry.type_pid == 1
                booleanValue = (itemEntryTypePId);


                    // read item.entry.topType == 0
                    androidxDatabindingViewDataBindingSafeUnboxItemEntryTopType = itemEntryTopType == 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemEntryTopType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.entry.topType == 0 ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxItemEntryTopType) ? (8) : (0);
            }

            // 0xd covers titleSpan, a new item or full invalidation; a subtitle-only change (0x2)
            // misses it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.titleSpan
                        itemTitle = item.titleSpan;
                    }
                // Slot 0 now follows the current item's titleSpan, so its later changes reach
                // onTitleChange.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.titleSpan.get()
                    itemTitleGet = itemTitle.get();
                }
            }

            // 0xe covers subtitle, a new item or full invalidation; a titleSpan-only change (0x1)
            // misses it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.subtitle;
                    }
                // Slot 1 follows the current subtitle field, routing its changes to
                // onSubtitleChange.
                updateRegistration(1, itemSubtitle);


                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The imported ViewAdapter is the image one, and ic_video_default is passed along with
            // the vod_pic address. The following calls name the view package's ViewAdapter in full
            // because the two classes share a name.
            ViewAdapter.setImageUri(this.thumbnail, itemEntryVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
            // Example: topType 0 gives 8 (View.GONE) and hides the icon, while topType 2 gives 0
            // (View.VISIBLE). A null entity reads as topType 0, so its icon is hidden.
            this.mboundView2.setVisibility(viewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIconDrawable);
            // type_pid 1 shows the span text and hides the subtitle. Any other value, including
            // the 0 from a null entity, shows the subtitle instead.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, Boolean.valueOf(booleanValue));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, Boolean.valueOf(itemEntryTypePidInvBooleanTypeBooleanValue));
            TextViewBindingAdapter.setText(this.title, itemEntryVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a subtitle change sets 0x2. Since 0x2 & 0xc and 0x2 & 0xd are both 0 and
            // 0x2 & 0xe is 2, only this text is rewritten.
            TextViewBindingAdapter.setText(this.mboundView4, itemSubtitleGet);
        }
    }
}
