/*
 * Binds one hot search entry. The root takes the item's click command, the name text takes the
 * entry's name, and the icon view shows the item's drawable. setViewModel stores the item and
 * marks 0x1, invalidateAll marks 0x2, and nothing is observed, so a change inside the item shows
 * only after another set or invalidate. Each pass reads every value again without testing the
 * bits.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a hot search: its name and badge; a tap searches for it.
 */
public class ItemHomeSearchHotSearchBindingImpl extends ItemHomeSearchHotSearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeSearchHotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: root at 0, name at 1, icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemHomeSearchHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.iconView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller sees that it was not consumed.
        if (12 == variableId) {
            setViewModel((app.ui.search.item.HotSearchItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable app.ui.search.item.HotSearchItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock, so a set made during the pass
            // triggers a further pass.
            mDirtyFlags = 0;
        }
        app.ui.search.item.HotSearchItem vm = mViewModel;
        com.telvovex.p2p.entity.HotNewSearchEntry hot = vm != null ? vm.hotEntry : null;
        android.graphics.drawable.Drawable icon = vm != null ? vm.icon : null;
        me.goldze.mvvmhabit.binding.command.BindingCommand click = vm != null ? vm.clickCommand : null;
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, click, false);
        // A null item or entry passes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, hot != null ? hot.getName() : null);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        // The icon shows only when a drawable exists. An item whose icon is null gets the view set
        // not visible, so rows without a badge show just the name.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.iconView, icon != null);
    }

    // dirty flags: 0x1 the variable, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
