/*
 * Binds an EditMineViewModel to the edit-profile screen. The constructor unpacks nine mapped
 * views, clears their lookup tags and forces a first pass. After that, setViewModel or a change in
 * any of the four watched text fields sets a dirty bit and asks for a rebind. executeBindings then
 * copies the head URL, nickname, sex and account into the views and wires the avatar, sex and save
 * rows to commands. It also hands the toolbar view model to the included action bar and runs the
 * action bar's pass. The include is also invalidated, polled and given the lifecycle owner
 * together with this binding.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEditMineBindingImpl extends ActivityEditMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, with the root at index 0. The actionbar_back include inside the
        // root is stored at slot 8, which the second constructor casts to ActionbarBackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {8}, new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivityEditMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-element array that the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityEditMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registrations 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[8]
            , (com.telvovex.p2p.widgets.CircularImageView) bindings[2]
            , (android.widget.EditText) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.headImage.setTag(null);
        this.nickNameEdit.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until that pass runs, the views
        // show nothing from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the field's all-ones start value is replaced by the
            // single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        // The included action bar keeps its own flags, so a full invalidate has to reach it too.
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
        // Pending work in the include counts as pending here, because this binding's pass runs it
        // through executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.EditMineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.EditMineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id that setVariable maps to the view model. Listeners on that property learn
        // that it changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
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
        // Reading and clearing under one lock means a bit set by another thread after this point
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are never tested below. Every pass rewrites all views and re-registers
        // all four fields, so any bit at all leads to a full rebind.
        com.telvovex.p2p.ui.mine.EditMineViewModel v = mViewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.headUrl : null;
        // Registering a different or null field drops the listener on the old one. With a null
        // view model, all four slots end up unregistered and the views receive null.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.nickName : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableField<String> o2 = v != null ? v.sex : null;
        updateRegistration(2, o2);
        androidx.databinding.ObservableField<String> o3 = v != null ? v.account : null;
        updateRegistration(3, o3);
        // The toolbar view model is set before executeBindingsOn, so the include binds it in this
        // same pass.
        this.actionBar.setToolbarViewModel((v != null ? v.toolbarViewModel : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (v != null ? v.avatarCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.headImage, (o0 != null ? o0.get() : null), com.huli.hlfilms.R.drawable.ic_mine_head_default);
        // The binding is one-way only: nothing in this binding writes typed text back into
        // nickName.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, (v != null ? v.sexCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (o2 != null ? o2.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (o3 != null ? o3.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, (v != null ? v.saveCommand : null), false);
        executeBindingsOn(actionBar);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
