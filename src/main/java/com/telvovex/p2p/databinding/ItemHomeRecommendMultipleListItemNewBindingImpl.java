/*
 * Binds one RecommendNewVideoCellViewModel to a six-view row: a cover image, a clickable root, an
 * icon, two alternately shown text lines and a video name. Setting the item, or a change in either
 * of its two observable fields, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose bits were set. Bit 0x1
 * tracks doubanScoreSpan, 0x2 collectionTitleText, 0x4 the item itself and 0x8 a full
 * invalidation. Each method here touches mDirtyFlags only inside synchronized(this).
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.recommend.item.RecommendNewVideoCellViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemHomeRecommendMultipleListItemNewBindingImpl extends ItemHomeRecommendMultipleListItemNewBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings relies only on binding tags.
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
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemHomeRecommendMultipleListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeRecommendMultipleListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.ivCover.setTag(null);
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
        // The mDirtyFlags initializer has already run by this point, so this replaces its all-ones
        // value with 0x8 and schedules a first full pass that fills every view even before setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 intersects every mask executeBindings
                // tests: 0x8 & 0xf, 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all nonzero, so one
                // pass redoes all views.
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
        // Id 12 is the only variable this layout knows; any other id stores nothing and returns
        // false, and a wrong type for id 12 fails the cast.
        if (12 == variableId) {
            setItem((RecommendNewVideoCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and leads to null text, no click command and the zero-default visibility
     * choices. Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so the next pass rereads every item
     * property and moves both registrations to the new item's fields.
     */
    public void setItem(@Nullable RecommendNewVideoCellViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: slot 0 holds
        // doubanScoreSpan and slot 1 collectionTitleText; true means a dirty bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Serves slot 0, registered to doubanScoreSpan; only fieldId 0, the id an ObservableField
     * reports when its value is set, marks bit 0x1.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<android.text.SpannableString> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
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
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being written sets fresh bits for another pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelVideoEntityVodPic = null;
        String viewmodelCollectionTitleTextGet = null;
        RecommendNewVideoCellViewModel viewModel = mItem;
        int viewmodelVideoEntityIconTypeEqual0ViewGONEViewVISIBLE = 0;
        String viewmodelVideoEntityVodName = null;
        boolean viewmodelVideoEntityTypePidEqual1 = false;
        boolean viewmodelVideoEntityTypePidNotEqual1 = false;
        Drawable viewmodelIconDrawable = null;
        SpannableString viewmodelDoubanScoreSpanGet = null;
        BindingCommand viewmodelClickCommand = null;

        // Worked case: a collectionTitleText change leaves dirtyFlags at 0x2; 0x2 & 0xc and 0x2 &
        // 0xd are 0, so only the 0xe branch runs and only mboundView4 gets new text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                RecommandVideosEntity viewmodVideoEntity = null;
                if (viewModel != null) {
                    // read viewModel.videoEntity
                    viewmodVideoEntity = viewModel.videoEntity;
                    // read viewModel.clickCommand
                    viewmodelClickCommand = viewModel.clickCommand;
                    // read viewModel.iconDrawable
                    viewmodelIconDrawable = viewModel.iconDrawable;
                }

                // Zero defaults cover a null item or entity: type_pid 0 is not 1, so the
                // collection title line shows instead of the score, and icon type 0 hides the
                // icon.
                int viewmodelVideoEntityTypePid = 0;
                int viewmodelVideoEntityIconType = 0;
                if (viewmodVideoEntity != null) {
                    viewmodelVideoEntityTypePid = viewmodVideoEntity.getType_pid();
                    viewmodelVideoEntityIconType = viewmodVideoEntity.getIcon_type();
                    viewmodelVideoEntityVodName = viewmodVideoEntity.getVod_name();
                    viewmodelVideoEntityVodPic = viewmodVideoEntity.getVod_pic();
                }

                viewmodelVideoEntityTypePidNotEqual1 = viewmodelVideoEntityTypePid != 1;
                viewmodelVideoEntityTypePidEqual1 = viewmodelVideoEntityTypePid == 1;
                boolean viewmodelVideoEntityIconTypeEqual0 = viewmodelVideoEntityIconType == 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewmodelVideoEntityIconTypeEqual0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the icon is hidden when the entity has no icon type
                viewmodelVideoEntityIconTypeEqual0ViewGONEViewVISIBLE = viewmodelVideoEntityIconTypeEqual0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SpannableString> viewmodelDoubanScoreSpan = null;
                if (viewModel != null) {
                    // read viewModel.doubanScoreSpan
                    viewmodelDoubanScoreSpan = viewModel.doubanScoreSpan;
                }
                // Moves slot 0's listener onto the current field and off any field of a previous
                // item, so a later set on doubanScoreSpan reaches onChangeTitle.
                updateRegistration(0, viewmodelDoubanScoreSpan);
                if (viewmodelDoubanScoreSpan != null) {
                    viewmodelDoubanScoreSpanGet = viewmodelDoubanScoreSpan.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewmodelCollectionTitleText = null;
                if (viewModel != null) {
                    // read viewModel.collectionTitleText
                    viewmodelCollectionTitleText = viewModel.collectionTitleText;
                }
                updateRegistration(1, viewmodelCollectionTitleText);
                if (viewmodelCollectionTitleText != null) {
                    viewmodelCollectionTitleTextGet = viewmodelCollectionTitleText.get();
                }
            }
        }
        // Item-level views are rewritten together on 0x4 or 0x8: the cover from vod_pic with
        // R.drawable.ic_video_default passed to the image adapter, the click command on the root,
        // and the icon's visibility and drawable.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCover, viewmodelVideoEntityVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewmodelClickCommand, false);
            this.mboundView2.setVisibility(viewmodelVideoEntityIconTypeEqual0ViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelIconDrawable);
            // Exactly one of the two text lines is made visible: type_pid 1 shows the score in
            // mboundView3, any other value shows the collection title in mboundView4.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, Boolean.valueOf(viewmodelVideoEntityTypePidEqual1));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, Boolean.valueOf(viewmodelVideoEntityTypePidNotEqual1));
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelVideoEntityVodName);
        }
        // Text writes use their own masks, so 0x1 alone updates only mboundView3 and 0x2 alone
        // only mboundView4, while 0x4 or 0x8 refreshes both.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelDoubanScoreSpanGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelCollectionTitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
