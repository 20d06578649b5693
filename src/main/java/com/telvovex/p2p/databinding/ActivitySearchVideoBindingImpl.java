/*
 * Binds the video search screen to a SearchVideoViewModel, covering the input box, the cancel
 * button, the hot-search and suggestion lists, and the result area with its tabs. setViewModel and
 * the observables' change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then snapshots and clears those bits, re-registers all seven observables and pushes every value
 * to the views on every pass. The dirty bits are used for only one thing: the layout managers are
 * installed only on a full invalidate.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the search screen: the box and its cancel / search button, the hot searches, the suggestions and the result area.
 */
public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills the slots only from views the
     * layout tags for binding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;

    /**
     * mapBindings collects the tagged views into a 12-slot array, indexes 0 to 11, which the next
     * constructor unpacks.
     */
    public ActivitySearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 must match the seven updateRegistration slots in
        // executeBindings and the bound in onFieldChange. The views exposed by the base class come
        // from slots 1, 5, 3, 7, 8 and 9.
        super(bindingComponent, root, 7
            , (com.telvovex.p2p.widgets.ClearableEditText) bindings[1]
            , (com.telvovex.p2p.widgets.FlowLayout2) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView11 = (android.widget.TextView) bindings[11];
        // Clears the tags that mapBindings used to find each view, which leaves the view tags free
        // for other code.
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        this.mboundView2.setTag(null);
        this.historyLayout.setTag(null);
        this.mboundView4.setTag(null);
        this.historyTags.setTag(null);
        this.mboundView6.setTag(null);
        this.resultLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the view model's state even before any
        // observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a full invalidate replaces any pending bits with
            // 0x100. That bit is the one that makes executeBindings install the layout managers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id is refused with false.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only 0x80, so swapping the view model rebinds every value but does not reset
            // the layout managers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        // requestRebind defers the work to executeBindings rather than binding at once, so several
        // changes in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 6 are the observables read in executeBindings, in order.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                // For example, isSearching sits in local field 3, so its change sets 1L << 3 =
                // 0x8. This flag is only recorded here; executeBindings rebinds everything
                // regardless of which bit is set.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every observable is read and re-registered on each pass. With a null view model each
        // slot is registered with null, which detaches the listener from any previous view model.
        com.telvovex.p2p.ui.home.videosearch.SearchVideoViewModel vm = viewModel;
        androidx.databinding.ObservableField<java.lang.String> input = vm != null ? vm.inputKeyword : null;
        updateRegistration(0, input);
        androidx.databinding.ObservableField<java.lang.String> cancelText = vm != null ? vm.cancelText : null;
        updateRegistration(1, cancelText);
        androidx.databinding.ObservableBoolean placeholder = vm != null ? vm.showPlaceholder : null;
        updateRegistration(2, placeholder);
        androidx.databinding.ObservableField<java.lang.Boolean> searching = vm != null ? vm.isSearching : null;
        updateRegistration(3, searching);
        androidx.databinding.ObservableBoolean result = vm != null ? vm.showSearchResult : null;
        updateRegistration(4, result);
        androidx.databinding.ObservableList hotItems = vm != null ? vm.hotSearchItems : null;
        updateRegistration(5, hotItems);
        androidx.databinding.ObservableList extendItems = vm != null ? vm.extendSearchItems : null;
        updateRegistration(6, extendItems);
        me.tatarka.bindingcollectionadapter2.ItemBinding hotBinding = vm != null ? vm.hotSearchItemBinding : null;
        me.tatarka.bindingcollectionadapter2.ItemBinding extendBinding = vm != null ? vm.extendItemBinding : null;
        me.goldze.mvvmhabit.binding.command.BindingCommand cancel = vm != null ? vm.cancelCommand : null;
        // Only a full invalidate reaches this block: hot searches get a two-column grid and the
        // suggestion list a linear layout. It runs before the adapters are set below.
        if ((dirtyFlags & 0x100L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView6, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, input != null ? input.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cancelText != null ? cancelText.get() : null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, cancel, false);
        // A null view model or a null field gives false, so the history area is hidden.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.historyLayout, placeholder != null && placeholder.get());
        // isSearching is a boxed Boolean and is passed through as is, so it may reach isVisible as
        // null.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, searching != null ? searching.get() : null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.resultLayout, result != null && result.get());
        // The item binding and list come straight from the view model. The four trailing nulls
        // leave the adapter's optional hooks unset.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, hotBinding, hotItems, null, null, null, null);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, extendBinding, extendItems, null, null, null, null);
    }

    // dirty flags: bits 0 to 6 the observables, 0x80 the variable, 0x100 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
