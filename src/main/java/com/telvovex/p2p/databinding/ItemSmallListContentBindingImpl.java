/*
 * Binds a SmallVideoItemViewModel to a list cell. The video entry's picture URL loads into the
 * ImageView with a default drawable, its description fills the TextView, and the item's click
 * command goes onto the root RelativeLayout. No observable fields are registered, so setListItem
 * and invalidateAll are the only sources of dirty bits, and any set bit rewrites all three views
 * together.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.smallvideo.SmallVideoItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.ShortVideoListEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSmallListContentBindingImpl extends ItemSmallListContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // bit 0: list item, bit 1: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemSmallListContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 is the root, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSmallListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Zero observable-field slots, so onFieldChange is never triggered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = ((RelativeLayout) bindings[0]) ;
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ImageView) bindings[1]) ;
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]) ;
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first pass fills all
        // three views.
        invalidateAll();
    }

    public void setListItem(@Nullable SmallVideoItemViewModel listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 12 to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setListItem call during the pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        BindingCommand listItemClickCommand = null;
        SmallVideoItemViewModel listItem = mListItem;
        ShortVideoListEntry listItemVideoEntry = null;
        String listItemVideoEntryGetDescribe = null;
        String listItemVideoEntryGetPicUrl = null;

        // Both bits (0x1 for the list item, 0x2 for invalidate all) need the same reads, hence the
        // single 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listItem != null) {
                // read listItem.videoEntry
                listItemVideoEntry = listItem.videoEntry;
                // read listItem.clickCommand
                listItemClickCommand = listItem.clickCommand;
            }
            // With no list item or no entry, the URL and description stay null and are handed to
            // the adapters as null.
            if (listItemVideoEntry != null) {
                // read listItem.videoEntry.pic_url
                listItemVideoEntryGetPicUrl = listItemVideoEntry.getPic_url();
                // read listItem.videoEntry.describe
                listItemVideoEntryGetDescribe = listItemVideoEntry.getDescribe();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, listItemClickCommand, false);
            // The image adapter is written out in full because the imported ViewAdapter name
            // belongs to the view adapter used for the click.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, listItemVideoEntryGetPicUrl, R.drawable.ic_video_default);
            TextViewBindingAdapter.setText(this.mboundView2, listItemVideoEntryGetDescribe);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * bind the viewModel and its fields to its layout file
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelObject) {
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            this.setListItem((SmallVideoItemViewModel) viewModelObject);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

}
