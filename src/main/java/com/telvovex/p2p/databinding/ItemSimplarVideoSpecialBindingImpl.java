/*
 * Binds a VarietyItemViewModel to a card. The entry's icon loads into the rounded cover image with
 * a default placeholder, the entry's name goes into the title, the observable subtitle fills the
 * second TextView, and the click command goes onto the root LinearLayout. The subtitle is watched
 * in slot 0, so its changes set bit 0x1 through onFieldChange and markDirty. executeBindings
 * rewrites the subtitle on any dirty bit, and the image, title and click only when the video info
 * changed or everything is invalid.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.client.main.ui.home.list.VarietyItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.SpecialListEnntry;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemSimplarVideoSpecialBindingImpl extends ItemSimplarVideoSpecialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // bit 0: subtitle field, bit 1: video info, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // observable fields
    private static final int OBSERVABLE_SUBTITLE = 0;

    public ItemSimplarVideoSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 is the root, 1 the cover image, 2 the subtitle text and 3 the
        // title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSimplarVideoSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // One observable-field slot for the subtitle; indexes 1 and 3 become the superclass's
        // coverImage and titleText.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]) ;
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]) ;
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first pass writes
        // every view.
        invalidateAll();
    }

    public void setVideoInfo(@Nullable VarietyItemViewModel videoInfo) {
        this.mVideoInfo = videoInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 12 to observers of this binding; requestRebind then schedules the pass that
        // applies bit 0x2.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set bits for a
            // later one.
            mDirtyFlags = 0;
        }
        ObservableField<String> videoInfoSubtitle = null;
        VarietyItemViewModel videoInfo = mVideoInfo;
        String videoInfoEntryGetName = null;
        SpecialListEnntry videoInfoEntry = null;
        BindingCommand videoInfoClickCommand = null;
        String videoInfoEntryGetIcon = null;
        String videoInfoSubtitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The registration that follows tracks the current video info's subtitle field; with
            // no video info it registers null and nothing is watched.
            if (videoInfo != null) {
                // read videoInfo.subtitle
                videoInfoSubtitle = videoInfo.subtitle;
            }
            // update view model field subtitle
            updateRegistration(0, videoInfoSubtitle);
            if (videoInfoSubtitle != null) {
                // read videoInfo.subtitle.get()
                videoInfoSubtitleGet = videoInfoSubtitle.get();
            }

            // Example: the subtitle is set and the flags are 0x1; 0x1 & 0x6 = 0, so the entry and
            // command are not read, the image load is not repeated, and only the subtitle text is
            // written below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoInfo != null) {
                    // read videoInfo.entry
                    videoInfoEntry = videoInfo.entry;
                    // read videoInfo.clickCommand
                    videoInfoClickCommand = videoInfo.clickCommand;
                }
                // A null entry leaves the name and icon null; the null icon is passed to the image
                // adapter together with the default drawable.
                if (videoInfoEntry != null) {
                    // read videoInfo.entry.name
                    videoInfoEntryGetName = videoInfoEntry.getName();
                    // read videoInfo.entry.icon
                    videoInfoEntryGetIcon = videoInfoEntry.getIcon();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Two ViewAdapter classes are used here: the imported image one loads the URI with the
            // default drawable, and the fully qualified view one attaches the click.
            ViewAdapter.setImageUri(this.coverImage, videoInfoEntryGetIcon, R.drawable.ic_video_default_horizontal);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, videoInfoClickCommand, false);
            TextViewBindingAdapter.setText(this.titleText, videoInfoEntryGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, videoInfoSubtitleGet);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; unknown slots return false.
        switch (localFieldId) {
            case OBSERVABLE_SUBTITLE :
                return markDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * bind the viewModel and its fields to its layout file
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelObject) {
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            this.setVideoInfo((VarietyItemViewModel) viewModelObject);
            return true;
        }
        return false;
    }

    public final boolean markDirty(ObservableField<String> videoInfoSubtitle, int fieldId) {
        // Field id 0 signals an ObservableField value change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
