/*
 * Binds the collection-list layout: five tab texts each take a label, a visibility flag and a
 * click command from the view model. The included action bar takes the model's toolbar view model.
 * setViewModel or invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings then
 * clears the flags, re-registers listeners on all ten observables and pushes every value to its
 * view, finishing with the included action bar. The included binding is kept in step by forwarding
 * invalidation, pending checks and the lifecycle owner to it.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCollectionListBindingImpl extends ActivityCollectionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, indices 0 to 8. Slot 8 is filled by the actionbar_back layout
        // included under the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"actionbar_back"}, new int[] {8}, new int[] {com.huli.hlfilms.R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Inflation entry point: mapBindings walks the root view and returns the nine-slot array that
     * the other constructor unpacks by index.
     */
    public ActivityCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots, one per observable registered in executeBindings under ids 0 to
        // 9. Slot 8 becomes the action bar, slot 6 the tab strip and slot 7 the pager.
        super(bindingComponent, root, 10
            , (com.telvovex.p2p.databinding.ActionbarBackBinding) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags used to find these views are only needed by mapBindings, so each tag is
        // cleared once its view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tabs.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no view model is ever
        // set; with a null model every value passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any other pending bit. That is enough here
            // because executeBindings rebinds every view whatever bits are set.
            mDirtyFlags = 0x1L;
        }
        // The included action bar keeps its own dirty state, so it is invalidated too. Its values
        // are pushed by executeBindingsOn at the end of executeBindings.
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
        // Pending work in the included binding counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the action bar.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is handled, and any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.collection.CollectionListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.collection.CollectionListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then requests a rebind. The model's values
        // are only read on the next executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same lifecycle owner, so anything lifecycle-aware it
        // binds follows this screen's lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observable the layout reads marks the whole layout dirty.
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x2 and returns true, which lets the caller schedule a
            // rebind. Any other field id leaves the flags alone and returns false.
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
            // Flags are read and cleared together under the lock. A change that arrives while
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvovex.p2p.ui.mine.collection.CollectionListViewModel v = mViewModel;
        androidx.databinding.ObservableField<String> o0 = v != null ? v.firstEditLabel : null;
        // Re-registering each slot on every pass moves the listener onto the current model's
        // observable. A null model passes null, which drops the old registration.
        updateRegistration(0, o0);
        androidx.databinding.ObservableField<String> o1 = v != null ? v.secondEditLabel : null;
        updateRegistration(1, o1);
        androidx.databinding.ObservableField<String> o2 = v != null ? v.thirdEditLabel : null;
        updateRegistration(2, o2);
        androidx.databinding.ObservableField<String> o3 = v != null ? v.fourthEditLabel : null;
        updateRegistration(3, o3);
        androidx.databinding.ObservableField<String> o4 = v != null ? v.fifthEditLabel : null;
        updateRegistration(4, o4);
        androidx.databinding.ObservableField<Boolean> o5 = v != null ? v.firstTabSelected : null;
        updateRegistration(5, o5);
        androidx.databinding.ObservableField<Boolean> o6 = v != null ? v.secondTabSelected : null;
        updateRegistration(6, o6);
        androidx.databinding.ObservableField<Boolean> o7 = v != null ? v.thirdTabSelected : null;
        updateRegistration(7, o7);
        androidx.databinding.ObservableField<Boolean> o8 = v != null ? v.fourthTabSelected : null;
        updateRegistration(8, o8);
        androidx.databinding.ObservableField<Boolean> o9 = v != null ? v.fifthTabSelected : null;
        updateRegistration(9, o9);
        // The toolbar model is handed to the included binding here and is applied when
        // executeBindingsOn runs at the end.
        this.actionBar.setToolbarViewModel((v != null ? v.toolbarViewModel : null));
        // Labels o0 to o4 pair with visibility flags o5 to o9 in order. For example, tab one (slot
        // 1) gets o0 and o5 and tab five (slot 5) gets o4 and o9. Without a model, the text, the
        // flag and the command are all null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (o0 != null ? o0.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, (o5 != null ? o5.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (v != null ? v.firstEditCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (o1 != null ? o1.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, (o6 != null ? o6.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, (v != null ? v.secondEditCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (o2 != null ? o2.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, (o7 != null ? o7.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, (v != null ? v.thirdEditCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (o3 != null ? o3.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, (o8 != null ? o8.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, (v != null ? v.fourthEditCommand : null), false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (o4 != null ? o4.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, (o9 != null ? o9.get() : null));
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, (v != null ? v.fifthEditCommand : null), false);
        // Runs the included action bar's pending bindings after its toolbar model has been set
        // above.
        executeBindingsOn(actionBar);
    }

    // 0x1: the variable or a full invalidate, 0x2: an observable it reads
    public long mDirtyFlags = 0xffffffffffffffffL;
}
