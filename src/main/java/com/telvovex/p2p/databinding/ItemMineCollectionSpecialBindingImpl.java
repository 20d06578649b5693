/*
 * Binds one collected special entry to a CollectionSpecialItem. The root opens it through
 * clickCommand, an overlay shown in edit mode selects it through selectCommand, a check box
 * mirrors its selected flag, and the cover, name and count come from the item. Three observables
 * are registered in fixed slots: 0 for edit mode, 1 for selected and 2 for the count text, and
 * each pass re-registers them from the current item. Every pass rebinds all views whatever bits
 * are set, so the flags only decide whether a pass is pending.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMineCollectionSpecialBindingImpl extends ItemMineCollectionSpecialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemMineCollectionSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views indexed 0 to 5. Index 1 becomes itemLayout and index 3 becomes the
        // cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMineCollectionSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three observable slots used in executeBindings.
        super(bindingComponent, root, 3
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.cover.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A value of another type fails the cast.
        if (12 == variableId) {
            setItem((app.mine.collection.CollectionSpecialItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable app.mine.collection.CollectionSpecialItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            // All three slots set the same 0x2 bit, because the pass does not tell them apart.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mine.collection.CollectionSpecialItem v = mItem;
        // Edit mode lives on the item's viewModel, so both the item and its viewModel must be
        // present; otherwise slot 0 is unregistered.
        androidx.databinding.ObservableBoolean o0 = v != null && v.viewModel != null ? v.viewModel.isEditMode : null;
        // Slot numbers 0 to 2 stay below the local field count of 3 given to the constructor.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<Boolean> o1 = v != null ? v.selected : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableField<String> o2 = v != null ? v.countText : null;
        updateRegistration(2, o2);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, (v != null ? v.clickCommand : null), false);
        // itemLayout follows edit mode. With no item or viewModel, the value passed is null.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.itemLayout, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, (v != null ? v.selectCommand : null), false);
        // safeUnbox makes a missing selected value unchecked.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnbox((o1 != null ? o1.get() : null)));
        // Loads the entry's icon into the cover and passes ic_video_default as the placeholder
        // resource.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.cover, (v != null && v.entry != null ? v.entry.getIcon() : null), com.huli.hlfilms.R.drawable.ic_video_default);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v != null && v.entry != null ? v.entry.getName() : null);
        // The count text is observed, so a change to countText alone triggers a new pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (o2 != null ? o2.get() : null));
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
