/*
 * Keeps the special-detail screen's views in step with a SpecialDetailViewModel. Observable fields
 * on the view model report changes to onFieldChange, which sets one bit in mDirtyFlags and lets
 * the base class schedule a rebind. setViewModel and invalidateAll set wider bits the same way.
 * executeBindings then takes and clears the flags under the object lock, re-reads only the values
 * whose bits are set and re-registers listeners for them. It then pushes the results into text,
 * image, visibility, click and list adapters. mDirtyFlags is the state shared between the change
 * callbacks and the rebind pass, and each later read and write of it is synchronized on this.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.channel.viewmodel.SpecialVideoItemViewModel;

import com.moqi.sdk.R;
import com.telvovex.p2p.ui.channel.SpecialDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivitySpecialDetailBindingImpl extends ActivitySpecialDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression go to slots 10 and 11 of the bindings array,
        // after the tagged views in slots 0 to 9; the constructor hands those two slots to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(com.huli.hlfilms.R.id.img_loading, 11);
    }

    /**
     * Each view below is taken from slots 0 to 9 of the bindings array and cast to the type at
     * that layout position; a mismatched cast fails with ClassCastException during construction.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RelativeLayout followLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout bottomLayout;
    // One bit per observed field, 0x100 for the view model, 0x200 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySpecialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array, 10 tagged slots plus the two id slots, and passes
        // it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySpecialDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 7 is the number of observed-field slots, one per localFieldId handled in
        // onFieldChange; slots 11 and 10 go to the base constructor.
        super(bindingComponent, root, 7, (ImageView) bindings[11], (TextView) bindings[10]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that the layout set for binding lookup, leaving the view's tag free;
        // every bound view below gets the same treatment.
        rootLayout.setTag(null);
        coverImage = (ImageView) bindings[1];
        coverImage.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        countText = (TextView) bindings[3];
        countText.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        containerLayout = (RelativeLayout) bindings[5];
        containerLayout.setTag(null);
        backgroundImage = (ImageView) bindings[6];
        backgroundImage.setTag(null);
        followLayout = (RelativeLayout) bindings[7];
        followLayout.setTag(null);
        actionButton = (Button) bindings[8];
        actionButton.setTag(null);
        bottomLayout = (RelativeLayout) bindings[9];
        bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x200 and schedules
        // the first executeBindings; every mask there contains 0x200, so that pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a change that arrived after the last
            // executeBindings, means some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing because 0x200 is in every mask, so other bits add
            // nothing; 0x200 is also the only bit that re-applies the layout manager.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 1 and 12 are accepted; any other id returns false and changes nothing,
        // so the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((SpecialDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }

    public void setViewModel(@Nullable SpecialDetailViewModel ViewModel) {
        // The model is stored before 0x100 is set, so the rebind that follows reads it; 0x100 is
        // in every per-field mask and the command mask, so all seven observables are re-read and
        // re-registered from the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot; an unknown slot returns false and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContainerFlag((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelList((ObservableList<SpecialVideoItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelFollowFlag((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelBottomFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelContainerFlag(ObservableField<Boolean> ViewModelContainerFlag, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1;
        // returning true makes the base class schedule a rebind. The handlers below do the same
        // for bits 0x2 through 0x40 in slot order.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelList(ObservableList<SpecialVideoItemViewModel> ViewModelList, int fieldId) {
        // Inserts, removals and item changes on the list also arrive with fieldId 0, so any of
        // them marks 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFollowFlag(ObservableField<Boolean> ViewModelFollowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBottomFlag(ObservableField<Boolean> ViewModelBottomFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that lands while views are being
        // written sets a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelContainerFlag = null;
        ObservableList<SpecialVideoItemViewModel> viewModelList = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        // Read once into a local so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        SpecialDetailViewModel viewModel = this.viewModel;
        Boolean viewModelContainerFlagGet = null;
        String viewModelImageUrlGet = null;
        Boolean viewModelFollowFlagGet = null;
        Boolean viewModelBottomFlagGet = null;
        ObservableField<Boolean> viewModelFollowFlag = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelBackCommand = null;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<Boolean> viewModelBottomFlag = null;


        // 0x37f is 0x200 | 0x100 | 0x7f, so reads are skipped when no slot, model or full-rebind
        // bit is set. Example: after setViewModel the flags are 0x100, every per-field test below
        // passes, and the 0x200-only layout-manager step is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Runs on slot 0's bit, a model change or a full rebind; the value comes from the
            // model's isNoVideo field and later sets containerLayout's visibility.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.containerFlag
                        viewModelContainerFlag = viewModel.isNoVideo;
                    }
                    // Moves slot 0's listener onto the current observable and off any field of a
                    // previous model; with no model it unregisters, so no stale field can mark
                    // this binding dirty. Slots 1 to 6 below work the same way.
                    updateRegistration(0, viewModelContainerFlag);


                    if (viewModelContainerFlag != null) {
                        // read ViewModel.containerFlag.get()
                        viewModelContainerFlagGet = viewModelContainerFlag.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // itemBinding has no listener; it is re-read only together with the list, when
                    // the list notifies, the model changes or a full rebind runs.
                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read ViewModel.videoItems
                        viewModelList = viewModel.videoItems;
                    }
                    updateRegistration(1, viewModelList);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desc
                        viewModelSubtitle = viewModel.desc;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read ViewModel.desc.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coverUrl
                        viewModelImageUrl = viewModel.coverUrl;
                    }
                    updateRegistration(4, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read ViewModel.coverUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // Slot 5 reads the model's isError field, which later drives followLayout's
                    // visibility, just as slot 6's isEmpty drives bottomLayout.
                    if (viewModel != null) {
                        // read ViewModel.isError
                        viewModelFollowFlag = viewModel.isError;
                    }
                    updateRegistration(5, viewModelFollowFlag);


                    if (viewModelFollowFlag != null) {
                        // read ViewModel.isError.get()
                        viewModelFollowFlagGet = viewModelFollowFlag.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmpty
                        viewModelBottomFlag = viewModel.isEmpty;
                    }
                    updateRegistration(6, viewModelBottomFlag);


                    if (viewModelBottomFlag != null) {
                        // read ViewModel.isEmpty.get()
                        viewModelBottomFlagGet = viewModelBottomFlag.get();
                    }
            }
            // Both commands are plain fields with no observer, so only a model change or full
            // rebind reloads them.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read ViewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null URL, as when there is no model, is passed through as is, with the default
            // drawable resource as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, viewModelImageUrlGet, com.huli.hlfilms.R.drawable.ic_video_default_horizontal);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full rebind, so the three-column grid manager is created once per
            // invalidateAll and not on model or list changes.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the same 0x302 mask as the reads, so the item binding and the list handed over
            // always come from the same model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.containerLayout, viewModelContainerFlagGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Clicks on backgroundImage run refreshCommand and clicks on actionButton run
            // backCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backgroundImage, viewModelRefreshCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.followLayout, viewModelFollowFlagGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bottomLayout, viewModelBottomFlagGet);
        }
    }
}
