/*
 * Keeps the back bar in step with a ToolbarViewModel. A new model, a change in one of its three
 * observables or a full invalidate sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, moves its listeners to the model's current title,
 * rightText and rightVisible, and writes both texts and the visibility on every pass. The click
 * commands are reattached only when the model was replaced or everything was invalidated.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the back bar: the title and right text follow the toolbar view model, the back image and
 * right text run its commands, and the right text shows only when rightVisible is set.
 */
public class ActionbarBackBindingImpl extends ActionbarBackBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;

    public ActionbarBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root LinearLayout and slots 1 to 3 are the back
        // image, title and right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActionbarBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: title, rightText and rightVisible of the toolbar view model.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; together with 0x8 it is one of the two bits
                // that make executeBindings reattach the click commands.
                mDirtyFlags = 0x10L;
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
        // 8 is the toolbar view model's variable id; other ids return false.
        if (8 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x8 marks a new model, so the next pass reattaches both commands as well as
            // rereading the observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Local ids 0 to 2 are title, rightText
        // and rightVisible, and shifting maps them to bits 0x1, 0x2 and 0x4; for example
        // rightVisible (2) gives 1 << 2 = 0x4.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableField<String> title = null;
        ObservableField<String> right = null;
        ObservableBoolean rightVisible = null;
        BindingCommand backCommand = null;
        BindingCommand rightClickCommand = null;

        // With no model every local stays null, so both texts are set from null and the right text
        // is not shown.
        if (toolbarViewModel != null) {
            title = toolbarViewModel.title;
            right = toolbarViewModel.rightText;
            rightVisible = toolbarViewModel.rightVisible;
            backCommand = toolbarViewModel.backCommand;
            rightClickCommand = toolbarViewModel.rightClickCommand;
        }
        // Each call moves the listener in that slot to the model's current observable, and passing
        // null just drops it, so a replaced model stops driving the bar.
        updateRegistration(0, title);
        updateRegistration(1, right);
        updateRegistration(2, rightVisible);
        // 0x18 is 0x8 | 0x10: the commands are reattached only for a new model or a full
        // invalidate, not when an observable changes.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, backCommand, false);
            ViewAdapter.onClickCommand(this.rightText, rightClickCommand, false);
        }
        // Texts and visibility are written on every pass, whichever bit was set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, right != null ? right.get() : null);
        // The null check short-circuits before get(), so a model without rightVisible does not
        // reach get() here.
        ViewAdapter.isVisible(this.rightText, rightVisible != null && rightVisible.get());
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
