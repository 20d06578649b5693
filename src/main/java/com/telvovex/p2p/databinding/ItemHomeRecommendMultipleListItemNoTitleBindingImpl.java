/*
 * Fills one HomeNoTitleVideoItem row: the cover from the video entity's picture, the item's click
 * command on the root, an icon shown only for a nonzero icon type, either the score or the
 * subtitle depending on whether type_pid is 1, and the video name. setItem and the two observable
 * fields, scoreText and subtitle, each raise a bit in mDirtyFlags and request a rebind.
 * executeBindings then applies only the view writes whose masks those bits hit. The bits are 0x1
 * for scoreText, 0x2 for subtitle, 0x4 for a new item and 0x8 for a full refresh.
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

import app.home.item.HomeNoTitleVideoItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemHomeRecommendMultipleListItemNoTitleBindingImpl extends ItemHomeRecommendMultipleListItemNoTitleBinding {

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
    /**
     * Index 0 is the clickable root, 2 the icon, 3 the score, 4 the subtitle and 5 the video name;
     * bindings[1] is stored by the base class as cover.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemHomeRecommendMultipleListItemNoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeRecommendMultipleListItemNoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for scoreText and 1 for subtitle.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.cover.setTag(null);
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
        // Runs after the field initializer, so the all-ones initial flags become 0x8 and the first
        // pass writes every view from the current, possibly null, item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets each tested mask (0xf, 0xc, 0xd, 0xe), so this one bit is enough to
                // force a complete pass.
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
        // Only variable id 12, the item, is recognised; for any other id nothing is stored and
        // false is returned.
        if (12 == variableId) {
            setItem((HomeNoTitleVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in 0xc, 0xd and 0xe, so replacing the item rereads videoEntry, onItemClick,
     * icon and both observable fields and moves their registrations to the new item.
     */
    public void setItem(@Nullable HomeNoTitleVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 is the field registered from scoreText and 1 the one from
        // subtitle; each handler sets that slot's bit and returns true only for fieldId 0, the id
        // an ObservableField reports when its value is set.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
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
        // The copy is taken and the flags zeroed in one locked step, so a set() during the view
        // writes raises new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoEntityVodPic = null;
        String subtitleText = null;
        String videoEntityVodName = null;
        HomeNoTitleVideoItem item = mItem;
        boolean videoEntityTypePidEqual1 = false;
        boolean videoEntityTypePidNotEqual1 = false;
        Drawable iconDrawable = null;
        SpannableString titleSpan = null;
        int videoEntityIconTypeEqual0ViewGONEViewVISIBLE = 0;
        BindingCommand clickCommand = null;

        // Example: subtitle.set(...) gives dirtyFlags 0x2; 0x2 & 0xc and 0x2 & 0xd are zero, so
        // only the subtitle is reread and only mboundView4's text changes.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                RecommandVideosEntity videoEntity = null;
                if (item != null) {
                    // read item.videoEntry
                    videoEntity = item.videoEntry;
                    // read item.onItemClick
                    clickCommand = item.onItemClick;
                    // read item.icon
                    iconDrawable = item.icon;
                }

                // With a null item or videoEntry these zeros stand: type_pid 0 picks the subtitle
                // line over the score and icon type 0 hides the icon, while name and picture stay
                // null.
                int videoEntityTypePid = 0;
                int videoEntityIconType = 0;
                if (videoEntity != null) {
                    videoEntityTypePid = videoEntity.getType_pid();
                    videoEntityIconType = videoEntity.getIcon_type();
                    videoEntityVodName = videoEntity.getVod_name();
                    videoEntityVodPic = videoEntity.getVod_pic();
                }

                videoEntityTypePidNotEqual1 = videoEntityTypePid != 1;
                videoEntityTypePidEqual1 = videoEntityTypePid == 1;
                boolean videoEntityIconTypeEqual0 = videoEntityIconType == 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoEntityIconTypeEqual0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the icon is hidden when the entity has no icon type
                videoEntityIconTypeEqual0ViewGONEViewVISIBLE = videoEntityIconTypeEqual0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SpannableString> scoreText = null;
                if (item != null) {
                    // read item.scoreText
                    scoreText = item.scoreText;
                }
                // Keeps the slot 0 listener on the current item's scoreText and drops one left on
                // a previous item's field, so later changes arrive through slot 0.
                updateRegistration(0, scoreText);
                if (scoreText != null) {
                    titleSpan = scoreText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> subtitle = null;
                if (item != null) {
                    // read item.subtitle
                    subtitle = item.subtitle;
                }
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    subtitleText = subtitle.get();
                }
            }
        }
        // Entity- and item-driven writes run together on 0x4 or 0x8; the cover request passes the
        // vod_pic URL and R.drawable.ic_video_default to the image adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.cover, videoEntityVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
            this.mboundView2.setVisibility(videoEntityIconTypeEqual0ViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconDrawable);
            // type_pid 1 makes the score line visible and the subtitle line hidden; every other
            // value flips them.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, Boolean.valueOf(videoEntityTypePidEqual1));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, Boolean.valueOf(videoEntityTypePidNotEqual1));
            TextViewBindingAdapter.setText(this.mboundView5, videoEntityVodName);
        }
        // These text writes have their own masks, so a score change alone never touches the cover,
        // click handler or visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, titleSpan);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, subtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
