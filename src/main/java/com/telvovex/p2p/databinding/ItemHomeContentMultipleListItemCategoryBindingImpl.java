/*
 * Binds one category video item to a row of six views: a clickable LinearLayout root, a rounded
 * cover image, an icon ImageView and three TextViews. setViewModel and the two observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then rewrites just the views whose masks match. The
 * viewModel's videoEntry drives the cover, the icon visibility, the name and the visibility of the
 * subtitle view. scoreText and subtitle are watched ObservableFields, and their listeners are
 * re-registered on each pass whose mask matches.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a category list item; dirty bits: 0x1 scoreText, 0x2 subtitle, 0x4 viewModel, 0x8
 * invalidate-all, 0x10/0x20 mark which side of the icon_type == 0 choice was taken.
 */
@SuppressWarnings("unchecked")
public class ItemHomeContentMultipleListItemCategoryBindingImpl extends ItemHomeContentMultipleListItemCategoryBinding  {

    /**
     * Both are null, so nothing is included and no view is looked up by id; mapBindings finds
     * every bound view by its tag index alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These hold views 0, 2, 3, 4 and 5 of the bindings array; view 1 is the imageView field held
     * by the superclass.
     */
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

    public ItemHomeContentMultipleListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views into an array indexed 0 to 5, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields watched locally: scoreText (id 0) and subtitle (id
        // 1).
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // The tags were only needed to locate the views, so each is reset to null; the root then
        // gets the binding tag from setRootTag.
        this.imageView.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x8 alone matches every mask (0xf, 0xc, 0xd and
        // 0xe), so the next pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to viewModel here; any other id is left alone and reported with false.
        if (12 == variableId) {
            setViewModel((app.home.item.HomeVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.home.item.HomeVideoItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new viewModel dirties only 0x4; scoreText and subtitle still rebind because the 0xd
            // and 0xe masks include 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Observers hear about id 12 right away, but no view changes until the later
        // executeBindings pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is scoreText and 1 is subtitle;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onScoreTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onScoreTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScoreText, int fieldId) {
        // Only fieldId 0 (the whole value changed) dirties the scoreText; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onScoreTextChanged, applied to subtitle and setting 0x2.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            // Copy then clear under the lock, so a change that arrives while the views are being
            // set writes new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelTypePid = 0;
        android.text.SpannableString ViewModelScoreTextGet = null;
        // Read once into a local, so the whole pass works from one viewModel reference.
        app.home.item.HomeVideoItem ViewModel = viewModel;
        int ViewModelVideoEntryIconType = 0;
        java.lang.String ViewModelSubtitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        android.graphics.drawable.Drawable ViewModelIcon = null;
        boolean ViewModelVideoEntryTypePidNot1 = false;
        java.lang.String ViewModelVideoEntryVodName = null;
        java.lang.String ViewModelVideoEntryVodPic = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScoreText = null;
        com.telvovex.p2p.entity.RecommandVideosEntity ViewModelVideoEntry = null;
        int ViewModelVideoEntryIconType0ViewGONEViewVISIBLE = 0;
        boolean ViewModelVideoEntryIconType0 = false;

        // 0xf covers the four trigger bits; 0x10 and 0x20 are only set further down, inside this
        // block.
        if ((dirtyFlags & 0xfL) != 0) {


                // Entry-derived values are read only when the viewModel changed (0x4) or
                // everything was invalidated (0x8); a scoreText or subtitle change alone skips
                // them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.videoEntry
                            ViewModelVideoEntry = ViewModel.videoEntry;
                            // read viewModel.onItemClick
                            ViewModelOnItemClick = ViewModel.onItemClick;
                            // read viewModel.icon
                            ViewModelIcon = ViewModel.icon;
                        }


                        // With a null viewModel or entry, type_pid and icon_type keep their
                        // default of 0 and the name and picture stay null. Example: type_pid 0
                        // makes 0 != 1 true for the subtitle view's visibility, and icon_type 0
                        // selects View.GONE for the icon.
                        if (ViewModelVideoEntry != null) {
                            // read viewModel.videoEntry.type_pid
                            ViewModelTypePid = ViewModelVideoEntry.getType_pid();
                            // read viewModel.videoEntry.icon_type
                            ViewModelVideoEntryIconType = ViewModelVideoEntry.getIcon_type();
                            // read viewModel.videoEntry.vod_name
                            ViewModelVideoEntryVodName = ViewModelVideoEntry.getVod_name();
                            // read viewModel.videoEntry.vod_pic
                            ViewModelVideoEntryVodPic = ViewModelVideoEntry.getVod_pic();
                        }


                        // read viewModel.videoEntry.type_pid != 1
                        ViewModelVideoEntryTypePidNot1 = ViewModelTypePid != 1;
                        // read viewModel.videoEntry.icon_type == 0
                        ViewModelVideoEntryIconType0 = ViewModelVideoEntryIconType == 0;

                    if((dirtyFlags & 0xcL) != 0) {
                        if(ViewModelVideoEntryIconType0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.videoEntry.icon_type == 0 ? View.GONE : View.VISIBLE
                    ViewModelVideoEntryIconType0ViewGONEViewVISIBLE = ((ViewModelVideoEntryIconType0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Example: scoreText.set alone leaves dirtyFlags at 0x1. Since 0x1 & 0xc is 0, the
                // entry reads are skipped, and since 0x1 & 0xd is 1, only the score text is
                // rebuilt.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.scoreText
                            ViewModelScoreText = ViewModel.scoreText;
                        }
                        // Re-registering slot 0 moves the listener to the current scoreText field, or
                        // drops it when the field is null.
                        updateRegistration(0, ViewModelScoreText);


                        if (ViewModelScoreText != null) {
                            // read viewModel.scoreText.get()
                            ViewModelScoreTextGet = ViewModelScoreText.get();
                        }
                }
                // 0xe combines subtitle 0x2 with viewModel 0x4 and all 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.subtitle
                            ViewModelSubtitle = ViewModel.subtitle;
                        }
                        // Slot 1 follows the current subtitle field the same way, so later changes
                        // to it reach onSubtitleChanged.
                        updateRegistration(1, ViewModelSubtitle);


                        if (ViewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            ViewModelSubtitleGet = ViewModelSubtitle.get();
                        }
                }
        }

        // View writes happen only after all reads, grouped by the same three masks.
        if ((dirtyFlags & 0xcL) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, ViewModelVideoEntryVodPic, com.huli.hlfilms.R.drawable.ic_video_default);
                // The click command is bound on the root LinearLayout, so the whole row is the tap
                // target for onItemClick.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelOnItemClick, false);
                this.mboundView2.setVisibility(ViewModelVideoEntryIconType0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ViewModelIcon);
                // mboundView4 gets its visibility flag here (true unless type_pid is 1) and its
                // text from the subtitle block below.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible((android.view.View) this.mboundView4, java.lang.Boolean.valueOf(ViewModelVideoEntryTypePidNot1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelVideoEntryVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView3 shows the SpannableString from scoreText, or null when the viewModel or
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelScoreTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelSubtitleGet);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor runs after this initializer and
     * replaces the value with 0x8 before any bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
