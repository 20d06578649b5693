/*
 * Binds a HomeContentPlaceholderViewModel to a single TextView that is also the layout root,
 * taking its text from title and its click handler from clickCommand. Neither field is observable
 * here, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2). Whenever
 * either bit is set, executeBindings reads both fields together and writes both to the view.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.item.HomeContentPlaceholderViewModel;

@SuppressWarnings("unchecked")
public class ItemHomeContentMultipleListItemCategoryListBindingImpl extends ItemHomeContentMultipleListItemCategoryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemHomeContentMultipleListItemCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleListItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, so the first pass sets both the text and
                // the click command.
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
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((HomeContentPlaceholderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeContentPlaceholderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel(null) sets 0x1. On the next pass 0x1 & 0x3 is nonzero, title
            // and command stay null, and those nulls go to the text and click adapters.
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
            // Snapshot and reset under the lock, so bits set during this pass trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelClickCommand = null;
        java.lang.String ViewModelTitle = null;
        app.home.item.HomeContentPlaceholderViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.clickCommand
                    ViewModelClickCommand = ViewModel.clickCommand;
                    // read viewModel.title
                    ViewModelTitle = ViewModel.title;
                }
        }
        // Uses the same mask as the read block, so the text and the click command are always
        // updated together from one snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ViewModelTitle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelClickCommand, false);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
