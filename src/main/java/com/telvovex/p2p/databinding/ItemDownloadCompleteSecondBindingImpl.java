/*
 * Binds a downloaded-video row to a DownloadCompleteSecondItem in both directions. setItem and
 * three observed fields (item.checked, item.subtitle and item.viewModel.editMode) set bits in
 * mDirtyFlags. executeBindings reads a snapshot of those bits and updates only the affected views:
 * checkbox state, subtitle text, rootLayout visibility, and the click commands, name and cover
 * taken from item.entity. The other direction runs through mboundView2checkedAttrChanged, which
 * copies the checkbox's state back into item.checked when the user toggles it. Bit 0x10 marks a
 * full refresh and is the only case that installs that listener.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.module.mine.DownloadCompleteSecondItem;

public class ItemDownloadCompleteSecondBindingImpl extends ItemDownloadCompleteSecondBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView2checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked.get()
            //         is item.checked.set((boolean) newValue)
            boolean itemCheckedGet = false;

            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            DownloadCompleteSecondItem item = mItem;
            // item.checked
            androidx.databinding.ObservableField<java.lang.Boolean> itemChecked = null;
            // item.checked != null
            boolean itemCheckedJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemChecked = item.checked;

                itemCheckedJavaLangObjectNull = (itemChecked) != (null);
                if (itemCheckedJavaLangObjectNull) {




                    itemCheckedGet = callbackArg_0;


                    // This set() fires onCheckedChanged, which marks 0x1 and schedules a pass that
                    // pushes the same value back; CompoundButtonBindingAdapter.setChecked does
                    // nothing when the state already matches, so the round trip ends there.
                    itemChecked.set(((boolean) (itemCheckedGet)));
                }
            }
        }
    };

    public ItemDownloadCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 is the root, 1 rootLayout, 2 the checkbox, 3 the cover, and 4 and 5
        // the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDownloadCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one per observed field: 0 checked, 1 subtitle, 2 editMode.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is contained in every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18
                // and 0x10), so the next pass redoes all reads and reinstalls the checkbox
                // listener.
                mDirtyFlags = 0x10L;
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
        // 12 is the same id notified in setItem; any other id is refused with false.
        if (12 == variableId) {
            setItem((DownloadCompleteSecondItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DownloadCompleteSecondItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 is registered with item.viewModel.editMode in executeBindings, so an
                // editMode change marks bit 0x4.
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        // Observable fields signal set() with field id 0; only that id counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableBoolean item0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadCompleteSecondItem item = mItem;
        boolean itemCheckedGet = false;
        java.lang.String itemEntityGetComplete_name = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisibilityVisibilityVISIBLE = 0;
        java.lang.Boolean itemCheckedGet1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemContentCommand = null;
        com.telvovex.p2p.ui.mine.DownloadCompleteSecondViewModel viewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemRootCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChecked = null;
        com.telvovex.p2p.entity.table.VideoDownloadEntity entity = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        androidx.databinding.ObservableBoolean itemViewModelVisibility = null;
        boolean itemViewModelVisibilityGet = false;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemEntityGetCoverUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means checked changed (0x1), a new item (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.checked;
                    }
                    // Points observer slot 0 at the current checked field, dropping the
                    // observation of a previous item's field.
                    updateRegistration(0, itemChecked);


                    // A missing item, a missing field or a null value all end as false from
                    // safeUnbox, so the checkbox shows unchecked.
                    if (itemChecked != null) {
                        // read item.checked.get()
                        itemCheckedGet1 = itemChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked.get())
                    itemCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGet1);
            }
            // 0x1a means subtitle changed, a new item or a full refresh; a null subtitle is passed
            // on as null text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.subtitle;
                    }
                    updateRegistration(1, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read item.subtitle.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            // 0x1c adds editMode's bit 0x4 to the new-item and refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.viewModel
                        viewModel = item.viewModel;
                    }


                    if (viewModel != null) {
                        // read item.viewModel.editMode
                        itemViewModelVisibility = viewModel.editMode;
                    }
                    updateRegistration(2, itemViewModelVisibility);


                    // editMode true gives View.VISIBLE for rootLayout; false, or no view model,
                    // gives View.GONE.
                    if (itemViewModelVisibility != null) {
                        // read item.viewModel.editMode.get()
                        itemViewModelVisibilityGet = itemViewModelVisibility.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemViewModelVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxItemVisibilityVisibilityVISIBLE = ((itemViewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The entity and the two commands are plain fields, not observed, so they are re-read
            // only when the item is replaced (0x8) or on a full refresh; changing them in place
            // shows only after setItem or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.entity
                        entity = item.entity;
                        // read item.rootCommand
                        itemRootCommand = item.rootCommand;
                        // read item.contentCommand
                        itemContentCommand = item.contentCommand;
                    }


                    if (entity != null) {
                        // read item.entity.getComplete_name()
                        itemEntityGetComplete_name = entity.getComplete_name();
                        // read item.entity.getCoverUrl()
                        itemEntityGetCoverUrl = entity.getCoverUrl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: turning editMode on sets only 0x4, which matches 0x1c but not 0x19, 0x1a or
            // 0x18, so this visibility update is the only view change.
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisibilityVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A click on rootLayout runs rootCommand and a click on the root view runs
            // contentCommand; with no item both commands are passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemRootCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemContentCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEntityGetComplete_name);
            // The cover URL goes to the image adapter together with the ic_video_default drawable
            // resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, itemEntityGetCoverUrl, com.huli.hlfilms.R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh because the listener is a fixed field; the null
            // first argument attaches no separate OnCheckedChangeListener beside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2checkedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSubtitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item.viewModel.visibility
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
