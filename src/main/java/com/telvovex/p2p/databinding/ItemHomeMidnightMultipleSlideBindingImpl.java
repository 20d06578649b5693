/*
 * Connects a midnight view model to the banner row. The constructor maps the root and the banner
 * into an array, hands the banner to the superclass and starts a full rebind. setVariable and
 * setViewModel mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the same lock, without writing to any view.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huli.hlfilms.R;

/**
 * The banner row of the midnight list; its adapter fills the banner.
 */
public class ItemHomeMidnightMultipleSlideBindingImpl extends ItemHomeMidnightMultipleSlideBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner is found by its id rather than by a binding tag, so it lands at index 1 of
        // the array that the second constructor casts to BannerView.
        sViewsWithIds.put(R.id.home_banner, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeMidnightMultipleSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeMidnightMultipleSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is read here, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.telvovex.p2p.widgets.BannerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass never sees a null view, and
        // replaces the all-ones initial flags with just 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the only id handled; other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((app.ui.home.midnight.MidNightVideoListStateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.ui.home.midnight.MidNightVideoListStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setViewModel arriving during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.home.midnight.MidNightVideoListStateViewModel vm = mViewModel;
    }

    // dirty flags: 0x1 the variable, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
