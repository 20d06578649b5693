/*
 * Binds a RecommendVideoCellViewModel to a nine-view recommendation row: a cover image, a tappable
 * container, a play icon, a content box, a type icon, and title, remarks and name texts. Pending
 * work is kept as bits in mDirtyFlags. setItem adds 0x8 and invalidateAll sets 0x10. Changes on
 * the item's three observed ObservableFields (hasRemarks, doubanScoreSpan, collectionTitleText)
 * add 0x1, 0x2 and 0x4 through onFieldChange. executeBindings takes and clears the mask, re-reads
 * the item, moves its listeners onto the current fields, and rewrites only the views whose bits
 * are set.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.recommend.item.RecommendVideoCellViewModel;

import com.huli.hlfilms.R;

public class ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl extends ItemHomeRecommendMultipleListItemGusslikeHorizationBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_top is located by its id and stored at index 8 of the bindings array; the
        // three-argument constructor hands that slot to the base class.
        sViewsWithIds.put(R.id.rl_top, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvRemarks;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Scans the root into nine slots, indices 0 to 8, which must match the casts in the
     * three-argument constructor.
     */
    public ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is the rounded cover and slot 8 the rl_top box, both kept by the base class; 3 is the
     * number of ObservableFields this binding can listen to, one per onFieldChange case.
     */
    public ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Each bound view has the tag the layout used for mapping cleared to null as it is stored.
        this.ivCover.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivPlay = (android.widget.ImageView) bindings[1];
        this.ivPlay.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[2];
        this.rlContent.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvRemarks = (android.widget.TextView) bindings[6];
        this.tvRemarks.setTag(null);
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvName.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setItem is
        // never called.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10, a bit that every guard in executeBindings includes (0x1f, 0x19,
     * 0x1a, 0x1c, 0x18), so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit still waits for executeBindings, which zeroes the mask.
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
     * Accepts only variable id 12, the item; any other id changes nothing and returns false. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((RecommendVideoCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, then adds bit 0x8 under the lock, notifies property 12 and schedules a
     * rebind. Views change only when executeBindings runs, and a null item yields the defaults
     * traced there.
     */
    public void setItem(@Nullable RecommendVideoCellViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot a field was registered under in executeBindings: 0 is
     * item.hasRemarks, 1 item.doubanScoreSpan, 2 item.collectionTitleText; other slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCellFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemCellTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeItemCellRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableField reports when set() is called; on it, bit 0x1 makes the
     * next pass redraw ivPlay and rlContent. Other ids return false.
     */
    public final boolean onChangeItemCellFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ItemCellFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Adds 0x2 so the next pass reloads the span into tvTitle; other ids are ignored.
     */
    public final boolean onChangeItemCellTitle(androidx.databinding.ObservableField<android.text.SpannableString> ItemCellTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Adds 0x4 so the next pass rewrites tvRemarks; other ids are ignored.
     */
    public final boolean onChangeItemCellRemarks(androidx.databinding.ObservableField<java.lang.String> ItemCellRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the mask in one locked step. A change arriving mid-pass therefore sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemCellFavorite = null;
        java.lang.Boolean itemCellFavoriteGet = null;
        java.lang.String itemCellRemarksGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemCellTitle = null;
        // Every local starts at null, false or 0, so a null item leaves the views in a known
        // default state.
        RecommendVideoCellViewModel item = mItem;
        int iconTypeInt0ViewGONEViewVISIBLE = 0;
        com.telvovex.p2p.entity.RecommandVideosEntity videoEntity = null;
        boolean videoEntityTypePidInt1 = false;
        boolean videoEntityTypePidNotInt1 = false;
        boolean videoEntityIconTypeInt0 = false;
        int videoEntityTypePid = 0;
        int videoEntityIconType = 0;
        boolean notFavorite = false;
        android.text.SpannableString itemCellTitleGet = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemCellRemarks = null;
        java.lang.String videoEntityVodPic = null;
        java.lang.String videoEntityVodName = null;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null item all references stay null, so the registrations below are
                // dropped and the entity values keep their defaults.
                if (item != null) {
                    // read item.favorite
                    itemCellFavorite = item.hasRemarks;
                    // read item.recommendVideoEntity
                    videoEntity = item.videoEntity;
                    itemCellTitle = item.doubanScoreSpan;
                    itemCellRemarks = item.collectionTitleText;
                    // read item.clickCommand
                    clickCommand = item.clickCommand;
                    // read item.iconDrawable
                    iconDrawable = item.iconDrawable;
                }

                // 0x19 means hasRemarks changed (0x1), the item was replaced (0x8) or a full
                // refresh (0x10). updateRegistration moves listener 0 to the current field, so a
                // replaced item no longer drives this row.
                if ((dirtyFlags & 0x19L) != 0) {
                    updateRegistration(0, itemCellFavorite);
                    if(itemCellFavorite != null) {
                        // read item.favorite.get()
                        itemCellFavoriteGet = itemCellFavorite.get();
                    }

                    // read !safeUnbox(item.favorite.get())
                    notFavorite = !androidx.databinding.ViewDataBinding.safeUnbox(itemCellFavoriteGet);
                }
                // 0x1a means the title field changed, or a new item or full refresh; listener 1
                // follows the current doubanScoreSpan.
                if ((dirtyFlags & 0x1aL) != 0) {
                    updateRegistration(1, itemCellTitle);
                    if(itemCellTitle != null) {
                        // read item.title.get()
                        itemCellTitleGet = itemCellTitle.get();
                    }
                }
                // 0x1c means the remarks field changed, or a new item or full refresh; listener 2
                // follows collectionTitleText.
                if ((dirtyFlags & 0x1cL) != 0) {
                    updateRegistration(2, itemCellRemarks);
                    if(itemCellRemarks != null) {
                        // read item.remarks.get()
                        itemCellRemarksGet = itemCellRemarks.get();
                    }
                }

                // No listener is registered on videoEntity, so its changes appear only after
                // setItem or invalidateAll. For example, type_pid 1 and icon_type 2 flag tvTitle
                // visible, tvRemarks not, and make ivIcon VISIBLE. A null entity leaves both ints
                // at 0, giving the reverse text flags and a GONE icon.
                if((dirtyFlags & 0x18L) != 0) {
                    if(videoEntity != null) {
                        // read item.recommendVideoEntity.type_pid
                        videoEntityTypePid = videoEntity.getType_pid();
                        // read item.recommendVideoEntity.icon_type
                        videoEntityIconType = videoEntity.getIcon_type();
                        // read item.recommendVideoEntity.vod_name
                        videoEntityVodName = videoEntity.getVod_name();
                        // read item.recommendVideoEntity.vod_pic
                        videoEntityVodPic = videoEntity.getVod_pic();
                    }

                    // read item.recommendVideoEntity.type_pid != 1
                    videoEntityTypePidNotInt1 = (videoEntityTypePid) != (1);
                    // read item.recommendVideoEntity.type_pid == 1
                    videoEntityTypePidInt1 = (videoEntityTypePid) == (1);
                    // read item.recommendVideoEntity.icon_type == 0
                    videoEntityIconTypeInt0 = (videoEntityIconType) == (0);
                if((dirtyFlags & 0x18L) != 0) {
                    if(videoEntityIconTypeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read item.recommendVideoEntity.icon_type == 0 ? View.GONE : View.VISIBLE
                    iconTypeInt0ViewGONEViewVISIBLE = ((videoEntityIconTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Cover, click, icon and name are written only on a new item or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            // vod_pic is loaded into the cover with ic_video_default passed as the placeholder
            // resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCover, videoEntityVodPic, com.huli.hlfilms.R.drawable.ic_video_default);
            // A null item passes a null command for the container.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llContainer, clickCommand, false);
            this.ivIcon.setVisibility(iconTypeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            // tvTitle and tvRemarks get opposite flags from type_pid == 1, so exactly one of them
            // is flagged visible.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTitle, Boolean.valueOf(videoEntityTypePidInt1));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRemarks, Boolean.valueOf(videoEntityTypePidNotInt1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, videoEntityVodName);
        }
        // ivPlay gets the raw hasRemarks value, possibly null, while rlContent gets its unboxed
        // negation, where null counts as false. When the value is true ivPlay is flagged and
        // rlContent is not; when it is false, the reverse.
        if ((dirtyFlags & 0x19L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivPlay, itemCellFavoriteGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rlContent, Boolean.valueOf(notFavorite));
        }
        // The text comes from doubanScoreSpan, while tvTitle's visibility is decided by type_pid
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCellTitleGet);
        }
        // tvRemarks shows collectionTitleText, or null when the item or field is null.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, itemCellRemarksGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
