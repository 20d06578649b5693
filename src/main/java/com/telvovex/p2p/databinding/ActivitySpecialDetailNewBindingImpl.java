/*
 * Keeps the special-detail-new screen in step with a SpecialDetailNewViewModel through nine
 * observed slots. Observable changes reach onFieldChange, which sets one bit per slot in
 * mDirtyFlags; setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings takes and
 * clears those bits under the lock, reads only the affected values and re-points listeners through
 * updateRegistration. It then writes click commands, visibilities, texts, images and the list
 * adapter. Views come from a 22-slot array: slots 0 to 12 hold tagged views and slots 13 to 21
 * views located by id.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.channel.viewmodel.SpecialDetailItemViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.channel.SpecialDetailNewViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivitySpecialDetailNewBindingImpl extends ActivitySpecialDetailNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 13 to 21, after the tagged slots 0 to 12; tv_empty comes from a
        // different R class than the other ids and lands in slot 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.sortToolbar_title, 17);
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 19);
        sViewsWithIds.put(R.id.img_loading1, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);

    }

    /**
     * Fields below are slots 0 to 4 and 7 to 12, each cast to its layout type; slots 5 and 6 are
     * held by the base class as emptyText and subtitleText.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;


    @NonNull
    public final TextView sortTitleText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout followLayout;


    // One bit per observed field, 0x400 for the view model, 0x800 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySpecialDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: 13 tagged views plus 9 views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivitySpecialDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Base arguments in order are slots 13, 14, 20, 18, 21, 16, 15 and 17, then slot 6 as
        // subtitleText, 19 as emptyView and 5 as emptyText; 9 is the observed-slot count.
        super(bindingComponent, root, 9, (AppBarLayout) bindings[13], (CollapsingToolbarLayout) bindings[14], (ImageView) bindings[20], (LinearLayout) bindings[18], (SmartRefreshLayout) bindings[21], (RelativeLayout) bindings[16], (Toolbar) bindings[15], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[5]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        coverImage = (ImageView) bindings[1];
        coverImage.setTag(null);
        actionButton = (Button) bindings[10];
        actionButton.setTag(null);
        containerLayout = (RelativeLayout) bindings[11];
        containerLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[12];
        recyclerView.setTag(null);
        iconImage = (ImageView) bindings[2];
        iconImage.setTag(null);
        leftImage = (ImageView) bindings[3];
        leftImage.setTag(null);
        rightImage = (ImageView) bindings[4];
        rightImage.setTag(null);
        sortTitleText = (TextView) bindings[7];
        sortTitleText.setTag(null);
        bottomLayout = (RelativeLayout) bindings[8];
        bottomLayout.setTag(null);
        followLayout = (RelativeLayout) bindings[9];
        followLayout.setTag(null);
        // subtitleText and emptyText are tagged views stored by the base class, so their tags are
        // cleared here after super has assigned them.
        subtitleText.setTag(null);
        emptyText.setTag(null);


        setRootTag(root);
        // Replaces the all-ones initial flags with 0x800, which every mask in executeBindings
        // contains, and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view has not yet caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every mask contains it; it is also the only bit that
            // re-creates the linear layout manager.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 1 and 12 are handled; any other id returns false and leaves the
        // binding as it was.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((SpecialDetailNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }

    public void setViewModel(@Nullable SpecialDetailNewViewModel ViewModel) {
        // The model is stored before 0x400 is set, so the pass that follows reads it; 0x400 is in
        // every per-field mask and the command mask, but not in the 0x800-only layout-manager
        // step.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers given to updateRegistration: 0 coverDrawable, 1 sortFlag,
        // 2 iconUrl, 3 list, 4 sortTitle, 5 title, 6 footerFlag, 7 description, 8 contentFlag;
        // anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCoverDrawable((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelSortFlag((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelList((ObservableList<SpecialDetailItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelSortTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelFooterFlag((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelContentFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCoverDrawable(ObservableField<Drawable> ViewModelCoverDrawable, int fieldId) {
        // Only fieldId 0, the whole-value change, counts; the handlers that follow set 0x2 up to
        // 0x100 in slot order, so slot n owns bit 1 << n.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSortFlag(ObservableField<Boolean> ViewModelSortFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIconUrl(ObservableField<String> ViewModelIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelList(ObservableList<SpecialDetailItemViewModel> ViewModelList, int fieldId) {
        // Any list change, including inserts and removals, reports fieldId 0 and marks 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSortTitle(ObservableField<String> ViewModelSortTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFooterFlag(ObservableField<Boolean> ViewModelFooterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContentFlag(ObservableField<Boolean> ViewModelContentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 8's bit 0x100 is why contentFlag uses mask 0xd00 (0x800 | 0x400 | 0x100)
                // while the lower slots use masks of the form 0xc0n or 0xcn0.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets a
        // new bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> viewModelCoverDrawable = null;
        BindingCommand viewModelRightCommand = null;
        Drawable viewModelCoverDrawableGet = null;
        Boolean viewModelFooterFlagGet = null;
        ObservableField<String> viewModelIconUrl = null;
        ObservableField<String> viewModelSortTitle = null;
        Boolean viewModelContentFlagGet = null;
        BindingCommand viewModelActionCommand = null;
        ObservableField<String> viewModelDescription = null;
        ItemBinding viewModelItemBinding = null;
        Boolean viewModelSortFlagGet = null;
        String viewModelSortTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelDescriptionGet = null;
        String viewModelTitleGet = null;
        BindingCommand viewModelLeftCommand = null;
        // Read once so every value in this pass comes from the same model, even if setViewModel
        // runs meanwhile.
        SpecialDetailNewViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelContentFlag = null;
        ObservableField<Boolean> viewModelFooterFlag = null;
        ObservableList<SpecialDetailItemViewModel> viewModelList = null;
        String viewModelIconUrlGet = null;
        ObservableField<Boolean> viewModelSortFlag = null;

        // 0xdff is 0x800 | 0x400 | 0x1ff, so reads are skipped when no slot, model or full-rebind
        // bit is set. Example: a title change alone gives 0x20, only the 0xc20 block reads, and
        // only subtitleText is rewritten.
        if ((dirtyFlags & 0xdffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.coverDrawable
                    viewModelCoverDrawable = viewModel.coverDrawable;
                }
                // Re-points slot 0's listener at the current model's coverDrawable, or unregisters
                // it when there is no model; each block below does the same for its own slot.
                updateRegistration(0, viewModelCoverDrawable);


                if (viewModelCoverDrawable != null) {
                    // read ViewModel.coverDrawable.get()
                    viewModelCoverDrawableGet = viewModelCoverDrawable.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.sortFlag
                    viewModelSortFlag = viewModel.sortFlag;
                }
                updateRegistration(1, viewModelSortFlag);


                if (viewModelSortFlag != null) {
                    // read ViewModel.sortFlag.get()
                    viewModelSortFlagGet = viewModelSortFlag.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.iconUrl
                    viewModelIconUrl = viewModel.iconUrl;
                }
                updateRegistration(2, viewModelIconUrl);


                if (viewModelIconUrl != null) {
                    // read ViewModel.iconUrl.get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                // itemBinding has no listener and is always read alongside the list, so it changes
                // only on a list notification, a model change or a full rebind.
                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.list
                    viewModelList = viewModel.list;
                }
                updateRegistration(3, viewModelList);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.sortTitle
                    viewModelSortTitle = viewModel.sortTitle;
                }
                updateRegistration(4, viewModelSortTitle);


                if (viewModelSortTitle != null) {
                    // read ViewModel.sortTitle.get()
                    viewModelSortTitleGet = viewModelSortTitle.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.footerFlag
                    viewModelFooterFlag = viewModel.footerFlag;
                }
                updateRegistration(6, viewModelFooterFlag);


                if (viewModelFooterFlag != null) {
                    // read ViewModel.footerFlag.get()
                    viewModelFooterFlagGet = viewModelFooterFlag.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(7, viewModelDescription);


                if (viewModelDescription != null) {
                    // read ViewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.contentFlag
                    viewModelContentFlag = viewModel.contentFlag;
                }
                updateRegistration(8, viewModelContentFlag);


                if (viewModelContentFlag != null) {
                    // read ViewModel.contentFlag.get()
                    viewModelContentFlagGet = viewModelContentFlag.get();
                }
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                // The commands carry no observer, so only a model change or full rebind reloads
                // them; leftCommand is used for two views below.
                if (viewModel != null) {
                    // read ViewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                    // read ViewModel.actionCommand
                    viewModelActionCommand = viewModel.actionCommand;
                    // read ViewModel.rightCommand
                    viewModelRightCommand = viewModel.rightCommand;
                }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // coverImage and leftImage both run leftCommand; actionButton runs actionCommand and
            // rightImage runs rightCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.coverImage, viewModelLeftCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftImage, viewModelLeftCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightImage, viewModelRightCommand, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // containerLayout follows footerFlag, while further down bottomLayout follows sortFlag
            // and followLayout follows contentFlag.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.containerLayout, viewModelFooterFlagGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The linear layout manager is set only on a full rebind, not on model or list
            // changes.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Uses the same 0xc08 mask as the reads, so the item binding and list always come from
            // one model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconImage, viewModelIconUrlGet, 0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // rightImage shows the coverDrawable value, and a click on it runs rightCommand as set
            // above.
            ImageViewBindingAdapter.setImageDrawable(this.rightImage, viewModelCoverDrawableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.sortTitleText, viewModelSortTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bottomLayout, viewModelSortFlagGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.followLayout, viewModelContentFlagGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // subtitleText, slot 6, displays the model's title value.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // emptyText is slot 5, not the tv_empty view in slot 19, and displays the model's
            // description.
            TextViewBindingAdapter.setText(this.emptyText, viewModelDescriptionGet);
        }
    }
}
