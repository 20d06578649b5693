/*
 * Binds one DownloadSetNumItem to a cell made of rootLayout, ivBackground and tvSetNum. The item's
 * title becomes the label text, and its selected flag switches ivBackground's visibility and the
 * label background; the label color comes from selected and, only when not selected, from
 * colorState. Observable slots 0 to 2 (colorState, selected, title) set bits 0x1, 0x2 and 0x4, a
 * new item sets 0x8, and invalidateAll sets 0x10. executeBindings takes and clears these under the
 * lock, then adds 0x20 or 0x40 to its local copy to record whether selected was false or true.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.module.home.video.play.DownloadSetNumItem;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoPlayTvSetNumBindingImpl extends ItemVideoPlayTvSetNumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is located by id; mapBindings fills all three binding indices from view tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // one bit per observable field and per variable whose binding must be re-run
    public long mDirtyFlags = -1L;

    public ItemVideoPlayTvSetNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, tvSetNum at 1 and ivBackground at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemVideoPlayTvSetNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2, used for colorState, selected and title.
        super(bindingComponent, root, 3,
                (android.widget.ImageView) bindings[2]);

        this.ivBackground.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSetNum = (android.widget.TextView) bindings[1];
        this.tvSetNum.setTag(null);
        setRootTag(root);

        // Sets the full-invalidation bit so the first pass fills the cell.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is contained in every mask checked before the per-pass bits are
            // added, so the next pass recomputes every value the current selected state needs.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the only variable id accepted; any other id returns false.
        if (12 == variableId) {
            setTvSetNumItem((DownloadSetNumItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x8, which, like 0x10, is in every initial mask. The selected and title registrations
     * move to the new item's observables, and colorState's also moves when the new item is not
     * selected.
     */
    public void setTvSetNumItem(@Nullable DownloadSetNumItem TvSetNumItem) {
        this.item = TvSetNumItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot 0 to colorState, 1 to selected and 2 to title; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onColorStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is item.colorState. Bit 0x1 is only in mask 0x1b, so it re-reads selected and
     * recomputes the text color, leaving visibility and background alone.
     */
    public final boolean onColorStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is item.selected; bit 0x2 hits masks 0x1b and 0x1a, which update the text color,
     * ivBackground's visibility and the label background.
     */
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is item.title; bit 0x4 hits only mask 0x1c, the label text.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made during this pass leaves
        // a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidDatabindingCollectionsDynamicUtilgetFromSparseAreSelectedImgTrue1AreSelectedImgFalse = null;
        int itemColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack = 0;
        DownloadSetNumItem itemVar = item;
        boolean itemSelectedGet = false;
        BindingCommand itemClickCommand = null;
        int itemSelectedIsViewGONEViewViewVISIBLE = 0;
        java.lang.String itemTitleGet = null;
        int itemSelectedGetInt1ColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // clickCommand is a plain field, so it is read only for a new item or a full
            // invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (itemVar != null) {
                        // read item.clickCommand
                        itemClickCommand = itemVar.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
                    if (itemVar != null) {
                        // read item.selected
                        itemSelected = itemVar.selected;
                    }
                    // Moves the slot 1 listener to the current item's selected field, or drops it
                    // when that field is null.
                    updateRegistration(1, itemSelected);


                    // read item.selected.get()
                    itemSelectedGet = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
                // Records the branch in the local flags: 0x20 (not selected) lets the colorState
                // block below run, and 0x40 (selected) skips it. A null field or null value
                // unboxes to false.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: selected true gives VISIBLE and the _selector background; false or null
                // gives GONE and the plain background.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read item.selected.get() ? View.VISIBLE : View.GONE
                    itemSelectedIsViewGONEViewViewVISIBLE = ((itemSelectedGet) ? (View.VISIBLE) : (View.GONE));

                    // The drawable is resolved through tvSetNum's context.
                    androidDatabindingCollectionsDynamicUtilgetFromSparseAreSelectedImgTrue1AreSelectedImgFalse = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvSetNum, (itemSelectedGet) ? R.drawable.bg_home_search_tv_set_num_selector : R.drawable.bg_home_search_tv_set_num);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
                    if (itemVar != null) {
                        // read item.title
                        itemTitle = itemVar.title;
                    }
                    // Moves the slot 2 listener to the current item's title field.
                    updateRegistration(2, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // Runs only when this pass found selected false, since 0x20 is set nowhere else; while
        // selected is true, colorState is neither read nor re-registered.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.ObservableField<java.lang.Boolean> itemColorState = null;
                if (itemVar != null) {
                    // read item.colorState
                    itemColorState = itemVar.colorState;
                }
                updateRegistration(0, itemColorState);


                // read item.colorState.get()
                boolean itemColorStateGet = ViewDataBinding.safeUnbox(itemColorState != null ? itemColorState.get() : null);
            if((dirtyFlags & 0x20L) != 0) {
                if(itemColorStateGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.colorState.get() ? @color/color_999999 : @color/black
                itemColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack = ((itemColorStateGet) ? (getColorFromResource(tvSetNum, R.color.color_999999)) : (getColorFromResource(tvSetNum, R.color.black)));
        }
        // Example: selected true gives color_42BD56 regardless of colorState; selected false with
        // colorState true gives color_999999, and with colorState false or null gives black.
        if((dirtyFlags & 0x1bL) != 0) {
            if(itemSelectedGet) {
                    itemSelectedGetInt1ColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack = getColorFromResource(tvSetNum, R.color.color_42BD56);
            }
            else {
                    itemSelectedGetInt1ColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack = itemColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Attaches the item's click command to the whole cell.
                ViewAdapter.onClickCommand(this.rootLayout, itemClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility and background share mask 0x1a, so a colorState change alone leaves them
            // as they are.
            this.ivBackground.setVisibility(itemSelectedIsViewGONEViewViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSetNum, androidDatabindingCollectionsDynamicUtilgetFromSparseAreSelectedImgTrue1AreSelectedImgFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetNum, itemTitleGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The text color is rewritten whenever selected, colorState, the item or a full
            // invalidation marked the pass.
            this.tvSetNum.setTextColor(itemSelectedGetInt1ColorStateInt1tvSetNumAndroidColorColor999999tvSetNumAndroidColorBlack);
        }
    }

    @NonNull
    public final android.widget.TextView tvSetNum;
}
