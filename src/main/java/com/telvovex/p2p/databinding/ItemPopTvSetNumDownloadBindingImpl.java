/*
 * Binds a download row whose root RelativeLayout holds a name TextView and a download ImageView,
 * but pushes no data into either view. The constructor gathers the three views into slots, hands
 * them to the parent type and schedules one rebind. setVariable accepts only id 12, and
 * executeBindings does nothing beyond clearing the pending bits.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.module.home.video.play.DownloadSetNumItem;

import com.huli.hlfilms.R;

public class ItemPopTvSetNumDownloadBindingImpl extends ItemPopTvSetNumDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag: tv_name goes to slot 1 and
     * iv_download to slot 2, and the root always takes slot 0, so mapBindings below needs 3 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_download, 2);
    }

    public ItemPopTvSetNumDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPopTvSetNumDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the map above: slot 2 is the ImageView, slot 0 the root
        // and slot 1 the TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Any nonzero value makes hasPendingBindings report
                // true until executeBindings resets the flags to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false so the caller can tell this
        // layout has no such variable.
        if (12 == variableId) {
            setItem((DownloadSetNumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expression to the item
    public void setItem(@Nullable DownloadSetNumItem Item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
