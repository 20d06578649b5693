/*
 * Binds the first feedback record row: the item's type goes as text into the view at index 1 of a
 * two-view layout. setItem stores the item, sets bit 0x1 and requests a rebind, and
 * executeBindings writes the text whatever the flags say. Nothing is observed, so onFieldChange
 * always returns false, and only setItem or invalidateAll lead to a new pass.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFeedbackRecordFirstBindingImpl extends ItemFeedbackRecordFirstBinding {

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
    public final android.widget.TextView mboundView1;

    public ItemFeedbackRecordFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemFeedbackRecordFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent and no local fields are kept.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value, so hasPendingBindings reports work only until
            // the first pass clears it.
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
        if (12 == variableId) {
            setItem((app.mine.feedback.FeedbackRecordItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.mine.feedback.FeedbackRecordItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable property with id 12 that the item changed, before the
        // rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mine.feedback.FeedbackRecordItem v = mItem;
        // With no item the text is set to null; otherwise String.valueOf turns the type into text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v != null ? String.valueOf(v.getItemType()) : null);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
