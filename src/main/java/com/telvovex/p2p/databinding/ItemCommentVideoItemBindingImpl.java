/*
 * Binds a CommentVideoItem to a row with a LinearLayout root and an EmojiTextview. A tap on the
 * root runs clickCommand, a long press runs replyCommand, and the EmojiTextview shows the item's
 * content, a Spanned held in an ObservableField. mDirtyFlags uses 0x1 for a content change, 0x2
 * for a new item and 0x4 for full invalidation. executeBindings takes and clears them, rereads
 * content on any bit, and rebinds the two commands only on 0x2 or 0x4.
 */
package com.telvovex.p2p.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.module.main.ui.home.comment.CommentVideoItem;

import com.green.hand.library.widget.EmojiTextview;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemCommentVideoItemBindingImpl extends ItemCommentVideoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EmojiTextview mboundView1;
    public long mDirtyFlags = -1;

    public ItemCommentVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are gathered, the root at index 0 and the EmojiTextview at 1, with no
        // includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemCommentVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the content field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EmojiTextview) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 satisfies both the 0x7 and 0x6 checks, so text and both commands are
                    // bound on the first pass.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the bound item variable
        if (12 == variableId) {
            setCommentVideoItem((CommentVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentVideoItem(@Nullable CommentVideoItem CommentVideoItem) {
        this.mItem = CommentVideoItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread content and both commands from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChange((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    public final boolean onContentChange(ObservableField<Spanned> Content, int fieldId) {
        // Only a whole-value change (fieldId 0) of content marks the row dirty.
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
            // A locked take-and-clear, so updates arriving during the pass are kept for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Spanned> itemContent1 = null;
        CommentVideoItem item = mItem;
        Spanned itemContentGet = null;
        BindingCommand itemReplyCommand = null;
        BindingCommand itemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent1 = item.content;
                }
            // Slot 0 follows the current item's content field, so later content changes reach
            // onContentChange. With a null item the slot is null.
            updateRegistration(0, itemContent1);


            if (itemContent1 != null) {
                // read item.content.get()
                itemContentGet = itemContent1.get();
            }

            // Example: a content update sets only 0x1, and 0x1 & 0x6 is 0. The commands are left
            // as they were and only the text is reset.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.replyCommand
                        itemReplyCommand = item.replyCommand;
                        // read item.clickCommand
                        itemClickCommand = item.clickCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onLongClickCommand(this.mboundView0, itemReplyCommand);
            ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemContentGet);
        }
    }
}
