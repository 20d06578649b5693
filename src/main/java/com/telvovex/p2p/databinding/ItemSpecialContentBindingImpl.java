/*
 * Binds one list row to a SpecialItemViewModel: the row's click command, plus the cover image and
 * name taken from the view model's special entity, and the observable countText shown in
 * mboundView31. Three events each set a bit in mDirtyFlags and ask for a rebind: setting the view
 * model, a change to countText, or a full invalidation. executeBindings later takes and clears
 * those bits under the object lock, then updates only the views that depend on them. countText is
 * watched through observable slot 0, so its changes reach onFieldChange without the view model
 * being set again.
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

import app.ui.channel.viewmodel.SpecialItemViewModel;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSpecialContentBindingImpl extends ItemSpecialContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView121;
    @NonNull
    public final TextView mboundView31;
    // dirty bits: 0x1 viewModel.subtitle, 0x2 viewModel, 0x4 rebind everything
    public long mDirtyFlags = -1L;

    public ItemSpecialContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into a four-element array: index 1 holds the cover ImageView
        // handed to the parent, and indices 0, 2 and 3 hold the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSpecialContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which executeBindings uses for countText.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        // Each tag is cleared once mapBindings has found the view, so the layout's binding tags do
        // not stay on the views.
        this.coverImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView121 = (TextView) bindings[2];
        this.mboundView121.setTag(null);
        this.mboundView31 = (TextView) bindings[3];
        this.mboundView31.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, because the first pass writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 alone matches every mask in
                // executeBindings, and it replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the bits, including a bit set only by a
            // countText change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((SpecialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpecialItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks used by executeBindings, so a new view model refreshes all
            // four views and re-registers countText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // fieldId 0 is the id a plain ObservableField.set reports, so such a set marks 0x1; any
        // other id returns false and causes no rebind.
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
            // Reading and zeroing the flags in one locked step keeps any change that arrives
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelItemDataName = null;
        BindingCommand viewModelItemClick = null;
        com.telvovex.p2p.entity.SpecialList viewModelItemData = null;
        java.lang.String viewModelItemDataImg = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.countText;
                }
                // Points slot 0 at the current countText. With a null view model, null is passed
                // and the listener on the previous field is dropped.
                updateRegistration(0, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }
        // Mask 0x6 excludes 0x1, so on a countText-only change the entity's name and icon and the
        // click command are neither read nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.clickCommand;
                    // read viewModel.itemData
                    viewModelItemData = viewModel.special;
                }


                // A null special entity leaves name and icon null, and they are bound as null.
                if (viewModelItemData != null) {
                    // read viewModel.itemData.name
                    viewModelItemDataName = viewModelItemData.getName();
                    // read viewModel.itemData.icon
                    viewModelItemDataImg = viewModelItemData.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon URL is passed to the image adapter together with the
            // ic_video_default_horizontal drawable resource.
            ViewAdapter.setImageUri(this.coverImage, viewModelItemDataImg, R.drawable.ic_video_default_horizontal);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView121, viewModelItemDataName);
        }
        // Example: flags 0x1 from a countText set match 0x7 but not 0x6, so only mboundView31
        // receives new text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelSubtitleGet);
        }
    }
}
