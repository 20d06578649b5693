/*
 * Binds a FeedBackViewModel to the feedback screen. It adds the grid list, counter text, submit
 * button and record link to the views that the base class holds. Setting the view model, or a
 * change in counterText or imageSelected, sets a dirty bit and asks for a rebind. executeBindings
 * then rebinds the action bar's toolbar, the item list, the counter, the image row's visibility
 * and clicks, and the submit and record commands. The included action bar is invalidated, polled
 * and given the lifecycle owner together with this binding.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots, with the root at 0. The actionbar_back include inside the root
        // lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {11}, new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.Button mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: counterText is at 0 and imageSelected is at 1.
        super(bindingComponent, root, 2
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.contentEdit.setTag(null);
        this.ivLeft.setTag(null);
        this.rightImage.setTag(null);
        this.ivThird.setTag(null);
        this.rl1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include here is the base field actionbarBack. It keeps its own flags, so a full
        // invalidate has to reach it.
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts here because executeBindings runs it through
        // executeBindingsOn.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.feedback.FeedBackViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.feedback.FeedBackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id that setVariable maps to this view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding, so both observe with one
        // owner.
        actionbarBack.setLifecycleOwner(lifecycleOwner);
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
        // Reading and clearing together means a bit set by another thread mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.feedback.FeedBackViewModel v = mViewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.counterText : null;
        updateRegistration(0, o0);
        // Both fields are re-registered on every pass. A new view model moves the listeners to its
        // own fields, and a null one removes them.
        androidx.databinding.ObservableField<Boolean> o1 = v != null ? v.imageSelected : null;
        updateRegistration(1, o1);
        // The grid layout manager is set only under 0x1, which comes from the variable or a full
        // invalidate. For example, an imageSelected change sets only 0x2, and 0x2 & 0x1 is 0. The
        // existing manager then stays while the other views still rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        this.actionbarBack.setToolbarViewModel((v != null ? v.toolbarViewModel : null));
        // Both the item binding and the item list come from the view model. With no view model,
        // both are passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, (v != null ? v.itemBinding : null), (v != null ? v.typeItems : null), null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLeft, (v != null ? v.addPhotoCommand : null), false);
        // rightImage and ivThird read the same flag, so the second image and the view that runs
        // deleteImageCommand show and hide together.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rightImage, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivThird, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivThird, (v != null ? v.deleteImageCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, (v != null ? v.submitCommand : null), false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, (v != null ? v.recordCommand : null), false);
        // Runs the action bar's pending pass here, after its toolbar view model was set above.
        executeBindingsOn(actionbarBack);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
