/*
 * Binds one type tab of the category browser to a LookChannelFilterItem. setItem marks 0x2, and a
 * change of the item's selected field marks 0x1 through onFieldChange. executeBindings sets the
 * name and click command only when 0x2 is set, but recomputes the text colour and background on
 * every pass, so a selection change repaints the tab without rebinding its text.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.ui.channel.lookcategory.item.LookChannelFilterItem;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * One type tab of the category browser: its name, selected look and click.
 */
public class ItemLookChannnelFilterBindingImpl extends ItemLookChannnelFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemLookChannnelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root at 0 and the tab text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemLookChannnelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: item.selected.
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (12 == variableId) {
            // Only this id is taken. The cast fails for a value that is not a
            // LookChannelFilterItem.
            setItem((LookChannelFilterItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable LookChannelFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending selection mark from being lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 is the only registered observable, so a whole-object change there
                    // maps to 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LookChannelFilterItem item = mItem;
        ObservableField<Boolean> itemSelected = item != null ? item.selected : null;
        // Re-registering on each pass follows the selected field of the current item and drops the
        // old item's field, so a stale tab stops reacting.
        updateRegistration(0, itemSelected);
        // safeUnbox turns a null Boolean into false, so a missing item, field or value all read as
        // unselected.
        boolean selected = itemSelected != null && safeUnbox(itemSelected.get());
        // True after the constructor's invalidateAll or after setItem. A pass caused only by 0x1
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null && item.filterEntry != null ? item.filterEntry.type_name : null);
            ViewAdapter.onClickCommand(this.mboundView1, item != null ? item.onItemClick : null, false);
        }
        // Example: selected true gives white text on the selector background, and false gives
        // black text on the normal one.
        this.mboundView1.setTextColor(getColorFromResource(this.mboundView1, selected ? R.color.white : R.color.black));
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, getDrawableFromResource(this.mboundView1,
                selected ? R.drawable.bg_channel_filter_type_selector : R.drawable.bg_channel_filter_type_normal));
    }
    // dirty flag: 0x1 item.selected, 0x2 item / invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
