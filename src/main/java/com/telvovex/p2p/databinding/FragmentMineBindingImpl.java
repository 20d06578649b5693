/*
 * Binds the profile page to a MineViewModel. The avatar, nickname and account text follow three
 * string observables, and ten views run the model's commands when clicked. setViewModel and
 * invalidateAll both set bit 0x1 and request a rebind, while changes inside the observables set
 * 0x2 through onFieldChange. executeBindings copies and clears the flags under the lock,
 * re-registers the observables, and rewrites every view on every pass without testing which bit
 * was set. Any dirty bit therefore leads to the same full refresh.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean mapBindings gets no included layouts and no id map for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the returned array; the second constructor reads indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches headUrl, nickName and accountText, which executeBindings
        // registers. Bindings 2 and 3 become headImage and nickNameText in the base class.
        super(bindingComponent, root, 3
            , (com.telvovex.p2p.widgets.CircularImageView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.headImage.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x1 is set. executeBindings never tests individual bits, so any nonzero value
            // forces the same full pass.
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
        // Id 12 is the only variable this layout accepts; anything else returns false.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // This is the same bit invalidateAll uses, because a new model changes every value and
            // command the pass reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            // localFieldId is ignored: a change in any of the three observables sets the single
            // 0x2 bit. That bit only makes the flags nonzero for hasPendingBindings and the next
            // pass.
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
        synchronized(this) {
            // The copied flags are never consulted afterwards, because every step below runs
            // unconditionally.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.MineViewModel v = mViewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.headUrl : null;
        // Registering ids 0, 1 and 2 in this order keeps them within the count of 3 given to the
        // base constructor. With no model, all three are null.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.nickName : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableField<String> o2 = v != null ? v.accountText : null;
        updateRegistration(2, o2);
        // Commands are plain fields read fresh on each pass. With no model, each clickable view is
        // given a null command.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (v != null ? v.headerCommand : null), false);
        // The avatar loads from headUrl's current value, with ic_mine_head_default passed to the
        // adapter alongside it.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.headImage, (o0 != null ? o0.get() : null), com.huli.hlfilms.R.drawable.ic_mine_head_default);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, (o1 != null ? o1.get() : null));
        // mboundView4 shows accountText, just as nickNameText shows nickName above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (o2 != null ? o2.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, (v != null ? v.collectionCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, (v != null ? v.historyCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, (v != null ? v.downloadCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, (v != null ? v.feedbackCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, (v != null ? v.feedbackRecordCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, (v != null ? v.extensionShareCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, (v != null ? v.shareCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, (v != null ? v.uploadCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, (v != null ? v.settingCommand : null), false);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
