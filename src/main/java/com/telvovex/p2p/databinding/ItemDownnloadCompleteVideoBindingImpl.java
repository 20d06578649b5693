/*
 * Binds a grouped download row to a DownloadCompleteItem, with a checkbox that writes back to the
 * item. setItem sets 0x20, and each of five observed fields owns a bit by observer slot: 0x1
 * item.checked, 0x2 item.selectAllText, 0x4 item.totalSize, 0x8 item.viewModel.editMode and 0x10
 * item.title; 0x40 is a full refresh. executeBindings snapshots the mask and, for each set bit,
 * re-reads the matching value and updates one view, while the item's commands and first entity are
 * read only on 0x20 or 0x40. mboundView3checkedAttrChanged copies user toggles of the checkbox
 * back into item.checked.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mine.DownloadCompleteItem;

public class ItemDownnloadCompleteVideoBindingImpl extends ItemDownnloadCompleteVideoBinding  {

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
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.CheckBox mboundView3;
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView3checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked.get()
            //         is item.checked.set((boolean) newValue)
            boolean itemCheckedGet = false;

            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            DownloadCompleteItem item = mItem;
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


                    // This set() reaches onCheckedChanged and marks 0x1, so the next pass sets the
                    // checkbox to the value it already holds.
                    itemChecked.set(((boolean) (itemCheckedGet)));
                }
            }
        }
    };

    public ItemDownnloadCompleteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: 0 is the root LinearLayout, 1 rootLayout, 2 the checkbox, 3 the cover
        // image, and 4 to 6 the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDownnloadCompleteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, matching the five updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            );
        // mapBindings used this tag to find the view; the tag is cleared now that a field holds
        // the view.
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[6];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which every mask in executeBindings contains (0x61, 0x68, 0x60,
                // 0x64, 0x62, 0x70 and 0x40), so the next pass reads every value and reinstalls
                // the listener.
                mDirtyFlags = 0x40L;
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
        // 12 is the only id accepted; a non-null value that is not a DownloadCompleteItem fails
        // the cast.
        if (12 == variableId) {
            setItem((DownloadCompleteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DownloadCompleteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on property 12 hear of the new item now; the views update only once the
        // requested rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            // Slot numbers come from the updateRegistration calls in executeBindings: slot 1 holds
            // item.selectAllText, slot 2 item.totalSize, slot 3 item.viewModel.editMode and slot 4
            // item.title; the handler a slot calls only decides which bit is set.
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        // Field id 0 is what ObservableField and ObservableBoolean send on set(); any other id
        // leaves the mask untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableBoolean item0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a change during this pass sets fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        DownloadCompleteItem item = mItem;
        boolean itemCheckedGet = false;
        int itemViewModelVisibilityVISIBLEGONE = 0;
        com.telvovex.p2p.ui.mine.DownloadCompleteViewModel viewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemChecked = null;
        com.telvovex.p2p.entity.table.VideoDownloadEntity itemEntities2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemTotalSize = null;
        java.lang.String itemTotalSizeGet = null;
        java.util.List<com.telvovex.p2p.entity.table.VideoDownloadEntity> itemEntities = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemSelectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemCountCommand = null;
        java.lang.String itemEntities2GetCoverUrl = null;
        androidx.databinding.ObservableBoolean itemViewModelVisibility = null;
        boolean itemViewModelVisibilityGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemOpenCommand = null;
        java.lang.Boolean itemCheckedGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> itemSelectAllText = null;
        java.lang.String itemSelectAllTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means checked changed (0x1), a new item (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.checked;
                    }
                    updateRegistration(0, itemChecked);


                    // A null Boolean, like a missing item or field, unboxes to false and leaves
                    // the checkbox unchecked.
                    if (itemChecked != null) {
                        // read item.checked.get()
                        itemCheckedGet2 = itemChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked.get())
                    itemCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGet2);
            }
            // 0x68 covers editMode's bit 0x8; the observer moves to the current view model's
            // editMode, so toggling it later marks 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.viewModel
                        viewModel = item.viewModel;
                    }


                    if (viewModel != null) {
                        // read item.viewModel.editMode
                        itemViewModelVisibility = viewModel.editMode;
                    }
                    updateRegistration(3, itemViewModelVisibility);


                    // editMode true gives View.VISIBLE for rootLayout; false, or no view model,
                    // gives View.GONE.
                    if (itemViewModelVisibility != null) {
                        // read item.viewModel.editMode.get()
                        itemViewModelVisibilityGet = itemViewModelVisibility.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(itemViewModelVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    itemViewModelVisibilityVISIBLEGONE = ((itemViewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The commands and entities are plain fields, read only on a new item or a full
            // refresh; in-place changes to them show only after setItem or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (item != null) {
                        // read item.selectCommand
                        itemSelectCommand = item.selectCommand;
                        // read item.entities
                        itemEntities = item.entities;
                        // read item.openCommand
                        itemOpenCommand = item.openCommand;
                        // read item.countCommand
                        itemCountCommand = item.countCommand;
                    }


                    // Only the first entity is read, and only for its cover URL; a null list or a
                    // null first entry leaves the URL null.
                    if (itemEntities != null) {
                        // read item.entities.get(0)
                        itemEntities2 = itemEntities.get(0);
                    }


                    if (itemEntities2 != null) {
                        // read item.entities.get(0).getCoverUrl()
                        itemEntities2GetCoverUrl = itemEntities2.getCoverUrl();
                    }
            }
            // 0x64 means totalSize's slot-2 bit 0x4, a new item or a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.totalSize
                        itemTotalSize = item.totalSize;
                    }
                    updateRegistration(2, itemTotalSize);


                    if (itemTotalSize != null) {
                        // read item.totalSize.get()
                        itemTotalSizeGet = itemTotalSize.get();
                    }
            }
            // 0x62 means selectAllText's slot-1 bit 0x2, a new item or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.selectAllText
                        itemSelectAllText = item.selectAllText;
                    }
                    updateRegistration(1, itemSelectAllText);


                    if (itemSelectAllText != null) {
                        // read item.selectAllText.get()
                        itemSelectAllTextGet = itemSelectAllText.get();
                    }
            }
            // 0x70 means title's slot-4 bit 0x10, a new item 0x20 or a full refresh 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(4, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: a title set() marks 0x10, which among the masks below matches only 0x70, so
            // mboundView6's text is the single view touched; flipping editMode marks 0x8 and
            // reaches only this visibility call.
            this.rootLayout.setVisibility(itemViewModelVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A click on rootLayout runs selectCommand; mboundView2 runs countCommand on long
            // press and openCommand on click.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView2, itemCountCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemOpenCommand, false);
            // The first entity's cover URL is handed over with ic_video_default as the drawable
            // resource argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, itemEntities2GetCoverUrl, com.huli.hlfilms.R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemCheckedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full refresh because the inverse listener is a fixed field; no
            // separate OnCheckedChangeListener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3checkedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSelectAllTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTotalSizeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checked
        flag 1 (0x2L): item.selectAllText
        flag 2 (0x4L): item.totalSize
        flag 3 (0x8L): item.viewModel.visibility
        flag 4 (0x10L): item.title
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
