/*
 * Binds one collection row to a CollectionItem: a cover image, a checkbox, a title, a subtitle, a
 * name, an icon and a selection layout. setItem, four observable fields and invalidateAll each set
 * one dirty bit: 0x1 selected, 0x2 titleSpan, 0x4 subtitle, 0x8 the view model's isEditMode, 0x10
 * item and 0x20 full refresh. executeBindings then refreshes only the views tied to those bits.
 * The checkbox is two-way: the inverse listener writes its state into Item.selected, and the
 * registration on that field feeds changes back as bit 0x1. Edit mode lives on the shared view
 * model, so toggling it rebinds every row registered to it.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mine.collection.CollectionItem;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMineCollectionBindingImpl extends ItemMineCollectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_item has no binding expression, so it is found by id and given slot 8, one past the
        // tagged views; this is why mapBindings below reserves nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.ImageView mboundView7;
    // writes the check box state back into Item.selected
    public androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes. If mItem or its selected field is null, the click
        // is dropped; otherwise set() fires onCheckedChange, which marks bit 0x1.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            // Item
            CollectionItem Item = mItem;
            // Item.selected
            androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected = null;

            if ((Item) != (null)) {
                ItemSelected = Item.selected;
                if ((ItemSelected) != (null)) {
                    ItemSelected.set((callbackArg_0));
                }
            }
        }
    };

    public ItemMineCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 for the tagged views and 8 for rl_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMineCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields are declared: 0 selected, 1 titleSpan, 2 subtitle, 3
        // isEditMode. Slot 3 is the cover, slot 1 is itemLayout, and slot 8 is passed as the base
        // class's rlItem argument.
        super(bindingComponent, root, 4
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.cover.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x20, so the first pass binds every view and
        // also installs the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (12 == variableId) {
            setItem((CollectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10 and requests a rebind; this does not reinstall the checkbox listener, because
     * that listener reads mItem at each change.
     */
    public void setItem(@Nullable CollectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChange((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEditModeChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers reacts only to fieldId 0, which ObservableField and
     * ObservableBoolean report on set(), and marks its own bit from 0x1 to 0x8.
     */
    public final boolean onCheckedChange(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChange(androidx.databinding.ObservableField<android.text.SpannableString> ItemTitleSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditModeChange(androidx.databinding.ObservableBoolean ItemViewModelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are swapped out under the lock, so changes made during binding, such as a checkbox
        // write, are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ItemViewModelIsEditMode = null;
        int ItemViewModelIsEditModeInt0ItemViewModelIsEditModeInt81 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet = false;
        com.telvovex.p2p.ui.mine.collection.CollectionViewModel ItemViewModel = null;
        java.lang.String javaLangStringItemSubtitleGet = null;
        com.telvovex.p2p.entity.VideoCollectionBeanEntry ItemEntry = null;
        BindingCommand ItemSelectCommand = null;
        java.lang.String ItemEntryVodName = null;
        BindingCommand ItemClickCommand = null;
        java.lang.String ItemEntryVodPic = null;
        CollectionItem Item = mItem;
        java.lang.Boolean ItemSelectedGet = null;
        int ItemEntryTypePid = 0;
        boolean ItemViewModelIsEditModeGet = false;
        android.graphics.drawable.Drawable ItemIcon = null;
        android.text.SpannableString javaLangStringItemTitleSpanGet = null;
        boolean ItemEntryTypePid1 = false;
        boolean ItemEntryTypePid1DataBindingUtilGetBuildSdkIntINTInverseMethodsInt1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ItemTitleSpan = null;
        androidx.databinding.ObservableField<java.lang.String> ItemSubtitle = null;

        // For example, toggling isEditMode sets 0x8, so only the 0x38 blocks run and only
        // itemLayout visibility changes; a new item (0x10) runs every block.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {

                        if (Item != null) {
                            // read Item.entry
                            ItemEntry = Item.entry;
                            // read Item.selectCommand
                            ItemSelectCommand = Item.selectCommand;
                            // read Item.icon
                            ItemIcon = Item.icon;
                            // read Item.clickCommand
                            ItemClickCommand = Item.clickCommand;
                        }


                        if (ItemEntry != null) {
                            // read Item.entry.TypePid
                            ItemEntryTypePid = ItemEntry.getType_pid();
                            // read Item.entry.VodName
                            ItemEntryVodName = ItemEntry.getVod_name();
                            // read Item.entry.VodPic
                            ItemEntryVodPic = ItemEntry.getVod_pic();
                        }


                        // read Item.entry.TypePid != 1
                        ItemEntryTypePid1 = (ItemEntryTypePid) != (1);


                        // read Item.entry.TypePid == 1
                        ItemEntryTypePid1DataBindingUtilGetBuildSdkIntINTInverseMethodsInt1 = (ItemEntryTypePid) == (1);
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (Item != null) {
                            // read Item.viewModel
                            ItemViewModel = Item.viewModel;
                        }


                        if (ItemViewModel != null) {
                            // read Item.viewModel.isEditMode
                            ItemViewModelIsEditMode = ItemViewModel.isEditMode;
                        }
                        // Registering even a null field drops the listener left over from a
                        // previous item or view model.
                        updateRegistration(3, ItemViewModelIsEditMode);


                        if (ItemViewModelIsEditMode != null) {
                            // read Item.viewModel.isEditMode.get()
                            ItemViewModelIsEditModeGet = ItemViewModelIsEditMode.get();
                        }
                        if(ItemViewModelIsEditModeGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }


                        // read Item.viewModel.isEditMode.get() ? 0 : 8
                        ItemViewModelIsEditModeInt0ItemViewModelIsEditModeInt81 = (ItemViewModelIsEditModeGet) ? (0) : (8);
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (Item != null) {
                            // read Item.selected
                            ItemSelected = Item.selected;
                        }
                        updateRegistration(0, ItemSelected);


                        if (ItemSelected != null) {
                            // read Item.selected.get()
                            ItemSelectedGet = ItemSelected.get();
                        }


                        // safeUnbox turns a null Boolean into false, so an item whose selected
                        // value was never set shows an unchecked box.
                        androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(ItemSelectedGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (Item != null) {
                            // read Item.titleSpan
                            ItemTitleSpan = Item.titleSpan;
                        }
                        updateRegistration(1, ItemTitleSpan);


                        if (ItemTitleSpan != null) {
                            // read Item.titleSpan.get()
                            javaLangStringItemTitleSpanGet = ItemTitleSpan.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (Item != null) {
                            // read Item.subtitle
                            ItemSubtitle = Item.subtitle;
                        }
                        updateRegistration(2, ItemSubtitle);


                        if (ItemSubtitle != null) {
                            // read Item.subtitle.get()
                            javaLangStringItemSubtitleGet = ItemSubtitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.setImageUri(this.cover, ItemEntryVodPic, R.drawable.ic_video_default);
            // A tap on itemLayout runs selectCommand and a tap anywhere else on the row runs
            // clickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, ItemSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemClickCommand, false);
            // TypePid 1 shows tvTitle and hides subtitleView; any other value, including 0 for a
            // null entry, does the reverse.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTitle, ItemEntryTypePid1DataBindingUtilGetBuildSdkIntINTInverseMethodsInt1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.subtitleView, ItemEntryTypePid1);
            TextViewBindingAdapter.setText(this.tvName, ItemEntryVodName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, ItemIcon);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This block runs for edit-mode and item changes only, so it is skipped when selection
            // or text changes.
            this.itemLayout.setVisibility(ItemViewModelIsEditModeInt0ItemViewModelIsEditModeInt81);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemSelectedGet);
        }
        // Bit 0x20 comes only from invalidateAll, so the inverse listener is attached at
        // construction and after each full refresh, not on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title and subtitle text are set from fields that were read only when their own
            // bit or an item-level bit was set.
            TextViewBindingAdapter.setText(this.tvTitle, javaLangStringItemTitleSpanGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, javaLangStringItemSubtitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
