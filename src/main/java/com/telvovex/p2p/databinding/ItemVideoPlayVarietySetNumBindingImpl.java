/*
 * Binds one BottomItemViewModel to a cell made of rootLayout, ivBackground and tvSetNum. The title
 * of item.video becomes the label text, the item's click command goes on rootLayout, and the
 * observable selected flag drives ivBackground's visibility, the label background and the label
 * color. Bit 0x1 is the selected slot, 0x2 a new item and 0x4 a full invalidation, and
 * executeBindings takes and clears them under the lock. selected is re-read whenever any bit is
 * set, while the title and click command are re-read only for 0x2 or 0x4.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.module.home.video.play.BottomItemViewModel;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoPlayVarietySetNumBindingImpl extends ItemVideoPlayVarietySetNumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is located by id; mapBindings fills all three indices from view tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // one bit per observable field and per variable whose binding must be re-run
    public long mDirtyFlags = -1L;

    public ItemVideoPlayVarietySetNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, tvSetNum at 1 and ivBackground at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemVideoPlayVarietySetNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, 0, used for item.selected.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[2]);

        this.ivBackground.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSetNum = (android.widget.TextView) bindings[1];
        this.tvSetNum.setTag(null);
        setRootTag(root);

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
            // 4 is 0x4, contained in both masks 0x7 and 0x6, so the next pass rewrites every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the only variable id accepted; any other id returns false.
        if (12 == variableId) {
            setVarietySetNumItem((BottomItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x2 is in both masks, so a new item re-reads its video title, click command and selected
     * field.
     */
    public void setVarietySetNumItem(@Nullable BottomItemViewModel VarietySetNumItem) {
        this.item = VarietySetNumItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other number returns false.
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in mask 0x7 but not 0x6, so a selected change restyles the cell and leaves the
     * text and click command unchanged.
     */
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during this pass leaves
        // a bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidDatabindingCollectionsDynamicUtilgetFromSparseAreSelectedImgTrue1AreSelectedImgFalse = null;
        int itemSelectedTvSetNumAndroidColorColor42BD56TvSetNumAndroidColorBlack = 0;
        int itemSelectedRootLayoutVisibilityIsViewGONEViewViewVISIBLE = 0;
        com.telvovex.p2p.entity.VideoBean itemVideo = null;
        BottomItemViewModel itemVar = item;
        java.lang.String itemVideoTitle = null;
        BindingCommand itemClickCommand = null;
        boolean itemSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // video and clickCommand are plain fields with no listener; a title changed inside
            // video shows only after setVarietySetNumItem or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemVar != null) {
                        // read item.video
                        itemVideo = itemVar.video;
                        // read item.clickCommand
                        itemClickCommand = itemVar.clickCommand;
                    }


                    // A null video leaves the title null, which clears the label text.
                    if (itemVideo != null) {
                        // read item.video.title
                        itemVideoTitle = itemVideo.getTitle();
                }
            }

                    // Runs on every pass that has any bit set, since its enclosing mask 0x7 covers
                    // all three bits.
                    androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
                    if (itemVar != null) {
                        // read item.selected
                        itemSelected = itemVar.selected;
                    }
                    // Moves the slot 0 listener to the current item's selected field, or drops it
                    // when that field is null.
                    updateRegistration(0, itemSelected);


                    // read item.selected.get()
                    itemSelectedGet = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: selected true gives the _selector background, color_42BD56 and a
                    // VISIBLE ivBackground; false, or a null that safeUnbox turns into false,
                    // gives the plain background, black and GONE.
                    androidDatabindingCollectionsDynamicUtilgetFromSparseAreSelectedImgTrue1AreSelectedImgFalse = androidx.databinding.ViewDataBinding.getDrawableFromResource(tvSetNum, (itemSelectedGet) ? R.drawable.bg_home_search_tv_set_num_selector : R.drawable.bg_home_search_tv_set_num);
                    // read item.selected.get() ? @color/color_42BD56 : @color/black
                    itemSelectedTvSetNumAndroidColorColor42BD56TvSetNumAndroidColorBlack = ((itemSelectedGet) ? (getColorFromResource(tvSetNum, R.color.color_42BD56)) : (getColorFromResource(tvSetNum, R.color.black)));
                    // read item.selected.get() ? View.VISIBLE : View.GONE
                    itemSelectedRootLayoutVisibilityIsViewGONEViewViewVISIBLE = ((itemSelectedGet) ? (View.VISIBLE) : (View.GONE));
        }
        // These three writes share mask 0x7, so every pass with any bit set restyles the cell.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivBackground.setVisibility(itemSelectedRootLayoutVisibilityIsViewGONEViewViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSetNum, androidDatabindingCollectionsDynamicUtilgetFromSparseAreSelectedImgTrue1AreSelectedImgFalse);
            this.tvSetNum.setTextColor(itemSelectedTvSetNumAndroidColorColor42BD56TvSetNumAndroidColorBlack);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The click command and the title share mask 0x6 and are written only for a new
                // item or a full invalidation.
                ViewAdapter.onClickCommand(this.rootLayout, itemClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetNum, itemVideoTitle);
        }
    }

    /**
     * Receives the video title, the selection background and the selection text color.
     */
    @NonNull
    public final android.widget.TextView tvSetNum;
}
