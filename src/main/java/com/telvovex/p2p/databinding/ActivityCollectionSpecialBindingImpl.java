/*
 * Connects the collection-list screen's views to a CollectionSpecialViewModel, so that changes in
 * the view model show up on screen. Each observable value of the view model is watched under a
 * local id from 0 to 4 and owns one bit in mDirtyFlags. Replacing the view model sets bit 0x40 and
 * invalidateAll sets bit 0x80. When a value fires, onFieldChange sets that value's bit and a
 * rebind is queued. executeBindings then takes a snapshot of the bits and re-reads only the groups
 * whose mask matches. It writes text, visibility, click commands and the list adapter into the
 * views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mine.collection.CollectionSpecialItem;

import com.moqi.sdk.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

/**
 * Description: 专题收藏
 */
public class ActivityCollectionSpecialBindingImpl extends com.telvovex.p2p.databinding.ActivityCollectionSpecialBinding  {

    /**
     * There are no included sub-layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to the binding slots 9 and 10. mapBindings finds these views by id,
        // not by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(com.huli.hlfilms.R.id.img_loading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree from root and fills an array of 11 slots, which the other
     * constructor then reads by index.
     */
    public ActivityCollectionSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCollectionSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching local ids 0 to
        // 4 in onFieldChange. Slots 10, 1 and 9 hold the image, recycler and text views that the
        // base class stores.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag is not left on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Marks every group dirty, so the first executeBindings writes all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x80 falls inside every mask that
                // executeBindings tests. So every group runs, and so does the one-time
                // layout-manager step.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still set, that is until executeBindings has
            // taken and cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 12 are accepted. Any other id returns false, so the caller can tell that
        // this binding holds no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.mine.collection.CollectionSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // the adapter variable is not bound to any view
    }
    public void setViewModel(@Nullable com.telvovex.p2p.ui.mine.collection.CollectionSpecialViewModel ViewModel) {
        // Bit 0x40 lies in every group mask except the layout-manager check, so the next pass
        // re-reads all values from the new view model. It also moves each observable registration
        // over to the new fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding's own property id 12 that viewModel has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // means a dirty bit was set and a rebind should follow. Slots outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableArrayList<CollectionSpecialItem>) object, fieldId);
            case 3 :
                return onChangeSelectFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        // Only a change reported under field id 0 marks bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditFlag(androidx.databinding.ObservableBoolean ObservableEditFlag, int fieldId) {
        // Sets bit 0x2 for the value registered in slot 1 (isEditMode).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableArrayList<CollectionSpecialItem> ObservableList, int fieldId) {
        // Sets bit 0x4 for the list in slot 2, whose size drives the empty-state view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectFlag(androidx.databinding.ObservableBoolean ObservableSelectFlag, int fieldId) {
        // Sets bit 0x8 for slot 3 (showError).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean ObservableLoadingFlag, int fieldId) {
        // Sets bit 0x10 for slot 4 (showLoading).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        BindingCommand viewModelSelectAllOnClickCommand = null;
        androidx.databinding.ObservableArrayList viewModelList = null;
        BindingCommand viewModelDeleteOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelSelectFlag = null;
        int viewModelListSize = 0;
        boolean viewModelListSizeInt0 = false;
        int viewModelListSizeVisibility = 0;
        com.telvovex.p2p.ui.mine.collection.CollectionSpecialViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelEditFlag = null;
        androidx.databinding.ObservableBoolean viewModelLoadingFlag = null;
        boolean viewModelEditFlagGet = false;
        BindingCommand viewModelRefreshCommand = null;
        boolean viewModelSelectFlagGet = false;
        boolean viewModelLoadingFlagGet = false;
        java.lang.String viewModelTitleGet1 = null;

        // The commands are plain fields, not observables. They are re-read only when the view
        // model is replaced (0x40) or everything is invalidated (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectAllCommand
                    viewModelSelectAllOnClickCommand = viewModel.selectAllCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteOnClickCommand = viewModel.deleteCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        // Runs when showError changed (0x8) or on 0xc0. updateRegistration(3, …) moves the
        // listener to the current field. With a null view model it registers null and the flag
        // stays false, which hides the view.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelSelectFlag = viewModel.showError;
                }
                updateRegistration(3, viewModelSelectFlag);


                if (viewModelSelectFlag != null) {
                    // read viewModel.showError.get()
                    viewModelSelectFlagGet = viewModelSelectFlag.get();
                }
        }
        // Same pattern for isEditMode, watched in slot 1 under bit 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelEditFlag = viewModel.isEditMode;
                }
                updateRegistration(1, viewModelEditFlag);


                if (viewModelEditFlag != null) {
                    // read viewModel.isEditMode.get()
                    viewModelEditFlagGet = viewModelEditFlag.get();
                }
        }
        // Same pattern for showLoading, watched in slot 4 under bit 0x10.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelLoadingFlag = viewModel.showLoading;
                }
                updateRegistration(4, viewModelLoadingFlag);


                if (viewModelLoadingFlag != null) {
                    // read viewModel.showLoading.get()
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }
        }
        // Runs when the items list changed (0x4) or on 0xc0. For example, an empty list gives size
        // 0, so mboundView2 becomes VISIBLE, while 3 items make it GONE. With a null view model
        // the size stays 0, so the empty view shows.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                updateRegistration(2, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.items.size()
                    viewModelListSize = viewModelList.size();
                }


                // read viewModel.items.size() == 0
                viewModelListSizeInt0 = viewModelListSize == 0;
                // Records in the local flag copy which branch of the size check was taken: 0x200
                // when empty, 0x100 otherwise.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelListSizeInt0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
                viewModelListSizeVisibility = viewModelListSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reads selectAllText under slot 0 and bit 0x1. Its current string becomes the text of
        // mboundView7.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectAllText
                    viewModelTitle = viewModel.selectAllText;
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.selectAllText.get()
                    viewModelTitleGet1 = viewModelTitle.get();
                }


                // read viewModel.selectAllText.get()
                viewModelTitleGet = viewModelTitleGet1;
        }
        // batch finished

        if ((dirtyFlags & 0xc0L) != 0) {

            // All three click commands are rebound together, because they are read in the same
            // 0xc0 group.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRefreshCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSelectAllOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelDeleteOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Shows or hides mboundView3 from showError.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelSelectFlagGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Shows or hides mboundView5 from showLoading.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelLoadingFlagGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shows or hides mboundView6 from isEditMode.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelEditFlagGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The empty-state visibility and the recycler adapter are set from the same list read.
            // The adapter gets the view model's itemBinding and items.
            this.mboundView2.setVisibility(viewModelListSizeVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only 0x80 reaches this step, and only invalidateAll or the initial all-ones flags
            // set it. So the linear layout manager is installed once rather than on every change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.title
        0x2L: viewModel.editFlag
        0x4L: viewModel.list
        0x8L: viewModel.selectFlag
        0x10L: viewModel.loadingFlag
        0x40L: viewModel
        0x80L: null
        0x100L: viewModel.list.size() != 0
        0x200L: viewModel.list.size() == 0
    flag mapping end*/
}
