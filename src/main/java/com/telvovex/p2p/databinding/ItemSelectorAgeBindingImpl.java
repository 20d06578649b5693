/*
 * Renders an age option as one TextView: the entry's value becomes the text, the click goes to the
 * item's command, and the observable selected flag picks the text color and background. The
 * selected field is watched in slot 0, so toggling it sets bit 0x1 through onFieldChange and
 * markDirty and restyles the view without the view model being reset. executeBindings splits its
 * work by bits. Any bit restyles the view, while the text and click are refreshed only when the
 * view model changed or everything is invalid.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import login.SelectorAgeItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.SelectorAgeEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSelectorAgeBindingImpl extends ItemSelectorAgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // bit 0: selected field, bit 1: view model, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView0;
    // observable fields
    private static final int OBSERVABLE_SELECTED = 0;

    public ItemSelectorAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSelectorAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // One observable-field slot, indexed by OBSERVABLE_SELECTED.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = ((TextView) bindings[0]) ;
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first pass fills the
        // text, color, background and click.
        invalidateAll();
    }

    public void setViewModel(@Nullable SelectorAgeItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set after this point belong to the next
            // pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        SelectorAgeItem viewModel = mViewModel;
        SelectorAgeEntry viewModelEntry = null;
        String viewModelEntryGetV = null;
        boolean viewModelSelectedGet = false;
        int textColor = 0;
        Drawable integerDrawableBgAgeTypeButtonSelectorViewModelSelectedGetBgAgeTypeButtonNormal = null;
        ObservableField<Boolean> viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The entry and click command are re-read only for bits 0x2 or 0x4. A selection toggle
            // (0x1) skips them, and the later text/click block checks the same mask, so the nulls
            // left here are never written.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.entry;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
                // A view model with a null entry yields null text.
                if (viewModelEntry != null) {
                    // read viewModel.entry.v
                    viewModelEntryGetV = viewModelEntry.getV();
                }
            }

            // The registration that follows tracks the current view model's selected field; with
            // no view model it registers null, so no field is watched.
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
            }
            // update view model field selected
            updateRegistration(0, viewModelSelected);
            // read viewModel.selected.get()
            viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);

                // The selected value was unboxed with safeUnbox, so a null view model, null field
                // or null value all count as unselected and get color_333333 text on the normal
                // background.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // viewModel.selected.get() ? @color/white : @color/color_333333
                textColor = viewModelSelectedGet ? getColorFromResource(this.mboundView0, R.color.white) : getColorFromResource(this.mboundView0, R.color.color_333333);
                // viewModel.selected.get() ? @drawable/bg_age_type_button_selector : @drawable/bg_age_type_button_normal
                integerDrawableBgAgeTypeButtonSelectorViewModelSelectedGetBgAgeTypeButtonNormal = viewModelSelectedGet ? 
                    getDrawableFromResource(this.mboundView0, R.drawable.bg_age_type_button_selector)
                :
                    getDrawableFromResource(this.mboundView0, R.drawable.bg_age_type_button_normal);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: selected becomes true and the flags are 0x1; 0x1 & 0x7 is nonzero, so white
            // text and the selector drawable are applied, while 0x1 & 0x6 = 0 leaves the text and
            // click as they were.
            ViewBindingAdapter.setBackground(this.mboundView0, integerDrawableBgAgeTypeButtonSelectorViewModelSelectedGetBgAgeTypeButtonNormal);
            this.mboundView0.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelEntryGetV);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending.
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
            case OBSERVABLE_SELECTED :
                return markDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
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
            this.setViewModel((SelectorAgeItem) viewModelObject);
            return true;
        }
        return false;
    }

    public final boolean markDirty(ObservableField<Boolean> viewModelSelected, int fieldId) {
        // Field id 0 is how ObservableField reports a value change; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
