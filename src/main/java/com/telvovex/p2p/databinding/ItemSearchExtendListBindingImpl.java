/*
 * Binds a search-suggestion row: a SearchKeywordItem's observable title, a SpannableString, goes
 * into the TextView, and its click command goes onto the root LinearLayout. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and writes only the affected values to the views.
 * The title field is watched through observable slot 0, so a change to it reaches onFieldChange
 * and markDirty without the view model being set again.
 */
package com.telvovex.p2p.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.search.item.SearchKeywordItem;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSearchExtendListBindingImpl extends ItemSearchExtendListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This view has no binding expression but is still looked up by its id; mapBindings puts
        // it at index 2, and the constructor hands it to the superclass as the ImageView.
        sViewsWithIds.put(R.id.iv_search, 2);
    }

    // bit 0: title field, bit 1: view model, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemSearchExtendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is the title text and 2 is the image
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSearchExtendListBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 1 reserves one observable-field slot, which the title uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = ((LinearLayout) bindings[0]) ;
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]) ;
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    public void setViewModel(@Nullable SearchKeywordItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelTitleGet = null;
        BindingCommand viewModelClickCommand = null;
        SearchKeywordItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The click command is re-read only when the view model changed or everything is
            // invalid; a title-only change (flags 0x1) gives 0x1 & 0x6 = 0 and leaves the root's
            // click handler as it was.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }

            // Registering slot 0 on the current title field, or on null when there is no view
            // model, moves the change listener there, so a replaced view model's title is no
            // longer observed.
            ObservableField<SpannableString> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // update view model field title
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is ever registered, so any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return markDirty((ObservableField) object, fieldId);
    }

    /**
     * bind the viewModel and its fields to its layout file
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelObject) {
        // Only variable id 12 is accepted; other ids return false so the caller knows nothing was
        // set, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            this.setViewModel((SearchKeywordItem) viewModelObject);
            return true;
        }
        return false;
    }

    public final boolean markDirty(ObservableField<SpannableString> viewModelTitle, int fieldId) {
        // ObservableField reports a change of its value with field id 0; the bit set here makes
        // the next executeBindings re-read the title and rewrite the text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
