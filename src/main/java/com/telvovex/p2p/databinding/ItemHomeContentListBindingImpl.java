/*
 * Binds one video card in the home list to a HomeContentVideoItemViewModel. The constructor finds
 * the card's views and schedules a first bind. setVideoItem, or setVariable with id 12, stores the
 * item and sets a dirty bit. executeBindings then copies the item's image URL, name, description
 * and click command into the views. Nothing inside the item is observed, so edits to it appear
 * only after setVideoItem or invalidateAll runs again.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeContentVideoItemViewModel;

import com.huli.hlfilms.R;

public class ItemHomeContentListBindingImpl extends ItemHomeContentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array from the tagged views of the inflated root. There are no
        // includes or id-only views, so slots 0 to 3 are exactly the views the next constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the field's all-ones initial value with the single
                // invalidate bit 0x2, which still passes the 0x3 tests in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 12 is the id of the bound item variable
        if (12 == variableId) {
            setVideoItem((HomeContentVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItem(@Nullable HomeContentVideoItemViewModel VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            // The OR keeps bits already pending, so a change made before the previous rebind ran
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A setVideoItem that arrives during the
            // bind sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoItemVideoDescGetName = null;
        java.lang.String videoItemImageUrl = null;
        com.telvovex.p2p.entity.RecommandVideosEntity videoItemVideoDesc = null;
        HomeContentVideoItemViewModel videoItem = mVideoItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand videoItemOnViewClick = null;
        java.lang.String videoItemVideoDescName = null;

        // Only bits 0x1 and 0x2 are ever set after construction, so every rebind enters this
        // branch and the next one.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local stays null and null is passed to each view adapter
                // below.
                if (videoItem != null) {
                    // read videoItem.videoDesc
                    videoItemVideoDesc = videoItem.videoEntry;
                    // read videoItem.onViewClick
                    videoItemOnViewClick = videoItem.onItemClick;
                }


                // An item can carry a null videoEntry; this check then leaves all three strings
                // null.
                if (videoItemVideoDesc != null) {
                    // read videoItem.videoDesc.videoDesc
                    videoItemVideoDescGetName = videoItemVideoDesc.getVideoDesc();
                    // read videoItem.videoDesc.vod_pic
                    videoItemImageUrl = videoItemVideoDesc.getVod_pic();
                    // read videoItem.videoDesc.name
                    videoItemVideoDescName = videoItemVideoDesc.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter gets the possibly null vod_pic URL together with ic_video_default.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, videoItemImageUrl, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, videoItemOnViewClick, false);
            // mboundView2 shows getName(), and mboundView3, below, shows getVideoDesc().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoItemVideoDescName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoItemVideoDescGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
