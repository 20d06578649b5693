/*
 * Binds a VideoTypeItemViewModel to a row that has a RelativeLayout root and one TextView. The
 * text is the item's typeName, and a click runs its clickCommand. The item's hidden
 * ObservableField chooses between a highlighted look (color_42BD56 text on the selector
 * background) and a plain one (black text on the normal background). mDirtyFlags uses 0x1 for a
 * change of the hidden field, 0x2 for a new item and 0x4 for full invalidation. executeBindings
 * takes and clears them, recomputes color and background on any bit, and reapplies text and click
 * only on 0x2 or 0x4.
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

import app.ui.channel.viewmodel.VideoTypeItemViewModel;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemChannnelFilterCommonBindingImpl extends ItemChannnelFilterCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemChannnelFilterCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the root and the TextView into a two-entry array. There are no includes or
        // id-only views, so both static lookups are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemChannnelFilterCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, filled with the item's hidden field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Replaces rather than ORs the flags. 0x4 satisfies both the 0x7 and 0x6
                    // checks, so everything is rebound.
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
            // The value must be a VideoTypeItemViewModel or null; another type fails the cast.
            setCommonItem((VideoTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonItem(@Nullable VideoTypeItemViewModel CommonItem) {
        this.mItem = CommonItem;
        synchronized(this) {
            // Bit 0x2 forces the next pass to reread typeName, clickCommand and the hidden field
            // from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled in executeBindings with the item's hidden field, which is what
                // this cast expects.
                return onSelectedChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onSelectedChange(ObservableField<Boolean> Selected, int fieldId) {
        // A fieldId of 0 stands for a change of the field's whole value; any other id leaves the
        // flags untouched.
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
            // Taking and zeroing the flags in one locked step keeps changes that arrive during the
            // pass for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> itemSelected = null;
        VideoTypeItemViewModel commonItem = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet = 0;
        String commonItemTypeName = null;
        boolean itemSelectedGet = false;
        Boolean itemSelectedGetItemSelectedGet = null;
        Drawable mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = null;
        BindingCommand commonItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (commonItem != null) {
                    // read commonItem.hidden
                    itemSelected = commonItem.hidden;
                }
            // Re-registers slot 0 on every pass so a new item's hidden field is the one observed.
            // A null item leaves the slot null.
            updateRegistration(0, itemSelected);


            if (itemSelected != null) {
                // read commonItem.hidden.get()
                itemSelectedGetItemSelectedGet = itemSelected.get();
            }


                // A null item, field or value unboxes to false, which gives the plain look.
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


                // commonItem.hidden.get() ? @color/color_42BD56 : @color/black
                androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet = ViewDataBinding.getColorFromResource(mboundView1, itemSelectedGet ? R.color.color_42BD56 : R.color.black);
                // commonItem.hidden.get() ? @drawable/bg_channel_filter_type_selector : @drawable/bg_channel_filter_type_normal
                mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal = itemSelectedGet ? ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_channel_filter_type_selector) : ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.bg_channel_filter_type_normal);
        }
        // Example: toggling hidden sets only 0x1, and 0x1 & 0x6 is 0. This block and the text and
        // click updates below are therefore skipped, while color and background still change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (commonItem != null) {
                    // read commonItem.typeName
                    commonItemTypeName = commonItem.typeName;
                    // read commonItem.clickCommand
                    commonItemClickCommand = commonItem.clickCommand;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet);
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgChannelFilterTypeSelectorMboundView1AndroidDrawableBgChannelFilterTypeNormal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, commonItemTypeName);
            ViewAdapter.onClickCommand(this.mboundView1, commonItemClickCommand, false);
        }
    }
}
