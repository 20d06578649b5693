/*
 * Binds a two-button popup row to a VideoPlayDetailViewModel: the first text view fires the
 * model's popReplyCommand and the second its popReportCommand. setViewModel and invalidateAll set
 * dirty bits and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewires both click commands. All three views are found by tag, because no id
 * table is given.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PopLayoutVideoCommentItemBindingImpl extends PopLayoutVideoCommentItemBinding {
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The flags start at -1, so
     * every bit is set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1;

    public PopLayoutVideoCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public PopLayoutVideoCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings wires the clicks even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is accepted, the same id setViewModel announces; any other id
        // returns false.
        if (12 == variableId) {
            setViewModel((VideoPlayDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps a pending 0x2, so on a fresh binding the flags become 0x3 until the
            // next executeBindings.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a setter that runs during this
            // pass re-dirties them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null, both buttons get a null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.popReplyCommand : null, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.popReportCommand : null, false);
        }
    }
}
