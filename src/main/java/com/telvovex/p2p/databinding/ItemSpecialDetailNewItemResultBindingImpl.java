/*
 * Binds a detail result row to a SpecialDetailItemViewModel. Seven observable text fields are each
 * watched in their own slot, 0 to 6, while the entity, click command and icon drawable are read
 * directly from the view model. Each field change ORs one bit, from 0x1 to 0x40, into mDirtyFlags;
 * setViewModel ORs 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the flags
 * under the lock and runs only the blocks whose mask holds a changed bit; every mask contains
 * 0x180. The entity's type_pid chooses which of mboundView3 and mboundView4 is visible, and
 * icon_type hides or shows the icon in mboundView2.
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

import app.ui.channel.viewmodel.SpecialDetailItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSpecialDetailNewItemResultBindingImpl extends ItemSpecialDetailNewItemResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id rl_left at index 11 of the bindings array, which the constructor
        // then hands to the parent as the layout container.
        sViewsWithIds.put(R.id.rl_left, 11);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView updateView;

    public ItemSpecialDetailNewItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: 0 to 8 are tagged bound views, 9 and 10 are the title and
        // duration views, and 11 is the rl_left container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemSpecialDetailNewItemResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // 7 reserves one observable slot for each watched text field.
        super(bindingComponent, root, 7, (RoundedImageView) bindings[1], (RelativeLayout) bindings[11],
                (TextView) bindings[9], (TextView) bindings[10]);
        // Tags are removed once mapBindings has located each view, including the parent's cover,
        // title and duration views.
        this.coverView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.descView = (TextView) bindings[6];
        this.descView.setTag(null);
        this.scoreView = (TextView) bindings[7];
        this.scoreView.setTag(null);
        this.updateView = (TextView) bindings[8];
        this.updateView.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the first pass writes to all eleven
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask tested by executeBindings, so this single bit
                // triggers a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from 0x1 to 0x100 remains unconsumed, for example after a single
            // yearText change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is taken; every other id returns false.
        if (12 == variableId) {
            setViewModel((SpecialDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpecialDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 also appears in every mask, so a new view model rebinds all views and
            // re-registers all seven fields.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding are notified of the variable change first, and then a binding
        // pass is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. The
        // slots map to fields and bits as follows: 0 areaText 0x1, 1 tagText 0x2, 2 scoreText 0x4,
        // 3 actorText 0x8, 4 directorText 0x10, 5 subtitle 0x20, 6 yearText 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        // Only fieldId 0, the id a plain ObservableField.set reports, counts as a change; every
        // handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step, so a change that arrives
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        SpecialDetailItemViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelPriceGet = null;
        boolean viewModelItemDataTypePidNotOne = false;
        int viewModelItemDataType_pid = 0;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelTagGet = null;
        java.lang.String viewModelItemDataVodName = null;
        int viewModelItemDataIcon_type = 0;
        boolean viewModelItemDataIconTypeZero = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPrice = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
        java.lang.String viewModelSubTitleGet = null;
        BindingCommand viewModelItemClick = null;
        boolean viewModelItemDataTypeEqualsViewModelItemDataType_pidViewModelIsTypeOne = false;
        java.lang.String viewModelItemDataVodPic = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String viewModelInfoGet = null;
        com.telvovex.p2p.entity.RecommandVideosEntity viewModelItemData = null;
        android.graphics.drawable.Drawable viewModelItemDataImg = null;
        int viewModelItemDataIconTypeVisibility = 0;

        // Each observable block tests its own bit together with 0x180. Here the mask is 0x181, so
        // an areaText change re-reads areaText alone.
        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.areaText;
                }
                // Points slot 0 at the current areaText. A null view model passes null, which
                // drops the old registration.
                updateRegistration(0, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag.get()
                    viewModelTagGet = viewModelTag.get();
                }
        }
        // The entity, click command and icon drawable are plain reads, refreshed only on 0x80 or
        // 0x100. A change inside the entity is not picked up until setViewModel or invalidateAll
        // is called.
        if ((dirtyFlags & 0x180L) != 0) {

                // read viewModel.itemData
                viewModelItemData = (viewModel != null) ? viewModel.entity : null;
                // read viewModel.itemClick
                viewModelItemClick = (viewModel != null) ? viewModel.clickCommand : null;
                // read viewModel.itemImg
                viewModelItemDataImg = (viewModel != null) ? viewModel.iconDrawable : null;


                // A null entity leaves type_pid and icon_type at 0, and vod_name and vod_pic null.
                if (viewModelItemData != null) {
                    // read viewModel.itemData.type_pid
                    viewModelItemDataType_pid = viewModelItemData.getType_pid();
                    // read viewModel.itemData.icon_type
                    viewModelItemDataIcon_type = viewModelItemData.getIcon_type();
                    // read viewModel.itemData.vod_name
                    viewModelItemDataVodName = viewModelItemData.getVod_name();
                    // read viewModel.itemData.vod_pic
                    viewModelItemDataVodPic = viewModelItemData.getVod_pic();
                }


                // read viewModel.itemData.type_pid != 1
                viewModelItemDataTypePidNotOne = (viewModelItemDataType_pid) != (1);
                // read viewModel.itemData.type_pid == 1
                viewModelItemDataTypeEqualsViewModelItemDataType_pidViewModelIsTypeOne = (viewModelItemDataType_pid) == (1);
                // With a null entity, icon_type stays 0, so the icon is hidden; an entity with
                // icon_type 3 would make it visible.
                viewModelItemDataIconTypeZero = viewModelItemDataIcon_type == 0;
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelItemDataIconTypeZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // the tag icon is hidden when icon_type is 0
                viewModelItemDataIconTypeVisibility = viewModelItemDataIconTypeZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.tagText;
                }
                // Slot 1 watches tagText, whose value is written to durationView.
                updateRegistration(1, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subtitle;
                }
                // Slot 5 watches subtitle, which becomes mboundView4's text; that view is visible
                // only when type_pid is not 1.
                updateRegistration(5, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.directorText;
                }
                // Slot 4 watches directorText, which is shown in descView.
                updateRegistration(4, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.actorText;
                }
                // Slot 3 watches actorText, which is shown in scoreView.
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.scoreText;
                }
                // Slot 2 watches scoreText, a SpannableString, so its spans reach mboundView3
                // intact.
                updateRegistration(2, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.yearText;
                }
                // Slot 6 watches yearText, which is shown in titleView.
                updateRegistration(6, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The vod_pic URL is passed to the image adapter together with the ic_video_default
            // drawable resource.
            ViewAdapter.setImageUri(this.coverView, viewModelItemDataVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            this.mboundView2.setVisibility(viewModelItemDataIconTypeVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelItemDataImg);
            // Example: type_pid 1 shows mboundView3 and hides mboundView4. type_pid 2, or the 0
            // left by a null entity, does the reverse.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, Boolean.valueOf(viewModelItemDataTypeEqualsViewModelItemDataType_pidViewModelIsTypeOne));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, Boolean.valueOf(viewModelItemDataTypePidNotOne));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemDataVodName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView3's text and its visibility come from different blocks. On a
            // scoreText-only change (0x4) the text updates while the visibility keeps the value
            // from the last entity pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelDescGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // areaText from slot 0 is written to updateView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateView, viewModelTagGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // titleView and durationView belong to the parent class but are written here like the
            // other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, viewModelInfoGet);
        }
    }
    // dirty bits: 0x1 tag, 0x2 info, 0x4 price, 0x8 title, 0x10 desc, 0x20 subTitle, 0x40 duration,
    // 0x80 viewModel, 0x100 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
