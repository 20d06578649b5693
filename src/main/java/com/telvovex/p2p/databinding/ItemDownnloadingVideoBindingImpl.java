/*
 * Binds one DownloadVideoItem to a download-list row. setVideoItem stores the item and sets a
 * dirty bit, and the observables read from the item report changes through onFieldChange, which
 * sets a bit per field. executeBindings then takes those bits and writes only the affected values
 * into the views. Bits 0x1 to 0x100 stand for the nine observed fields (local ids 0 to 8), 0x200
 * for a new item and 0x400 for a full invalidation, so each view's mask is its field bit plus
 * 0x600. The checkbox is bound both ways: checkedListener copies user toggles back into
 * item.checked, and mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.client.ui.page.mine.DownloadVideoItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.mine.DownloadVideoViewModel;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemDownnloadingVideoBindingImpl extends ItemDownnloadingVideoBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no separately indexed id
     * views; the bindings array holds only the nine views the constructor casts by index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout2;
    /**
     * rootLayout2 above is bindings[0], the row root that receives the click and long-click
     * commands; checkBox is bindings[2] and is the only view bound in both directions.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView detailText;

    // Inverse Binding Event Handlers
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It reads mItem at that moment rather
        // than a captured item, so after setVideoItem swaps items the toggle goes to the new item.
        // A null item or a null checked field drops the change without effect.
        @Override
        public void onChange() {
            // Inverse of item.checked.get()
            //         is item.checked.set(checked)
            boolean checkedBoolean = checkBox.isChecked();
            // localize variables for thread safety
            DownloadVideoItem iteam = mItem;
            if (iteam != null) {
                ObservableField<Boolean> iteamChecked = iteam.checked;
                if (iteamChecked != null) {
                    iteamChecked.set(checkedBoolean);
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x400, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 9 views, which the second constructor
     * casts by position, so each index must match the view type it is cast to.
     */
    public ItemDownnloadingVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDownnloadingVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can register, one per local id 0 to 8
        // handled in onFieldChange; progressBar is bindings[5] and rootLayout is bindings[1].
        super(bindingComponent, root, 9
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        // Each view's tag is cleared once the view has been taken from the array; setRootTag below
        // then ties the root view to this binding.
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.coverImage = (RoundedImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.infoText = (TextView) bindings[6];
        this.infoText.setTag(null);
        this.secondaryText = (TextView) bindings[7];
        this.secondaryText.setTag(null);
        this.detailText = (TextView) bindings[8];
        this.detailText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x400 alone matches every mask that executeBindings tests (each
        // 0x6xx mask, 0x7ff and 0x400 itself), so every view is rewritten and the checkbox
        // listeners are installed.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a field bit set by onFieldChange
            // between binds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setVideoItem((DownloadVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItem(@Nullable DownloadVideoItem VideoItem) {
        this.mItem = VideoItem;
        // 0x200 is part of every 0x6xx mask, so a new item makes the next bind reread every
        // item-derived value and re-register every observable; notifyPropertyChanged(12) tells
        // this binding's listeners that the variable changed.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local ids passed to updateRegistration in executeBindings, and
        // each handler ORs in bit 1 << id; for example, id 4 (progress) sets 0x10. Returning true
        // makes the base class request a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onSecondaryTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onInfoChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onCoverChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSecondaryTextChanged(ObservableField<String> StatusText, int fieldId) {
        // Only field id 0 marks the bit; ObservableField.set notifies with that id. Any other id
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status sets bit 0x2, which drives the progress drawable and decides which of infoText and
     * secondaryText is visible.
     */
    public final boolean onStatusChanged(ObservableField<Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoChanged(ObservableField<String> InfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(ObservableField<Boolean> Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressChanged(ObservableField<Integer> Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * editMode is read from the item's viewModel rather than from the item, and it sets bit 0x20
     * in every row binding that registered that ObservableBoolean.
     */
    public final boolean onVisibilityChanged(ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverChanged(ObservableField<String> Cover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDetailChanged(ObservableField<String> DetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a field change that arrives during
        // this pass sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works on one item even if setVideoItem runs
        // meanwhile.
        DownloadVideoItem videoItem = mItem;
        DownloadVideoViewModel videoItemViewModel = null;
        ObservableBoolean videoItemViewModelEditMode = null;
        boolean videoItemViewModelEditModeGet = false;
        int videoItemViewModelEditModeVisibility = 0;
        ObservableField<String> videoItemSecondaryText = null;
        String videoItemSecondaryTextGet = null;
        ObservableField<Integer> videoItemStatus = null;
        Integer videoItemStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet = 0;
        boolean videoItemStatusGetBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet2 = false;
        Drawable videoItemStatusProgressDrawable = null;
        ObservableField<String> videoItemInfo = null;
        String videoItemInfoGet = null;
        BindingCommand videoItemRootCommand = null;
        BindingCommand videoItemLayoutLongCommand = null;
        BindingCommand videoItemLayoutCommand = null;
        ObservableField<Boolean> videoItemChecked = null;
        Boolean videoItemCheckedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVideoItemChecked = false;
        ObservableField<Integer> videoItemProgress = null;
        Integer videoItemProgressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVideoItemProgress = 0;
        ObservableField<String> videoItemCover = null;
        String videoItemCoverGet = null;
        ObservableField<String> videoItemDetailText = null;
        String videoItemDetailTextGet = null;
        ObservableField<String> videoItemTitle = null;
        String videoItemTitleGet = null;

        // 0x7ff covers all eleven tracked bits (0x1 to 0x400); with none set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block walks the null-safe chain item, field, get(), and a null at any step
            // leaves the default (null, 0 or false). updateRegistration is called with the field
            // even when it is null, which replaces the listener for that local id, so a
            // swapped-out item stops driving this row.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (videoItem != null) {
                        // read videoItem.viewModel
                        videoItemViewModel = videoItem.viewModel;
                    }


                    if (videoItemViewModel != null) {
                        // read videoItem.viewModel.editMode
                        videoItemViewModelEditMode = videoItemViewModel.editMode;
                    }
                updateRegistration(5, videoItemViewModelEditMode);


                // For example, with no item or no viewModel, editModeGet stays false and
                // rootLayout becomes View.GONE; only a true editMode makes it VISIBLE.
                if (videoItemViewModelEditMode != null) {
                    // read videoItem.viewModel.editMode.get()
                    videoItemViewModelEditModeGet = videoItemViewModelEditMode.get();
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(videoItemViewModelEditModeGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read videoItem.viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    videoItemViewModelEditModeVisibility = ((videoItemViewModelEditModeGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x601L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.secondaryText
                        videoItemSecondaryText = videoItem.secondaryText;
                    }
                updateRegistration(0, videoItemSecondaryText);


                if (videoItemSecondaryText != null) {
                    // read videoItem.secondaryText.get()
                    videoItemSecondaryTextGet = videoItemSecondaryText.get();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.status
                        videoItemStatus = videoItem.status;
                    }
                updateRegistration(1, videoItemStatus);


                if (videoItemStatus != null) {
                    // read videoItem.status.get()
                    videoItemStatusGet = videoItemStatus.get();
                }
                // safeUnbox turns a null status into 0. With status 2,
                // shape_download_video_progress is chosen, secondaryText is shown and infoText is
                // hidden. With status 0, null or any other value, the grey drawable is chosen,
                // infoText is shown and secondaryText is hidden.
                androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet = ViewDataBinding.safeUnbox(videoItemStatusGet);


                // read ViewDataBinding.safeUnbox(videoItem.status.get()) != 2
                androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet2 = (androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet) != (2);
                // read ViewDataBinding.safeUnbox(videoItem.status.get()) == 2
                videoItemStatusGetBoolean = (androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet) == (2);
                if((dirtyFlags & 0x602L) != 0) {
                    if(videoItemStatusGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read ViewDataBinding.safeUnbox(videoItem.status.get()) == 2 ? @drawable/shape_download_video_progress : @drawable/shape_download_video_progress_grey
                videoItemStatusProgressDrawable = ViewDataBinding.getDrawableFromResource(progressBar,
                        videoItemStatusGetBoolean ? R.drawable.shape_download_video_progress : R.drawable.shape_download_video_progress_grey);
            }

            if ((dirtyFlags & 0x604L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.info
                        videoItemInfo = videoItem.info;
                    }
                updateRegistration(2, videoItemInfo);


                if (videoItemInfo != null) {
                    // read videoItem.info.get()
                    videoItemInfoGet = videoItemInfo.get();
                }
            }

            // The three commands are plain fields, not observables, so they are read only on a new
            // item or a full invalidation (0x600), and no registration is made for them.
            if ((dirtyFlags & 0x600L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.rootCommand
                        videoItemRootCommand = videoItem.rootCommand;
                        // read videoItem.layoutCommand
                        videoItemLayoutCommand = videoItem.layoutCommand;
                        // read videoItem.layoutLongCommand
                        videoItemLayoutLongCommand = videoItem.layoutLongCommand;
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.checked
                        videoItemChecked = videoItem.checked;
                    }
                updateRegistration(3, videoItemChecked);


                if (videoItemChecked != null) {
                    // read videoItem.checked.get()
                    videoItemCheckedGet = videoItemChecked.get();
                }
                // A null checked value unboxes to false, leaving the checkbox unchecked.
                androidxDatabindingViewDataBindingSafeUnboxVideoItemChecked = ViewDataBinding.safeUnbox(videoItemCheckedGet);
            }

            if ((dirtyFlags & 0x610L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.progress
                        videoItemProgress = videoItem.progress;
                    }
                updateRegistration(4, videoItemProgress);


                if (videoItemProgress != null) {
                    // read videoItem.progress.get()
                    videoItemProgressGet = videoItemProgress.get();
                }
                // A null progress unboxes to 0, which empties the bar.
                androidxDatabindingViewDataBindingSafeUnboxVideoItemProgress = ViewDataBinding.safeUnbox(videoItemProgressGet);
            }

            if ((dirtyFlags & 0x640L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.cover
                        videoItemCover = videoItem.cover;
                    }
                updateRegistration(6, videoItemCover);


                if (videoItemCover != null) {
                    // read videoItem.cover.get()
                    videoItemCoverGet = videoItemCover.get();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.detailText
                        videoItemDetailText = videoItem.detailText;
                    }
                updateRegistration(7, videoItemDetailText);


                if (videoItemDetailText != null) {
                    // read videoItem.detailText.get()
                    videoItemDetailTextGet = videoItemDetailText.get();
                }
            }

            if ((dirtyFlags & 0x700L) != 0) {


                    if (videoItem != null) {
                        // read videoItem.title
                        videoItemTitle = videoItem.title;
                    }
                updateRegistration(8, videoItemTitle);


                if (videoItemTitle != null) {
                    // read videoItem.title.get()
                    videoItemTitleGet = videoItemTitle.get();
                }
            }
        }

        // View writes use the same masks as the reads above, so a view is written only when its
        // value was just computed; otherwise the local defaults would overwrite current content.
        if ((dirtyFlags & 0x610L) != 0) {

            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxVideoItemProgress);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.progressBar.setProgressDrawable(videoItemStatusProgressDrawable);
            // The two text views receive complementary booleans (status != 2 and status == 2), so
            // for any one status exactly one of them is passed true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.infoText, androidxDatabindingViewDataBindingSafeUnboxVideoItemStatusGet2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.secondaryText, videoItemStatusGetBoolean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.rootLayout.setVisibility(videoItemViewModelEditModeVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // rootLayout gets rootCommand, while the row root rootLayout2 gets both layoutCommand
            // and layoutLongCommand; when the item is null, the null commands are passed on
            // unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, videoItemRootCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.rootLayout2, videoItemLayoutLongCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout2, videoItemLayoutCommand, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxVideoItemChecked);
        }
        // Checkbox listeners are installed only on a full invalidation, not for each item;
        // checkedListener looks up the current item itself, so one installation serves every item
        // this row shows.
        if ((dirtyFlags & 0x400L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The cover string is null when the item or its cover is missing; ic_video_default is
            // passed as the placeholder resource.
            ViewAdapter.setImageUri(this.coverImage, videoItemCoverGet, R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinds caused by other fields do not reset this view.
            TextViewBindingAdapter.setText(this.titleView, videoItemTitleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, videoItemInfoGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryText, videoItemSecondaryTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, videoItemDetailTextGet);
        }
    }
}
