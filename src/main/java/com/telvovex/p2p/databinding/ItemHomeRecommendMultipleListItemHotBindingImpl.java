/*
 * Binds a RecommendHotItem to a seven-view row: a container, a rounded cover, a play icon, and the
 * texts tvTitle, tvName, tvRemarks and tvExtra. Bits in mDirtyFlags record what changed.
 * onFieldChange adds 0x1 for the doubanScoreSpan field and 0x2 for collectionTitleText; setItem
 * adds 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the mask, re-reads the
 * item, keeps two listeners on its current fields, and rewrites only the views each set bit
 * controls. videoEntity values are re-read only on a new item or a full refresh.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.recommend.item.RecommendHotItem;

public class ItemHomeRecommendMultipleListItemHotBindingImpl extends ItemHomeRecommendMultipleListItemHotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all seven slots come from the layout's binding tags.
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
    @NonNull
    public final android.widget.TextView tvExtra;

    public ItemHomeRecommendMultipleListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into seven slots, 0 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the cover kept by the base class; 2 is how many ObservableFields this binding may
     * listen to.
     */
    public ItemHomeRecommendMultipleListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Each mapped view has its layout tag cleared to null.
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
        this.tvExtra = (android.widget.TextView) bindings[6];
        this.tvExtra.setTag(null);
        setRootTag(root);
        // Starts with every view dirty, so the first pass fills the row even before an item
        // arrives.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x8, a bit in every guard of executeBindings (0xf, 0xd, 0xe, 0xc), forcing
     * a full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any change bit awaits executeBindings.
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
     * Only variable id 12 is accepted and cast to RecommendHotItem; other ids return false with
     * nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((RecommendHotItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the item as replaced. notifyPropertyChanged(12) tells observers of this
     * binding, and requestRebind schedules the view update.
     */
    public void setItem(@Nullable RecommendHotItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Slot 0 is doubanScoreSpan and slot 1 collectionTitleText, as registered in executeBindings;
     * other slots return false.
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
     * Only field id 0, which set() reports, counts; it adds 0x1 so the tvTitle text is reloaded.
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
     * Adds 0x2 on field id 0 so the tvName text is reloaded; other ids are ignored.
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
     * Copies and zeroes the mask under the lock, so changes made while this runs set new bits and
     * cause another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> itemCellTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemCellName = null;
        RecommendHotItem item = mItem;
        int iconTypeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String itemCellNameGet = null;
        android.text.SpannableString itemCellTitleGet = null;
        com.telvovex.p2p.entity.RecommandVideosEntity videoEntity = null;
        boolean videoEntityTypePidInt1 = false;
        boolean videoEntityTypePidNotInt1 = false;
        boolean videoEntityIconTypeInt0 = false;
        int videoEntityTypePid = 0;
        android.graphics.drawable.Drawable iconDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = null;
        java.lang.String videoEntityRemarks = null;
        int videoEntityIconType = 0;
        java.lang.String videoEntityVodName = null;
        java.lang.String videoEntityVodPic = null;

        // 0xf is any of the four bits; with none set, nothing is written.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null item leaves every local at its default, which unregisters both listeners
                // and gives type_pid and icon_type 0.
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

                // 0xd means the title field (0x1), a new item (0x4) or a full refresh (0x8);
                // updateRegistration moves listener 0 to the current doubanScoreSpan.
                if ((dirtyFlags & 0xdL) != 0) {
                    updateRegistration(0, itemCellTitle);
                    if(itemCellTitle != null) {
                        // read item.doubanScoreSpan.get()
                        itemCellTitleGet = itemCellTitle.get();
                    }
                }
                // 0xe means the name field (0x2), a new item or a full refresh; listener 1 follows
                // collectionTitleText.
                if ((dirtyFlags & 0xeL) != 0) {
                    updateRegistration(1, itemCellName);
                    if(itemCellName != null) {
                        // read item.collectionTitleText.get()
                        itemCellNameGet = itemCellName.get();
                    }
                }

                // 0xc means a new item or full refresh only; nothing listens to videoEntity. For
                // example, type_pid 3 and icon_type 1 flag tvTitle hidden and tvName visible, and
                // make ivPlay VISIBLE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoEntity != null) {
                        // read item.videoEntity.type_pid
                        videoEntityTypePid = videoEntity.getType_pid();
                        // read item.videoEntity.remarks
                        videoEntityRemarks = videoEntity.getRemarks();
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

        // Cover, click, icon and entity texts are written only on a new item or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // ic_video_default_smart_horiz is passed as the placeholder for the vod_pic image.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCover, videoEntityVodPic, com.huli.hlfilms.R.drawable.ic_video_default_smart_horiz);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llContainer, clickCommand, false);
            // ivPlay is GONE when icon_type is 0 and VISIBLE otherwise, then takes the item's
            // iconDrawable.
            this.ivPlay.setVisibility(iconTypeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, iconDrawable);
            // type_pid == 1 flags tvTitle visible and tvName not; any other value, including 0
            // from a null entity, does the reverse.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTitle, Boolean.valueOf(videoEntityTypePidInt1));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvName, Boolean.valueOf(videoEntityTypePidNotInt1));
            // vod_name goes to tvRemarks, and the entity's remarks go to tvExtra.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, videoEntityVodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra, videoEntityRemarks);
        }
        // tvTitle text is the doubanScoreSpan value.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCellTitleGet);
        }
        // tvName text is collectionTitleText, or null when the item or field is null.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCellNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
