/*
 * Turns a LookChannelViewModel into the state of the category browser's views. Setting the view
 * model, or a change in one of its ten registered observables, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits under the lock, re-reads every observable
 * and re-applies only the adapters, layout managers and click commands whose bits are set. The
 * title text and the three state layouts are refreshed on every pass. The bindings array built by
 * mapBindings maps each layout slot to a field of this class or of its parent.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the category browser: the type tabs, the four sort rows, the result grid, the collapsed
 * summary bar and the error / loading / empty layouts.
 */
public class FragmentChannelLookBindingImpl extends FragmentChannelLookBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 22 of the bindings array, for views that are found by id. Slots
     * 0 to 11 hold the views that carry bound expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 13);
        sViewsWithIds.put(R.id.sortToolbar, 14);
        sViewsWithIds.put(R.id.rl_title, 15);
        sViewsWithIds.put(R.id.sortToolbar_title, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_loading1, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.tv_empty, 21);
        sViewsWithIds.put(R.id.img_loading, 22);
    }
    /**
     * Root of the layout, bindings slot 0.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final RecyclerView mboundView4;
    @NonNull
    public final RecyclerView mboundView5;
    /**
     * Slot 6, clicked to run the view model's expandCommand.
     */
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final RelativeLayout mboundView8;
    /**
     * Slot 9, clicked to run retryCommand inside the error layout, which is slot 8.
     */
    @NonNull
    public final Button mboundView9;
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final RelativeLayout mboundView11;

    /**
     * The array size of 23 is one more than the highest slot, 22, so every index in sViewsWithIds
     * fits.
     */
    public FragmentChannelLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentChannelLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields: the six lists, sortTitle, error, empty, loading.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[12]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (CollapsingToolbarLayout) bindings[13]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (SmartRefreshLayout) bindings[20]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            );
        // Each bound view's tag is cleared once mapBindings has located it through that tag.
        this.categoryRecyclerView.setTag(null);
        this.typeRecyclerView.setTag(null);
        this.videoRecyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets layout managers, adapters
        // and click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xc00 sets both the view model bit, 0x400, and the full invalidate bit, 0x800.
                // This replaces any pending bits instead of adding to them.
                mDirtyFlags = 0xc00L;
        }
        // Only schedules a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an observable, the view model or a full invalidate, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 12 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (12 == variableId) {
            setViewModel((LookChannelViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets 0x400 but not 0x800. As a result, the next pass rebinds all six adapters and both click
     * commands but keeps the existing layout managers.
     */
    public void setViewModel(@Nullable LookChannelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of the binding that the property with id 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 from local fields 0 to 9 counts. Each such change sets bit 1 << localFieldId.
     * For example, a change in firstRowItems, slot 1, sets 0x2, and the next pass rebuilds only
     * the adapter of typeRecyclerView. Anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 10) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under the same lock means a change that arrives mid-pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LookChannelViewModel viewModel = this.viewModel;
        // The order fixes which list shows which data. Slot i here receives items[i] and
        // itemBindings[i], and i is also the local field id and dirty bit of that list.
        RecyclerView[] lists = {this.categoryRecyclerView, this.typeRecyclerView, this.mboundView3,
                this.mboundView4, this.mboundView5, this.videoRecyclerView};
        // With no view model, both arrays stay filled with nulls, so every list is bound to null
        // data and a null item binding.
        ObservableList[] items = new ObservableList[6];
        ItemBinding[] itemBindings = new ItemBinding[6];
        if (viewModel != null) {
            items = new ObservableList[]{viewModel.filterItems, viewModel.firstRowItems, viewModel.secondRowItems,
                    viewModel.thirdRowItems, viewModel.fourthRowItems, viewModel.videoItems};
            // The four sort rows share one sortItemBinding and differ only in their item lists.
            itemBindings = new ItemBinding[]{viewModel.filterItemBinding, viewModel.sortItemBinding, viewModel.sortItemBinding,
                    viewModel.sortItemBinding, viewModel.sortItemBinding, viewModel.videoItemBinding};
        }
        ObservableField<String> sortTitle = viewModel != null ? viewModel.sortTitle : null;
        ObservableField<Boolean> error = viewModel != null ? viewModel.error : null;
        ObservableField<Boolean> empty = viewModel != null ? viewModel.empty : null;
        ObservableField<Boolean> loading = viewModel != null ? viewModel.loading : null;
        // Registering on every pass moves the listeners to the observables of the current view
        // model. Passing null for a missing view model drops them.
        for (int i = 0; i < 6; i++) {
            updateRegistration(i, items[i]);
        }
        updateRegistration(6, sortTitle);
        updateRegistration(7, error);
        updateRegistration(8, empty);
        updateRegistration(9, loading);
        // Layout managers are set only on a full invalidate: the five upper lists get horizontal,
        // non-reversed linear layouts and the video list gets a grid of 3 columns.
        if ((dirtyFlags & 0x800L) != 0) {
            for (int i = 0; i < 5; i++) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(lists[i], LayoutManagers.linear(0, false));
            }
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, LayoutManagers.grid(3));
        }
        for (int i = 0; i < 6; i++) {
            // A list's adapter is rebound when the view model or a full invalidate is pending, or
            // when its own list changed. For example, flags of 0x20 rebind only videoRecyclerView.
            if ((dirtyFlags & (0xc00L | (1L << i))) != 0) {
                BindingRecyclerViewAdapters.setAdapter(lists[i], itemBindings[i], items[i], null, null, null, null);
            }
        }
        // Click commands depend only on the view model, so they are re-applied only when it or a
        // full invalidate is pending.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView6, viewModel != null ? viewModel.expandCommand : null, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModel != null ? viewModel.retryCommand : null, false);
        }
        // Text and visibility have no bit checks; they are re-read on every pass, so any dirty bit
        // refreshes them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortToolbarTitle, sortTitle != null ? sortTitle.get() : null);
        ViewAdapter.isVisible(this.mboundView8, error != null ? error.get() : null);
        ViewAdapter.isVisible(this.mboundView11, empty != null ? empty.get() : null);
        ViewAdapter.isVisible(this.mboundView10, loading != null ? loading.get() : null);
    }
    // dirty flag: 0x1-0x200 local fields 0-9, 0x400 view model, 0x800 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
