/*
 * Connects a channel screen layout to a ChannelViewModel. It resolves the layout's views into
 * fields, watches twelve observable fields and lists on the view model, and pushes their values
 * into text, visibility, click commands and RecyclerView adapters. Each observable change, view
 * model assignment or full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set. updateRegistration ties each observable to a slot number, and
 * onFieldChange maps that slot back to its bit.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.channel.viewmodel.CategoryItemViewModel;
import app.ui.channel.viewmodel.VideoItemViewModel;
import app.ui.channel.viewmodel.VideoTypeItemViewModel;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 18 to 28 of the bindings array. The constructor casts each of
     * these slots to a specific view type, so the view with each id must have that type in the
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 19);
        sViewsWithIds.put(R.id.sortToolbar, 20);
        sViewsWithIds.put(R.id.rl_title, 21);
        sViewsWithIds.put(R.id.sortToolbar_title, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.img_loading1, 25);
        sViewsWithIds.put(R.id.refresh_layout, 26);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 27);
        sViewsWithIds.put(R.id.img_loading, 28);
    }
    /**
     * Views taken from fixed slots of the bindings array that executeBindings writes to. For
     * example, mboundView11 receives the title text and mboundView17 is shown or hidden by the
     * empty flag.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final RelativeLayout mboundView12;
    @NonNull
    public final RelativeLayout mboundView13;
    @NonNull
    public final RecyclerView mboundView14;
    @NonNull
    public final RelativeLayout mboundView15;
    @NonNull
    public final Button mboundView16;
    @NonNull
    public final RelativeLayout mboundView17;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final RecyclerView mboundView8;
    @NonNull
    public final RecyclerView mboundView9;

    /**
     * Pending-rebind bits, guarded by synchronized(this). Bits 0x1 to 0x800 stand for observable
     * slots 0 to 11, one bit each, 0x4000 for a newly set view model and 0x8000 for a full
     * invalidation. The value starts with all bits set, and the constructor's invalidateAll then
     * sets it to exactly 0x8000.
     */
    public long mDirtyFlags = -1L;

    public FragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array with the layout's views, so every index read in the
        // array constructor must stay within 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 12 matches slots 0 to 11, which are used by updateRegistration
        // in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        this.categoryRecyclerView.setTag(null);
        this.typeRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.videoRecyclerView.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll must come after every
        // field is assigned because the pass it requests reads those fields, and its 0x8000 bit is
        // the only route to installing the layout managers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than ORed because 0x8000 alone is enough: every mask tested
        // in executeBindings includes 0x8000, so every view is rebound.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The base class is asked to run a binding pass, which then consumes the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings takes the bits. A change arriving
        // during a pass makes it true again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 10, 1 and 12 go to the three setters. Any other id leaves
        // variableSet false, telling the caller this layout has no such variable. A value of the
        // wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setTypeChannelAdapter((com.telvovex.p2p.ui.channel.TypeChannelAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.channel.ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeChannelAdapter(@Nullable com.telvovex.p2p.ui.channel.TypeChannelAdapter adapter) {
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
    }

    public void setViewModel(@Nullable com.telvovex.p2p.ui.channel.ChannelViewModel ViewModel) {
        // Bit 0x4000 is part of every mask in executeBindings except the 0x8000-only
        // layout-manager block. The next pass therefore rereads all observables and commands from
        // the new model and re-registers listeners on them. A null model leaves every read value
        // null, so views receive null text, flags and lists.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Observers are notified under the same id 12 that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration, and slot n maps to dirty bit 1
        // << n. For example, slot 8 (sortTitle) maps to 0x100. Returning true makes the base class
        // request a rebind; a slot outside 0 to 11 returns false.
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTypeItemsChanged((androidx.databinding.ObservableList<VideoTypeItemViewModel>) object, fieldId);
            case 2 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTopItemsChanged((androidx.databinding.ObservableList<VideoTypeItemViewModel>) object, fieldId);
            case 5 :
                return onVideoItemsChanged((androidx.databinding.ObservableList<VideoTypeItemViewModel>) object, fieldId);
            case 6 :
                return onChannelItemsChanged((androidx.databinding.ObservableList<VideoTypeItemViewModel>) object, fieldId);
            case 7 :
                return onSortItemsChanged((androidx.databinding.ObservableList<VideoItemViewModel>) object, fieldId);
            case 8 :
                return onSortTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onCategoryItemsChanged((androidx.databinding.ObservableList<CategoryItemViewModel>) object, fieldId);
            case 10 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> Empty, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other property id returns false, so no bit is
        // set and no rebind follows. Every handler below applies the same rule to its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeItemsChanged(androidx.databinding.ObservableList<VideoTypeItemViewModel> TypeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(androidx.databinding.ObservableField<java.lang.Boolean> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopItemsChanged(androidx.databinding.ObservableList<VideoTypeItemViewModel> TopItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoItemsChanged(androidx.databinding.ObservableList<VideoTypeItemViewModel> VideoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChannelItemsChanged(androidx.databinding.ObservableList<VideoTypeItemViewModel> ChannelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortItemsChanged(androidx.databinding.ObservableList<VideoItemViewModel> SortItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortTitleChanged(androidx.databinding.ObservableField<java.lang.String> SortTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. The next pass then rereads categoryItems in the 0xc200 block and rebinds
     * the category adapter under that same mask.
     */
    public final boolean onCategoryItemsChanged(androidx.databinding.ObservableList<CategoryItemViewModel> CategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(androidx.databinding.ObservableField<java.lang.Boolean> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared in one locked step. A change that arrives while
        // this pass runs therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. It stays null when the view model is null or its block's bit is
        // clear, and a block whose bit is clear never uses it.
        androidx.databinding.ObservableList<VideoTypeItemViewModel> ViewModelTypeItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty = null;
        java.lang.String TitleGet = null;
        androidx.databinding.ObservableList<VideoTypeItemViewModel> ViewModelVideoItems = null;
        androidx.databinding.ObservableList<VideoTypeItemViewModel> ViewModelTopItems = null;
        androidx.databinding.ObservableList<VideoTypeItemViewModel> ViewModelChannelItems = null;
        ItemBinding ViewModelSortItemViewBinding = null;
        java.lang.String SortTitleGet = null;
        ItemBinding ViewModelCategoryItemViewBinding = null;
        ItemBinding ViewModelVideoItemViewBinding = null;
        androidx.databinding.ObservableList<CategoryItemViewModel> ViewModelCategoryItems = null;
        ItemBinding ViewModelChannelItemViewBinding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        ItemBinding ViewModelTopItemViewBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContent = null;
        androidx.databinding.ObservableList<VideoItemViewModel> ViewModelSortItems = null;
        java.lang.Boolean EmptyField = null;
        java.lang.Boolean ContentField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSortTitle = null;
        BindingCommand ViewModelBackCommand = null;
        BindingCommand ViewModelRetryCommand = null;
        BindingCommand ViewModelErrorCommand = null;
        // The field is read once, so the whole pass works on a single view model instance even if
        // setViewModel runs meanwhile.
        com.telvovex.p2p.ui.channel.ChannelViewModel ViewModel = viewModel;
        java.lang.Boolean HintField = null;
        java.lang.Boolean LoadingField = null;
        ItemBinding ViewModelTypeItemViewBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading = null;

        // 0xcfff covers slots 0 to 11 plus 0x4000 and 0x8000. Example: if only the title changed,
        // dirtyFlags is 0x8. Since 0x8 & 0xcfff is nonzero the reads run, but among the inner
        // tests only 0xc008 matches, so only the title is read.
        if ((dirtyFlags & 0xcfffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.empty
                        ViewModelEmpty = ViewModel.empty;
                    }
                    // Registering slot 0 moves the listener onto whichever empty field the current
                    // model holds, so later changes to it reach onEmptyChanged. With a null model,
                    // the slot is left watching nothing.
                    updateRegistration(0, ViewModelEmpty);


                    // A null observable leaves EmptyField null, and that null is what isVisible
                    // receives for mboundView17.
                    if (ViewModelEmpty != null) {
                        // read ViewModel.empty.get()
                        EmptyField = ViewModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.typeItems
                        ViewModelTypeItems = ViewModel.typeItems;
                        // read ViewModel.typeItemViewBinding
                        ViewModelTypeItemViewBinding = ViewModel.typeItemViewBinding;
                    }
                    // Only the list is registered, not its item binding. A replaced
                    // typeItemViewBinding is picked up only when the view model is set again or
                    // the binding is invalidated.
                    updateRegistration(1, ViewModelTypeItems);

            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hint
                        ViewModelHint = ViewModel.hint;
                    }
                    updateRegistration(2, ViewModelHint);


                    if (ViewModelHint != null) {
                        // read ViewModel.hint.get()
                        HintField = ViewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    updateRegistration(3, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        TitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.topItems
                        ViewModelTopItems = ViewModel.topItems;
                        // read ViewModel.topItemViewBinding
                        ViewModelTopItemViewBinding = ViewModel.topItemViewBinding;
                    }
                    updateRegistration(4, ViewModelTopItems);

            }
            // The three commands are not observable. They are reread only when a new view model
            // (0x4000) is set or on full invalidation (0x8000).
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.backCommand
                        ViewModelBackCommand = ViewModel.backCommand;
                        // read ViewModel.retryCommand
                        ViewModelRetryCommand = ViewModel.retryCommand;
                        // read ViewModel.errorCommand
                        ViewModelErrorCommand = ViewModel.errorCommand;
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.videoItems
                        ViewModelVideoItems = ViewModel.videoItems;
                        // read ViewModel.videoItemViewBinding
                        ViewModelVideoItemViewBinding = ViewModel.videoItemViewBinding;
                    }
                    updateRegistration(5, ViewModelVideoItems);

            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.channelItems
                        ViewModelChannelItems = ViewModel.channelItems;
                        // read ViewModel.channelItemViewBinding
                        ViewModelChannelItemViewBinding = ViewModel.channelItemViewBinding;
                    }
                    updateRegistration(6, ViewModelChannelItems);

            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.sortItems
                        ViewModelSortItems = ViewModel.sortItems;
                        // read ViewModel.sortItemViewBinding
                        ViewModelSortItemViewBinding = ViewModel.sortItemViewBinding;
                    }
                    updateRegistration(7, ViewModelSortItems);

            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.sortTitle
                        ViewModelSortTitle = ViewModel.sortTitle;
                    }
                    updateRegistration(8, ViewModelSortTitle);


                    if (ViewModelSortTitle != null) {
                        // read ViewModel.sortTitle.get()
                        SortTitleGet = ViewModelSortTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.categoryItems
                        ViewModelCategoryItems = ViewModel.categoryItems;
                        // read ViewModel.categoryItemViewBinding
                        ViewModelCategoryItemViewBinding = ViewModel.categoryItemViewBinding;
                    }
                    updateRegistration(9, ViewModelCategoryItems);

            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.content
                        ViewModelContent = ViewModel.content;
                    }
                    updateRegistration(10, ViewModelContent);


                    if (ViewModelContent != null) {
                        // read ViewModel.content.get()
                        ContentField = ViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.loading;
                    }
                    updateRegistration(11, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.get()
                        LoadingField = ViewModelLoading.get();
                    }
            }
        }
        // Layout managers are installed only on full invalidation, which the constructor triggers;
        // setting a new view model does not recreate them. linear(0, false) passes orientation 0
        // with no reversed layout. grid(3) gives mboundView14 a three-span grid for the sort
        // items.
        if ((dirtyFlags & 0x8000L) != 0) {

            ViewAdapter.setLayoutManager(this.categoryRecyclerView, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.typeRecyclerView, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView14, LayoutManagers.grid(3));
            ViewAdapter.setLayoutManager(this.mboundView9, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView8, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.videoRecyclerView, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Each adapter block uses the same mask as its read block, so the list and item
            // binding passed here were read in this pass. They are both null when the view model
            // is null.
            BindingRecyclerViewAdapters.setAdapter(this.categoryRecyclerView, ViewModelCategoryItemViewBinding, ViewModelCategoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.typeRecyclerView, ViewModelTypeItemViewBinding, ViewModelTypeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The back command drives mboundView1 and mboundView3, the error command drives
            // mboundView2 and mboundView5, and the retry command drives the mboundView16 button.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, ViewModelRetryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ViewModelErrorCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ViewModelErrorCommand, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The title string goes into mboundView11. A null observable or a null value passes
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, TitleGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The hint, content, loading and empty flags each drive the visibility of one
            // container: mboundView12, mboundView13, mboundView15 and mboundView17 respectively.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, HintField);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, ContentField);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The sort items fill mboundView14, the recycler given the three-span grid above.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView14, ViewModelSortItemViewBinding, ViewModelSortItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, LoadingField);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView17, EmptyField);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The sort title text goes into mboundView4; it is read from sortTitle under mask
            // 0xc100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, SortTitleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The videoItems list goes to mboundView8, not to the view named videoRecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, ViewModelVideoItemViewBinding, ViewModelVideoItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The channelItems list goes to mboundView9 with its own item binding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, ViewModelChannelItemViewBinding, ViewModelChannelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The view named videoRecyclerView shows topItems, which is registered under slot 4.
            BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, ViewModelTopItemViewBinding, ViewModelTopItems, null, null, null, null);
        }
    }
}
