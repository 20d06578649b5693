/*
 * Fills a six-view row from a RecommendPlainVideoCellViewModel: a clickable container, a rounded
 * cover, a play icon and three texts. mDirtyFlags holds the pending work. onFieldChange adds 0x1
 * or 0x2 when the item's doubanScoreSpan or collectionTitleText is set; setItem adds 0x4 and
 * invalidateAll sets 0x8. executeBindings then takes and clears those bits, re-reads the item,
 * re-points its two field listeners, and updates only the views whose bits are set. The entity's
 * name, picture, type_pid and icon_type are read only on a new item or a full refresh.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.recommend.item.RecommendPlainVideoCellViewModel;

public class ItemHomeRecommendMultipleListItemMultipleBindingImpl extends ItemHomeRecommendMultipleListItemMultipleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six slots come from layout tags; no view is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRemarks;

    public ItemHomeRecommendMultipleListItemMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, are mapped from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The base class keeps slot 1 as the cover; 2 sets how many ObservableFields can be
     * registered.
     */
    public ItemHomeRecommendMultipleListItemMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Layout tags are cleared from each bound view as it is stored.
        this.ivCover.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivPlay = (android.widget.ImageView) bindings[2];
        this.ivPlay.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvRemarks = (android.widget.TextView) bindings[5];
        this.tvRemarks.setTag(null);
        setRootTag(root);
        // The first pass covers every view, even if setItem is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x8, which every guard in executeBindings includes, so the next pass updates all six
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 12 is cast to RecommendPlainVideoCellViewModel and set; every other id is
     * rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((RecommendPlainVideoCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records a replaced item as bit 0x4, notifies property 12 and asks for a rebind. A null item
     * is accepted and yields the defaults in executeBindings.
     */
    public void setItem(@Nullable RecommendPlainVideoCellViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 for doubanScoreSpan, 1 for
     * collectionTitleText.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCellTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemCellName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * On field id 0, the id set() reports, adds 0x1 so tvTitle is refreshed; returns false
     * otherwise.
     */
    public final boolean onChangeItemCellTitle(androidx.databinding.ObservableField<android.text.SpannableString> ItemCellTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On field id 0, adds 0x2 so tvName is refreshed; returns false otherwise.
     */
    public final boolean onChangeItemCellName(androidx.databinding.ObservableField<java.lang.String> ItemCellName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot-and-clear under the lock keeps a concurrent change from being wiped out by this
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendPlainVideoCellViewModel item = mItem;
        java.lang.String videoEntityVodName = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = null;
        int iconTypeInt0ViewGONEViewVISIBLE = 0;
        boolean videoEntityTypePidInt1 = false;
        boolean videoEntityTypePidNotInt1 = false;
        android.text.SpannableString itemCellTitleGet = null;
        int videoEntityTypePid = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> itemCellTitle = null;
        boolean videoEntityIconTypeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> itemCellName = null;
        com.telvovex.p2p.entity.RecommandVideosEntity videoEntity = null;
        java.lang.String itemCellNameGet = null;
        int videoEntityIconType = 0;
        java.lang.String videoEntityVodPic = null;

        // 0xf skips all reads when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // For a null item, the registrations below receive null and are dropped, and the
                // entity fields keep 0 or null.
                if (item != null) {
                    // read item.doubanScoreSpan
                    itemCellTitle = item.doubanScoreSpan;
                    // read item.collectionTitleText
                    itemCellName = item.collectionTitleText;
                    // read item.videoEntity
                    videoEntity = item.videoEntity;
                    // read item.clickCommand
                    clickCommand = item.clickCommand;
                    // read item.iconDrawable
                    iconDrawable = item.iconDrawable;
                }

                // 0xd means the title field, a new item or a full refresh; listener 0 follows the
                // current doubanScoreSpan.
                if ((dirtyFlags & 0xdL) != 0) {
                    updateRegistration(0, itemCellTitle);
                    if(itemCellTitle != null) {
                        // read item.doubanScoreSpan.get()
                        itemCellTitleGet = itemCellTitle.get();
                    }
                }
                // 0xe means the name field, a new item or a full refresh; listener 1 follows the
                // current collectionTitleText.
                if ((dirtyFlags & 0xeL) != 0) {
                    updateRegistration(1, itemCellName);
                    if(itemCellName != null) {
                        // read item.collectionTitleText.get()
                        itemCellNameGet = itemCellName.get();
                    }
                }

                // 0xc re-reads entity values only for a new item or a full refresh. With type_pid
                // 1 and icon_type 0, tvTitle is flagged visible, tvName hidden, and ivPlay is
                // GONE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoEntity != null) {
                        // read item.videoEntity.type_pid
                        videoEntityTypePid = videoEntity.getType_pid();
                        // read item.videoEntity.icon_type
                        videoEntityIconType = videoEntity.getIcon_type();
                        // read item.videoEntity.vod_name
                        videoEntityVodName = videoEntity.getVod_name();
                        // read item.videoEntity.vod_pic
                        videoEntityVodPic = videoEntity.getVod_pic();
                    }

                    // read item.videoEntity.type_pid != 1
                    videoEntityTypePidNotInt1 = (videoEntityTypePid) != (1);
                    // read item.videoEntity.type_pid == 1
                    videoEntityTypePidInt1 = (videoEntityTypePid) == (1);
                    // read item.videoEntity.icon_type == 0
                    videoEntityIconTypeInt0 = (videoEntityIconType) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoEntityIconTypeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read item.videoEntity.icon_type == 0 ? View.GONE : View.VISIBLE
                    iconTypeInt0ViewGONEViewVISIBLE = ((videoEntityIconTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Updated only on a new item or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // vod_pic feeds the cover, with ic_video_default given as the placeholder.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCover, videoEntityVodPic, com.huli.hlfilms.R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llContainer, clickCommand, false);
            // Visibility comes from icon_type, then the item's drawable is set on the same ivPlay
            // view.
            this.ivPlay.setVisibility(iconTypeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, iconDrawable);
            // Exactly one of tvTitle and tvName is flagged visible, chosen by type_pid == 1.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTitle, Boolean.valueOf(videoEntityTypePidInt1));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvName, Boolean.valueOf(videoEntityTypePidNotInt1));
            // vod_name is shown in tvRemarks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, videoEntityVodName);
        }
        // tvTitle shows the doubanScoreSpan value.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCellTitleGet);
        }
        // tvName shows collectionTitleText, or null when the item or field is null.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCellNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
