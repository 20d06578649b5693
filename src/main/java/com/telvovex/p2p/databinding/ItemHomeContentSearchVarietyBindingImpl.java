/*
 * Binds one variety-search result row to a VarietySearchItem, where ten observable fields of the
 * item each feed one view, and the item's video entity, icon and three commands feed the cover,
 * icon, click handlers and two visibility rules. Each observable field has local id n (0 to 9) and
 * dirty bit 1<<n. Setting the view model sets 0x400 and invalidateAll sets 0x800, and every mask
 * tested in executeBindings contains both, so either one forces a full refresh. Change callbacks
 * only set bits under the object lock; executeBindings later snapshots and clears them,
 * re-registers observers, and writes only the views whose bits are set. The rl_top view is found
 * by id only and gets no bound data.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.search.item.VarietySearchItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 综艺搜索结果列表
 */
public class ItemHomeContentSearchVarietyBindingImpl extends ItemHomeContentSearchVarietyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rl_top has an id but no binding expression, so it only gets a slot, 14, the last of the
        // 15 slots that mapBindings fills.
        sViewsWithIds.put(R.id.rl_top, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Click target for playCommand, which actorView shares.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shows subtitle text and runs detailCommand on click.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Shows updateText, runs favoriteCommand, and is hidden while favoriteFlag is true.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Shows the item's icon drawable and is GONE whenever icon_type is 0, including when there is
     * no video.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Shows remarkText and is made visible unless the video's type_pid is 1.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Collects the 15 views into an array indexed by binding slot, then hands it to the array
     * constructor below.
     */
    public ItemHomeContentSearchVarietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentSearchVarietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching cases 0 to 9 of onFieldChange; the
        // casts must follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 10
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding markers the layout puts in view tags, so the tag of each bound view
        // starts out null.
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.scoreView.setTag(null);
        this.tagView.setTag(null);
        this.actorView.setTag(null);
        this.directorView.setTag(null);
        this.timeView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x800 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 lies in every mask executeBindings tests, so the next pass rereads and
                // rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass share one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x400 from setViewModel or a field bit that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; an unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemBadge((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeItemPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemHighlight((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass reread areaYearText and write it to
                    // directorView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemSubTitle(androidx.databinding.ObservableField<java.lang.String> ItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 leads to collectionTitle being written to timeView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 leads to subtitle being written to mboundView12.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBadge(androidx.databinding.ObservableField<android.text.SpannableString> ItemBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 leads to title being written to titleView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemPrice(androidx.databinding.ObservableField<android.text.SpannableString> ItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 leads to doubanScore being written to scoreView.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 leads to typeLabel being written to descView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemDesc(androidx.databinding.ObservableField<java.lang.String> ItemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 leads to updateText being written to mboundView13.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTag(androidx.databinding.ObservableField<java.lang.String> ItemTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 leads to remarkText being written to mboundView4.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemVip(androidx.databinding.ObservableField<java.lang.Boolean> ItemVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 only toggles the visibility of mboundView13.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemHighlight(androidx.databinding.ObservableField<android.text.SpannableString> ItemHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 leads to directorText being written to tagView.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is part of every mask, so switching rows rebinds all views and moves the observers
     * onto the new item's fields; a null item clears texts and commands.
     */
    public void setViewModel(@Nullable VarietySearchItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id, 12, that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (12 == variableId) {
            setViewModel((VarietySearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so one pass reads a single view model even if setViewModel runs meanwhile.
        VarietySearchItem viewModel = mViewModel;
        // These defaults stand when the view model or a field is null: null text and commands,
        // visibility 0 and false for the type flag.
        String viewModelNameGet = null;
        Drawable viewModelIcon = null;
        BindingCommand viewModelFavoriteCommand = null;
        BindingCommand viewModelDetailCommand = null;
        boolean viewModelVideoTypePid1 = false;
        int viewModelIconVisibility = 0;
        SpannableString viewModelHighlightGet = null;
        String viewModelTitleGet = null;
        String viewModelSubTitleGet = null;
        SpannableString viewModelPriceGet = null;
        BindingCommand viewModelPlayCommand = null;
        String viewModelTagGet = null;
        String viewModelVideoVodPic = null;
        Boolean viewModelVipGet = null;
        String viewModelDescGet = null;
        String viewModelLabelGet = null;
        SpannableString viewModelBadgeGet = null;

        // 0xfff covers bits 0 to 11, every bit the callbacks, setViewModel and invalidateAll can
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0xc01 is bit 0x1 plus 0x400 and 0x800; the field actually read is areaYearText.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.areaYearText;
                }
                // Observes the current field as local id 0 and replaces the previous item's
                // observer; with null it only drops the old one, and the text stays null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Reads collectionTitle, registered as local id 1.
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.collectionTitle;
                }
                updateRegistration(1, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
            // Reads subtitle, registered as local id 2.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.subtitle;
                }
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Reads title, a SpannableString, so titleView keeps its spans.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<SpannableString> viewModelBadge = null;
                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.title;
                }
                updateRegistration(3, viewModelBadge);
                if (viewModelBadge != null) {
                    // read viewModel.badge.get()
                    viewModelBadgeGet = viewModelBadge.get();
                }
            }
            // Reads doubanScore, also a SpannableString.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<SpannableString> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.doubanScore;
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // Icon, commands and video are not observable, so only a new view model (0x400) or a
            // full invalidate (0x800) rereads them.
            if ((dirtyFlags & 0xc00L) != 0) {
                RecommandVideosEntity viewModelVideo = null;
                int viewModelVideoTypePid = 0;
                int viewModelVideoIconType = 0;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.favoriteCommand
                    viewModelFavoriteCommand = viewModel.favoriteCommand;
                    // read viewModel.video
                    viewModelVideo = viewModel.video;
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.detailCommand;
                    // read viewModel.playCommand
                    viewModelPlayCommand = viewModel.playCommand;
                }
                // Without a video, type_pid and icon_type stay 0 and vod_pic stays null, so the
                // icon is hidden and mboundView4 gets true.
                if (viewModelVideo != null) {
                    // read viewModel.video.type_pid
                    viewModelVideoTypePid = viewModelVideo.getType_pid();
                    // read viewModel.video.vod_pic
                    viewModelVideoVodPic = viewModelVideo.getVod_pic();
                    // read viewModel.video.icon_type
                    viewModelVideoIconType = viewModelVideo.getIcon_type();
                }

                // read viewModel.video.type_pid != 1
                viewModelVideoTypePid1 = viewModelVideoTypePid != 1;
                // read viewModel.video.icon_type == 0
                boolean viewModelVideoIconType0 = viewModelVideoIconType == 0;
            if((dirtyFlags & 0xc00L) != 0) {
                if(viewModelVideoIconType0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // the icon is hidden when the video has no icon type
                viewModelIconVisibility = viewModelVideoIconType0 ? View.GONE : View.VISIBLE;
            }
            // Reads typeLabel, registered as local id 5.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.typeLabel;
                }
                updateRegistration(5, viewModelLabel);
                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // Reads updateText, registered as local id 6.
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.updateText;
                }
                updateRegistration(6, viewModelDesc);
                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            // Reads remarkText, registered as local id 7.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelTag = null;
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.remarkText;
                }
                updateRegistration(7, viewModelTag);
                if (viewModelTag != null) {
                    // read viewModel.tag.get()
                    viewModelTagGet = viewModelTag.get();
                }
            }
            // Mask 0xd00: favoriteFlag is needed only for the visibility of mboundView13.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Boolean> viewModelVip = null;
                if (viewModel != null) {
                    // read viewModel.vip
                    viewModelVip = viewModel.favoriteFlag;
                }
                updateRegistration(8, viewModelVip);
                if (viewModelVip != null) {
                    // read viewModel.vip.get()
                    viewModelVipGet = viewModelVip.get();
                }
            }
            // Reads directorText, registered as local id 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<SpannableString> viewModelHighlight = null;
                if (viewModel != null) {
                    // read viewModel.highlight
                    viewModelHighlight = viewModel.directorText;
                }
                updateRegistration(9, viewModelHighlight);
                if (viewModelHighlight != null) {
                    // read viewModel.highlight.get()
                    viewModelHighlightGet = viewModelHighlight.get();
                }
            }
        }
        // All writes come after all reads, and this group runs only on 0x400 or 0x800, as do its
        // reads.
        if ((dirtyFlags & 0xc00L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.cover, viewModelVideoVodPic, R.drawable.ic_video_default);
            // mboundView1 and actorView both take playCommand, so either one starts the same
            // action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPlayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelFavoriteCommand, false);
            // The visibility from icon_type is set before the drawable, so a row with icon_type 0
            // stays GONE even if icon is set.
            this.mboundView3.setVisibility(viewModelIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIcon);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, Boolean.valueOf(viewModelVideoTypePid1));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actorView, viewModelPlayCommand, false);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelDescGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing favoriteFlag leaves
            // mboundView13 visible, and true hides it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGet));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTagGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelBadgeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.descView, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, viewModelHighlightGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.directorView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelSubTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
