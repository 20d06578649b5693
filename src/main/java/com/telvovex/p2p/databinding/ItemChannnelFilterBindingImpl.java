/*
 * Binds a CategoryItemViewModel to a row that has a RelativeLayout root and one TextView. The
 * TextView shows the entry's type name, runs the item's command on click, and switches its text
 * color and background according to the item's checked ObservableField. mDirtyFlags tracks what
 * changed: 0x1 means the checked field changed, 0x2 means the item variable was replaced, and 0x4
 * means a full invalidation. The setter and the field listener set bits and request a rebind.
 * executeBindings then takes and clears the bits and recomputes only the view properties those
 * bits cover.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.channel.viewmodel.CategoryItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoTypeCategoryEntry;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 频道分类item
 */
public class ItemChannnelFilterBindingImpl extends ItemChannnelFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1;

    public ItemChannnelFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views of the inflated row into an array, with the
        // root at index 0 and the TextView at index 1. Both static lookups are null, so there are
        // no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemChannnelFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with the
        // item's checked field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the view was located by, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs the flags. 0x4 falls inside both the 0x7 and 0x6
                    // masks, so the next pass rebinds text, click, color and background.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the bound item variable
        if (12 == variableId) {
            // A value of another type passed under id 12 fails this cast with a
            // ClassCastException.
            setChannelFilterItem((CategoryItemViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelFilterItem(@Nullable CategoryItemViewModel ChannelFilterItem) {
        this.mItem = ChannelFilterItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the entry, the command and the checked field from
            // the new item, which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the checked field, so the cast matches what
                // executeBindings registered.
                return onSelectedChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onSelectedChange(ObservableField<Boolean> Selected, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the row dirty; any other id
        // is ignored and reported as unhandled.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemEntryTypeName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet = 0;
        VideoTypeCategoryEntry itemEntry = null;
        CategoryItemViewModel item = mItem;
        boolean itemSelectedGet = false;
        Drawable mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = null;
        ObservableField<Boolean> itemSelected = null;
        Boolean itemSelectedGetItemSelectedGet = null;
        BindingCommand itemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only 0x1 is set, because 0x1 & 0x6 is 0. A toggled checked field
            // therefore updates color and background but leaves text and click alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.entry
                        itemEntry = item.entry;
                        // read item.clickCommand
                        itemClickCommand = item.command;
                    }

                    if (itemEntry != null) {
                        // read item.entry.typeName
                        itemEntryTypeName = itemEntry.getTypeName();
                    }
            }


                if (item != null) {
                    // read item.selected
                    itemSelected = item.checked;
                }
            // Points slot 0 at the current item's checked field, so its later changes reach
            // onSelectedChange through onFieldChange. With a null item the slot gets null.
            updateRegistration(0, itemSelected);


            if (itemSelected != null) {
                // read item.selected.get()
                itemSelectedGetItemSelectedGet = itemSelected.get();
            }


                // A null item, field or value unboxes to false, so such a row is drawn in the
                // unselected style.
                itemSelectedGet = ViewDataBinding.safeUnbox(itemSelectedGetItemSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // item.selected.get() ? @color/white : @color/black
                androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet = ViewDataBinding.getColorFromResource(mboundView1, itemSelectedGet ? R.color.white : R.color.black);
                // item.selected.get() ? @drawable/bg_channel_filter_type_selector : @drawable/bg_channel_filter_type_normal
                mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = itemSelectedGet ? ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_channel_filter_type_selector) : ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_channel_filter_type_normal);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet);
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and click command are reapplied only when the item was replaced or everything
            // was invalidated.
            TextViewBindingAdapter.setText(this.mboundView1, itemEntryTypeName);
            ViewAdapter.onClickCommand(this.mboundView1, itemClickCommand, false);
        }
    }
}
