/*
 * Binds a selectable feedback type row to a FeedbackTypeItem. A tap on the row runs its
 * selectCommand, the icon shows the selected or unselected drawable from its checked field, and
 * the text shows the entry's name. The checked field is registered as local field 0, so toggling
 * it reaches onFieldChange, sets bit 0x2 and leads to a new pass. setItem sets bit 0x1 instead;
 * executeBindings reads neither bit and rebinds all three views each time.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFeedbackTypeBindingImpl extends ItemFeedbackTypeBinding {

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
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemFeedbackTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemFeedbackTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot that holds checked.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 alone marks the whole layout for the first pass after the all-ones start.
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
            setItem((app.mine.feedback.FeedbackTypeItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.mine.feedback.FeedbackTypeItem item) {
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
        // Clearing under the lock lets a checked toggle during this pass set 0x2 again and queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.mine.feedback.FeedbackTypeItem v = mItem;
        androidx.databinding.ObservableField<Boolean> o0 = v != null ? v.checked : null;
        // Registering on every pass keeps the listener on the current item when it is replaced; a
        // null item leaves slot 0 holding null.
        updateRegistration(0, o0);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, (v != null ? v.selectCommand : null), false);
        // safeUnbox turns a missing item or a null checked into false, so the unselected drawable
        // shows in those cases.
        this.mboundView1.setImageResource(safeUnbox((o0 != null ? o0.get() : null)) ? com.huli.hlfilms.R.drawable.ic_vod_feedback_select : com.huli.hlfilms.R.drawable.ic_vod_feedback_unselect);
        // Checks both the item and its entry for null, so if either is absent the text is null
        // rather than a NullPointerException being thrown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v != null && v.entry != null ? v.entry.getName() : null);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
