/*
 * Binds the upload-video layout: a back button, the user's head image and name, a video list,
 * loading, error and footer indicators, and a refresh button. Ten views are mapped, and five of
 * the view model's ObservableFields are registered in slots 0 to 4. Each executeBindings reads all
 * five and pushes every value and command to its view. A change to any registered field reaches
 * onFieldChange and sets bit 0x2. A new view model or invalidateAll sets 0x1, which alone also
 * rebuilds the linear layout manager.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUploadVideoBindingImpl extends ActivityUploadVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.telvovex.p2p.widgets.CircularImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.Button mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityUploadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: refreshLayout is slot 4, recyclerView is slot 5, and the rest are
        // kept as mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 5
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telvovex.p2p.widgets.CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x1, so the first pass also installs the linear layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.upload.UploadVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.upload.UploadVideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.upload.UploadVideoViewModel v = mViewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.userName : null;
        // The slot order ties each listener to its field: 0 userName, 1 headUrl, 2 showLoading, 3
        // showError, 4 showFooterEnd. onFieldChange ignores the slot number, so a change to any of
        // them causes a full pass. Registering with null drops an earlier model's listener.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.headUrl : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableField<Boolean> o2 = v != null ? v.showLoading : null;
        updateRegistration(2, o2);
        androidx.databinding.ObservableField<Boolean> o3 = v != null ? v.showError : null;
        updateRegistration(3, o3);
        androidx.databinding.ObservableField<Boolean> o4 = v != null ? v.showFooterEnd : null;
        updateRegistration(4, o4);
        // Only bit 0x1 rebuilds the layout manager. A change to, say, showLoading sets 0x2, and
        // 0x2 & 0x1 = 0, so the list keeps its manager while the indicators update.
        if ((dirtyFlags & 0x1L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (v != null ? v.backCommand : null), false);
        // headUrl is passed as read, null included, with ic_mine_head_default given as the
        // placeholder drawable.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, (o1 != null ? o1.get() : null), com.huli.hlfilms.R.drawable.ic_mine_head_default);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (o0 != null ? o0.get() : null));
        // The adapter is set on every pass, not only when the model changes. With no view model,
        // both the item binding and the list are null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (v != null ? v.itemBinding : null), (v != null ? v.videoItems : null), null, null, null, null);
        // mboundView6, mboundView7 and mboundView9 follow showLoading, showError and
        // showFooterEnd. Each value is read right after its listener is installed, so what is
        // shown matches the field now being watched.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, (o2 != null ? o2.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, (o3 != null ? o3.get() : null));
        // Like the back command, the refresh command is reapplied on every pass, and a null model
        // passes a null command.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, (v != null ? v.refreshCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, (o4 != null ? o4.get() : null));
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
