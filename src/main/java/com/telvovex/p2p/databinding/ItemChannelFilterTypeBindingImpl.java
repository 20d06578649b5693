/*
 * Binds one filter-type item row to a ChannelFilterTypeItemViewModel. The item's observable name
 * becomes the TextView's text, and its clickCommand becomes the TextView's click handler. Slot 0
 * watches item.name: a change sets bit 0x1, setItem sets 0x2 and invalidateAll sets 0x4.
 * executeBindings uses these bits to decide whether to refresh the text, the click handler or
 * both.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.video.main.ui.channel.ChannelFilterTypeItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemChannelFilterTypeBindingImpl extends ItemChannelFilterTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, because the only views used are the root and the TextView in slots 0
        // and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemChannelFilterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 2 matches slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemChannelFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, which watches item.name.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 12 is accepted, and any other id returns false.
            if (12 == variableId) {
                setItem((ChannelFilterTypeItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable ChannelFilterTypeItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending invalidate bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets 0x1; any other id returns false and causes no rebind.
     */
    public final boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        ObservableField<String> itemName = null;
        ChannelFilterTypeItemViewModel item = mItem;
        BindingCommand itemClickCommand = null;

        // 0x7 covers the name bit, the item bit and the invalidate bit, so any of them rereads the
        // name and re-points slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
            // Registering the current name field, or null when there is no item, moves the
            // listener off a replaced item's field.
            updateRegistration(0, itemName);

            if (itemName != null) {
                // read item.name.get()
                itemNameGet = itemName.get();
            }
            // 0x6 leaves out the name bit. For example, a name change leaves the flags at 0x1, and
            // 0x1 & 0x6 is 0, so the text is updated but the click handler is not reassigned.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                // read item.clickCommand
                itemClickCommand = item.clickCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, itemClickCommand, false);
        }
    }
    // dirty flag: 0x1 item.name, 0x2 item, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
