/*
 * Binds the settings screen to a SettingViewModel. It shows the version text and cache size, wires
 * six click commands, and passes the toolbar view model to the included action bar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to that child.
 * executeBindings updates this layout first and then runs executeBindingsOn(actionBar), so the
 * child binds with the toolbar view model it was just given.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include of actionbar_back inside the root (slot 0) is stored at slot 8 as
        // a binding object, not as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {8}, new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        // iv_check has no binding expression and is mapped to slot 9 by id so it can be exposed as
        // checkImage.
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_check, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slots 0 and 1, for versionText and cacheSize; slots 8 and 9 feed the
        // base class's actionBar and checkImage.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.checkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 and drops pending bits; executeBindings rebinds everything regardless of
            // which bits are set.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full invalidate refreshes the action bar as well.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending for the whole screen.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the view model id, the same one passed to notifyPropertyChanged.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included action bar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            // Any change with field id 0 from either registered observable sets 0x2 and returns
            // true, which asks for a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so changes during the pass schedule
        // another one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.SettingViewModel v = mViewModel;
        // Both observables are re-registered on each pass; a null view model registers null and
        // detaches the old listeners.
        androidx.databinding.ObservableField<String> o0 = v != null ? v.versionText : null;
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.cacheSize : null;
        updateRegistration(1, o1);
        // The toolbar view model is handed to the child before the child is bound at the end of
        // this method.
        this.actionBar.setToolbarViewModel((v != null ? v.toolbarViewModel : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (v != null ? v.statsCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, (v != null ? v.checkUpdateCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, (v != null ? v.clearCacheCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, (v != null ? v.userAgreementCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, (v != null ? v.privacyPolicyCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, (v != null ? v.logoutCommand : null), false);
        // Runs the child's pending bindings after this layout's values are set.
        executeBindingsOn(actionBar);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
