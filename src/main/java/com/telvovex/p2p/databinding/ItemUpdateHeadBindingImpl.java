/*
 * Binds an UpdateHeadItem to a four-view item layout: the root, a right-hand layout, a circular
 * avatar and the head image. Changes are tracked in mDirtyFlags, with one bit each for the
 * selected field, the view model and a full invalidation. setViewModel, the field-change callback
 * and invalidateAll only set bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, reads only the view model values those bits require, re-registers the
 * observable selected field in slot 0, and pushes the results to the views.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import mine.UpdateHeadItem;

import com.telvovex.p2p.widgets.CircularImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemUpdateHeadBindingImpl extends ItemUpdateHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit 0x4 before the first bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final CircularImageView avatarView;

    public ItemUpdateHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the four tagged views into an array indexed 0 to
        // 3; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemUpdateHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for viewModel.selected; index 3 of the array is
        // the head image handed to the base constructor.
        super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        );
        // Clears the tag each bound view carried for mapBindings; setRootTag below then associates
        // the root with this binding.
        this.headImage.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.layoutRight = (RelativeLayout) bindings[1];
        this.layoutRight.setTag(null);

        this.avatarView = (CircularImageView) bindings[2];
        this.avatarView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is 0x4, the invalidateAll bit; assigning instead of OR-ing drops any pending
                // bits, since the full refresh covers them all.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id this layout uses for its viewModel variable; any other id returns
        // false.
        if (12 == variableId) {
            setViewModel((UpdateHeadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdateHeadItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which refreshes all three bound
            // views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selected field, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableField<Boolean> LoadingChanged, int fieldId) {
        // fieldId 0 means the whole observable value changed; returning true lets the base class
        // schedule a rebind.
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
            // Copy and clear under the lock, so a change arriving during this pass sets fresh bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedGet = null;
        BindingCommand viewModelSelectCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelValue = null;
        UpdateHeadItem viewModel = mViewModel;

        // 0x7 is any of the three bits. Example: if only selected changed, the flags are 0x1,
        // which enters here but fails the 0x6 test below, so only the head image visibility is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the command and image value null, and those nulls are
                // still pushed to the views below.
                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
            }

            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
            }
            // Moves observation slot 0 to the current selected field, or clears it when null, so
            // later set() calls on it reach onLoadingChanged.
            updateRegistration(0, viewModelSelected);

            if (viewModelSelected != null) {
                // read viewModel.selected.get()
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Head image visibility follows selected; a null view model or a null field passes
            // null here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.headImage, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRight, viewModelSelectCommand, false);
            // Loads the avatar from the view model's value string; this runs on a view model
            // change or invalidateAll, not when only selected changes.
            ViewAdapter.setImageUri(this.avatarView, viewModelValue, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
