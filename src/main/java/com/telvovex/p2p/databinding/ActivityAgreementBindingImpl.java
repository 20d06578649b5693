/*
 * Binds the agreement layout, whose only dynamic part is the included back bar. The static block
 * tells mapBindings where the include and the content text sit. Setting the ToolbarViewModel sets
 * a bit, and executeBindings hands the model's own toolbarViewModel field to the included binding
 * and then runs that binding's pass at once. Invalidation, pending checks and the lifecycle owner
 * are also passed on to the included bar.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

/**
 * Binds the agreement screen: the included back bar (1) follows the view model's toolbar; the text
 * (2) is set by the screen.
 */
public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the actionbar_back include and 2 is the content text;
        // the include is declared on the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] { "actionbar_back" }
            , new int[] { 1 }
            , new int[] { R.layout.actionbar_back });
        sViewsWithIds = new SparseIntArray();
        // content_text has an id but no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.content_text, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty bits: 0x1 view model, 0x2 initial bind
    public long mDirtyFlags = -1L;

    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observables are tracked, so the field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ActionbarBackBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too; otherwise its own bits would stay clear and its
        // views would not refresh.
        toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included bar counts as pending here.
        return toolbarBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the view model id; other ids return false.
        if (12 == variableId) {
            setViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = mViewModel;
        // 0x3 covers a new model and the initial bind; a null model hands null to the bar, whose
        // texts are then set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBack.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        }
        // Runs the bar's pending bindings now, within this pass, instead of waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(toolbarBack);
    }
}
