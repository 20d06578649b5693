/*
 * Binds one comment-reply row to a CommentReplyItemViewModel. setViewModel stores the model and
 * marks it dirty, and changes to the observed content field arrive through onFieldChange.
 * executeBindings later pushes the Spanned content into the EmojiTextview and the click command
 * into the row's long-press handler. A long mDirtyFlags bitmask, guarded by synchronized(this),
 * records what changed between passes: 0x1 for the content field, 0x2 for the model and 0x4 for a
 * full refresh. executeBindings snapshots and clears that mask, then redoes only the work whose
 * bits are set.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.main.home.video.comment.CommentReplyItemViewModel;

/**
 * Binding for a comment reply row: a root LinearLayout whose long press goes to viewModel.clickCommand
 * and an EmojiTextview that shows viewModel.content.
 */
public class ItemCommentVideoSecondItemBindingImpl extends ItemCommentVideoSecondItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included layouts and no views bound by id
        // alone, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.green.hand.library.widget.EmojiTextview mboundView1;

    public ItemCommentVideoSecondItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots with the tagged views: index 0
        // is the root LinearLayout and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCommentVideoSecondItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observer slots; slot 0 is the one updateRegistration uses for
        // viewModel.content.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view by its binding tag; once the view is held in a field, that
        // tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.green.hand.library.widget.EmojiTextview) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills both views even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches every mask in executeBindings
                // (0x7 and 0x6), so earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // 12 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not taken, and a non-null value of another type fails the cast.
        if (12 == variableId) {
            setViewModel((CommentReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommentReplyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 12 is notified before the rebind is requested, so listeners on this binding
        // hear of the new model; the views change only on the next executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<android.text.Spanned> item, int fieldId) {
        // ObservableField reports set() with field id 0, so only that id marks the content dirty;
        // other ids leave the mask alone and return false.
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
            // Copies and zeroes the mask under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentReplyItemViewModel viewModel = mViewModel;
        android.text.Spanned itemGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves observer slot 0 to the current content field, so a later set() on it calls
                // onFieldChange(0, ...); with no model the slot gets null and nothing is observed.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    itemGet = viewModelContent.get();
                }
                // The click command is a plain field, not observed, so it is re-read only when the
                // model itself changed or on a full refresh; a content-only change (mask 0x1)
                // skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the command stays null and is handed to the long-press adapter as
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a set() on content marks 0x1, which matches 0x7 but not 0x6, so this text
            // update is the only view change in that pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
