/*
 * Connects the home fragment's layout to a HomeViewModel. Three ObservableField<Boolean> values,
 * isLoading, isEmpty and isVisible, switch the visibility of three views, and five BindingCommand
 * fields become click handlers on the header views. A change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, re-reads only what
 * is marked and applies it. Bit 0x8 marks a new view model and 0x10 a full refresh; either one
 * redoes every property, and only these two refresh the commands.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are looked up by id into slots 10 to 15; slots 0 to 9 hold
     * views found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_home_search, 10);
        sViewsWithIds.put(R.id.marqueeText, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.vp_content, 13);
        sViewsWithIds.put(R.id.img_loading, 14);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 15);
    }
    /**
     * Bound views held only here: mboundView2 and mboundView9 take click commands, while
     * mboundView6, mboundView7 and mboundView8 follow isLoading, isVisible and isEmpty.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.Button mboundView9;

    /**
     * 16 is the length of the bindings array, one entry for each slot 0 to 15.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match updateRegistration ids 0 to 2. Slot 0, a LinearLayout,
        // becomes headerLayout, and slot 1, a RelativeLayout, becomes topLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telvovex.p2p.util.ScrollTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.telvovex.p2p.widgets.viewpager.SuperViewPager) bindings[13]
            );
        // Binding tags are only needed while views are mapped, so each bound view's tag is reset;
        // the root gets its own tag from setRootTag.
        this.leftIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.topLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass attaches all listeners and commands.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so assigning it alone forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 12 is the view model here, as in the share binding. Any other id returns false,
     * and a value that is not a HomeViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the viewModel variable
        if (12 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 after storing the view model, so the next pass re-reads all three observables
     * and all five commands from it. With null, every bound value and command becomes null.
     */
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is isLoading, 1 is isEmpty and 2 is
     * isVisible, matching bits 0x1, 0x2 and 0x4. A true result asks the framework for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the bit; the
     * two methods below follow the same rule.
     */
    public final boolean onChangeViewModelIsLoading(ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVisible(ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads dirty properties into locals, then writes each view under the same mask as its read,
     * so a view is touched only when its source changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so a change during this pass sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActionCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLeftCommand = null;
        com.telvovex.p2p.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTitleCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.Boolean viewModelIsVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContentCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands have no listeners, so they are re-read only with a new view model (0x8)
            // or a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.actionCommand
                        viewModelActionCommand = viewModel.actionCommand;
                        // read viewModel.leftCommand
                        viewModelLeftCommand = viewModel.leftCommand;
                        // read viewModel.titleCommand
                        viewModelTitleCommand = viewModel.titleCommand;
                        // read viewModel.contentCommand
                        viewModelContentCommand = viewModel.contentCommand;
                    }
            }
            // 0x19 is isLoading's bit 0x1 plus 0x8 and 0x10. If only isEmpty changes, the flags
            // are 0x2: 0x2 & 0x1a is nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are zero, so only
            // mboundView8's visibility is set.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Moves slot 0's listener onto the current isLoading observable, or removes it
                    // when there is none.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    updateRegistration(2, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
        }
        // contentCommand is attached to both mboundView2 and topLayout, so a click on either one
        // runs it. leftCommand, searchCommand, actionCommand and titleCommand each go to one view.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftIcon, viewModelLeftCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchIcon, viewModelSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelContentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topLayout, viewModelContentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelTitleCommand, false);
        }
        // Visibility gets the Boolean as read, which is null when the view model or the observable
        // is missing.
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelIsEmptyGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
