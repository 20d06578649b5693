/*
 * Binds a special video row to a SpecialVideoItemViewModel. The observable scoreText, watched in
 * slot 0, goes to mboundView3. The entity's name, picture and topType, the click command and the
 * icon drawable are plain reads. A scoreText set ORs 0x1 into mDirtyFlags, setViewModel ORs 0x2
 * and invalidateAll sets 0x4; executeBindings snapshots and clears these under the lock. Mask 0x7
 * re-reads scoreText on any bit, while mask 0x6 refreshes the entity-driven views only on a new
 * view model or a full rebind.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.SpecialVideoItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSpecialDetailResultBindingImpl extends ItemSpecialDetailResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // dirty bits: 0x1 viewModel.title, 0x2 viewModel, 0x4 rebind everything
    public long mDirtyFlags = -1L;

    public ItemSpecialDetailResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold, in order, the root, cover, icon, scoreText view and title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSpecialDetailResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; the cover at index 1 and the title at index 4 are
        // handed to the parent.
        super(bindingComponent, root, 1, (RoundedImageView) bindings[1], (TextView) bindings[4]);
        this.coverView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, so that the first pass can write every view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, so the whole row is written.
                mDirtyFlags = 0x4L;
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
        // Id 12 is the only accepted variable; any other id returns false.
        if (12 == variableId) {
            setViewModel((SpecialVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpecialVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so all views are refreshed and scoreText is re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle, int fieldId) {
        // Only fieldId 0, as reported by ObservableField.set, marks 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so changes made during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialVideoItemViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelTitleGet = null;
        java.lang.String viewModelItemDataVodPic = null;
        java.lang.String viewModelItemDataName = null;
        int viewModelItemDataTopType = 0;
        boolean viewModelItemDataTopTypeIntFlagTagInt = false;
        BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTitle = null;
        com.telvovex.p2p.entity.RecommandVideosEntity viewModelItemData = null;
        android.graphics.drawable.Drawable viewModelItemDataImg = null;
        int viewModelItemDataTopTypeIntFlagTagIntViewGONEViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.scoreText;
                }
                // Points slot 0 at scoreText, or at null when no view model is set, which drops
                // the old registration.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Skipped on a scoreText-only change (0x1), so the entity is read only after setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.itemData
                viewModelItemData = (viewModel != null) ? viewModel.entity : null;
                // read viewModel.itemClick
                viewModelItemClick = (viewModel != null) ? viewModel.clickCommand : null;
                // read viewModel.itemImg
                viewModelItemDataImg = (viewModel != null) ? viewModel.iconDrawable : null;


                // A null entity leaves topType at 0 and the name and picture null.
                if (viewModelItemData != null) {
                    // read viewModel.itemData.name
                    viewModelItemDataName = viewModelItemData.getName();
                    // read viewModel.itemData.vod_pic
                    viewModelItemDataVodPic = viewModelItemData.getVod_pic();
                    // read viewModel.itemData.topType
                    viewModelItemDataTopType = viewModelItemData.getTopType();
                }


                // read viewModel.itemData.topType == 0
                viewModelItemDataTopTypeIntFlagTagInt = (viewModelItemDataTopType) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelItemDataTopTypeIntFlagTagInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the top icon is hidden when topType is 0
                viewModelItemDataTopTypeIntFlagTagIntViewGONEViewViewVISIBLE = viewModelItemDataTopTypeIntFlagTagInt ? View.GONE : View.VISIBLE;
        }
        // Example: topType 2 makes the icon in mboundView2 visible; a null entity's default 0
        // hides it.
        if ((dirtyFlags & 0x6L) != 0) {

            // The vod_pic URL is passed to the image adapter together with the ic_video_default
            // drawable resource.
            ViewAdapter.setImageUri(this.coverView, viewModelItemDataVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            this.mboundView2.setVisibility(viewModelItemDataTopTypeIntFlagTagIntViewGONEViewViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelItemDataImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelItemDataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Setting a SpannableString on the TextView keeps any spans it carries.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
    }
}
