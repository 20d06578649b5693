/*
 * Renders a RankContentStore as three cover-and-title tiles taken from the first three entries of
 * its videos list. setItem stores the item, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then copies and clears the bits under the lock, reads the list and three
 * commands from the store, and writes image URLs, click commands and names onto the views. No
 * observable fields are registered, so views refresh only after setItem or invalidateAll.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rank.RankContentStore;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.List;

public class ItemRankContentMultipleFirstBindingImpl extends ItemRankContentMultipleFirstBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is reached through its binding tag. mapBindings fills
     * 7 slots, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemRankContentMultipleFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRankContentMultipleFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Each collected view has its tag cleared once it has been placed in the bindings array.
        this.coverSecond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. executeBindings tests the mask 0x3, so this bit or
                // the item bit 0x1 triggers the same complete pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is also the id setItem passes to notifyPropertyChanged. Any other id returns
        // false.
        if (12 == variableId) {
            setItem((RankContentStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RankContentStore Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same monitor that executeBindings uses to copy and clear
            // the flags, so a change made during that copy is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-zero: a change that arrives while this pass runs sets fresh bits and
            // causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSecondName = null;
        com.telvovex.p2p.entity.RecommandVideosEntity item = null;
        BindingCommand itemFirstCommand = null;
        com.telvovex.p2p.entity.RecommandVideosEntity itemSecond = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemSecondVoddPic = null;
        java.lang.String itemThirdVoddPic = null;
        BindingCommand itemThirdCommand = null;
        BindingCommand itemSecondCommand = null;
        RankContentStore store = mItem;
        java.lang.String itemFirstVoddPic = null;
        java.lang.String itemThirdName = null;
        com.telvovex.p2p.entity.RecommandVideosEntity itemThird = null;
        List<RecommandVideosEntity> itemVideos = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null store leaves the list and all three commands null, which empties every
                // tile below.
                if (store != null) {
                    // read item.videos
                    itemVideos = store.videos;
                    // read item.secondCommand
                    itemSecondCommand = store.moreCommand;
                    // read item.thirdCommand
                    itemThirdCommand = store.playCommand;
                    // read item.firstCommand
                    itemFirstCommand = store.clickCommand;
                }


                // Reads indices 0 to 2 only where present: a list with fewer than three entries
                // leaves the missing slots empty.
                if (itemVideos != null) {
                    // read item.videos.get(2)
                    itemThird = itemVideos.size() > 2 ? itemVideos.get(2) : null;
                    // read item.videos.get(1)
                    itemSecond = itemVideos.size() > 1 ? itemVideos.get(1) : null;
                    // read item.videos.get(0)
                    item = itemVideos.size() > 0 ? itemVideos.get(0) : null;
                }


                // Each entry is read only when present. With a two-entry list, itemThird stays
                // null, so its name and picture stay null as well.
                if (itemThird != null) {
                    // read item.videos.get(2).name
                    itemThirdName = itemThird.getName();
                    // read item.videos.get(2).vod_pic
                    itemThirdVoddPic = itemThird.getVod_pic();
                }
                if (itemSecond != null) {
                    // read item.videos.get(1).vod_pic
                    itemSecondVoddPic = itemSecond.getVod_pic();
                    // read item.videos.get(1).name
                    itemSecondName = itemSecond.getName();
                }
                if (item != null) {
                    // read item.videos.get(0).name
                    itemFirstName = item.getName();
                    // read item.videos.get(0).vod_pic
                    itemFirstVoddPic = item.getVod_pic();
                }
        }
        // The tiles are mapped as follows. The second entry fills coverSecond and mboundView2, the
        // first fills mboundView3 and mboundView4, and the third fills mboundView5 and
        // mboundView6. On click, coverSecond runs the store's moreCommand, mboundView3 its
        // clickCommand and mboundView5 its playCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            // ic_video_default is passed as the placeholder argument with every picture URL,
            // including the null URL of a missing entry.
            ViewAdapter.setImageUri(this.coverSecond, itemSecondVoddPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverSecond, itemSecondCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecondName);
            ViewAdapter.setImageUri(this.mboundView3, itemFirstVoddPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemFirstCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFirstName);
            ViewAdapter.setImageUri(this.mboundView5, itemThirdVoddPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemThirdCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemThirdName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
