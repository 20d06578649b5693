/*
 * Binds one TV-series search result row: a TvSeriesSearchItem supplies eight observable text and
 * list fields plus a plain video entity, and their values are copied into the cover, title,
 * credit, label and episode-grid views. Changes arrive three ways: setItem marks the item bit,
 * invalidateAll marks the all bit, and onFieldChange marks one bit per observed field. Each path
 * only sets bits in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes those bits, re-reads only the fields whose masks match, re-registers listeners on the
 * item's current observables, and pushes the values into the views.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.search.item.TvSeriesSearchItem;
import app.ui.search.item.SearchSetNumItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ItemHomeContentSearchTvBindingImpl extends ItemHomeContentSearchTvBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression: rl_top is assigned slot 13, so
        // mapBindings puts it at bindings[13], which the constructor passes to the superclass as
        // the RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the container whose click runs the item's playCommand.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView12 is the RecyclerView that shows episodeList in a six-column grid.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * mboundView3 shows the item's icon and is hidden when the video's icon_type is 0.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * mboundView4 shows the summary text and is visible only when the video's type_pid is not 1.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * The slot count of 14 covers indices 0 to 13: bindings[13] comes from sViewsWithIds and the
     * other slots come from the bound views of the layout.
     */
    public ItemHomeContentSearchTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentSearchTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, which are slots 0 to 7 in onFieldChange.
        // The cast views are passed in the superclass's parameter order, so changing a bindings
        // index here would attach the wrong view to a field.
        super(bindingComponent, root, 8
            , (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mTvSeriesSearchItemActorView.setTag(null);
        this.mTvSeriesSearchItemAreaView.setTag(null);
        this.mTvSeriesSearchItemDirectorView.setTag(null);
        this.mTvSeriesSearchItemTitleView.setTag(null);
        this.mTvSeriesSearchzDetailView.setTag(null);
        this.mTvSeriesSearchzTypeLabelView.setTag(null);
        this.mTvSeriesSearchzYearView.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x400.
        invalidateAll();
    }

    /**
     * 0x400 is the everything bit. Every mask in executeBindings includes it, so the next pass
     * re-reads every field, and the grid layout manager is set only under this bit. The assignment
     * drops any other pending bits, and 0x400 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting; executeBindings sets the bits back to zero.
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
     * Variable id 1 goes to setAdapter and id 12 goes to setItem. Any other id returns false,
     * which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setItem((TvSeriesSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Bit 0x200 marks the whole item as replaced. Every field mask includes 0x200, so the next
     * pass re-reads every field of the new item and moves the listener registrations off the old
     * one. notifyPropertyChanged(12) tells observers of this binding that variable 12 changed.
     */
    public void setItem(@Nullable TvSeriesSearchItem Item) {
        this.mTvSeriesSearchItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 typeLabel, 1
     * areaYearText, 2 actorText, 3 directorText, 4 areaText, 5 episodeList, 6 summary, 7 title. A
     * true result means a rebind is needed, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvSeriesSearchItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTvSeriesSearchItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTvSeriesSearchItemActorSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeTvSeriesSearchItemDirectorSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeTvSeriesSearchItemSubtitleSpan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTvSeriesSearchItemEpisodeList((androidx.databinding.ObservableList<SearchSetNumItem>) object, fieldId);
            case 6 :
                return onChangeTvSeriesSearchItemStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTvSeriesSearchItemTitleSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets the bit 1 << slot (here slot 0, so 0x1) only when fieldId is 0.
     * Any other fieldId returns false and causes no rebind.
     */
    public final boolean onChangeTvSeriesSearchItemLabel(androidx.databinding.ObservableField<java.lang.String> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTvSeriesSearchItemActorSpan(androidx.databinding.ObservableField<android.text.SpannableString> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTvSeriesSearchItemDirectorSpan(androidx.databinding.ObservableField<android.text.SpannableString> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A fieldId-0 callback sets 0x20, so the next pass passes the itemBinding and the current list
     * to the RecyclerView adapter again.
     */
    public final boolean onChangeTvSeriesSearchItemEpisodeList(androidx.databinding.ObservableList<SearchSetNumItem> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTvSeriesSearchItemSubtitleSpan(androidx.databinding.ObservableField<java.lang.String> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTvSeriesSearchItemSubtitle(androidx.databinding.ObservableField<java.lang.String> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTvSeriesSearchItemStatusText(androidx.databinding.ObservableField<java.lang.String> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTvSeriesSearchItemTitleSpan(androidx.databinding.ObservableField<android.text.SpannableString> TvSeriesSearchItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and then clearing the bits under the lock means a change that arrives while views
     * are being updated sets fresh bits for another pass instead of being lost. Each block mask is
     * 0x600 plus the field's own bit, so a block runs when the item changed, all views were
     * invalidated, or that one observable changed. For example, a change to the title alone gives
     * 0x80, so only the title block and the title setText run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvSeriesSearchItem tvSeriesSearchItem = mTvSeriesSearchItem;
        SpannableString tvSeriesSearchItemTitleSpanGet = null;
        String tvSeriesSearchItemLabelGet = null;
        SpannableString tvSeriesSearchItemActorSpanGet = null;
        SpannableString tvSeriesSearchItemDirectorSpanGet = null;
        Drawable tvSeriesSearchItemTypeNameIcon = null;
        BindingCommand tvSeriesSearchItemOnPlayClick = null;
        String vodPic = null;
        boolean typeIdNot1 = false;
        int iconTypeVisibility = 0;
        ItemBinding tvSeriesSearchItemItemBinding = null;
        String tvSeriesSearchItemStatusTextGet = null;
        ObservableList<SearchSetNumItem> tvSeriesSearchItemEpisodeList = null;
        String tvSeriesSearchItemSubtitleSpanGet = null;
        String tvSeriesSearchItemSubtitleGet = null;

        // 0x6ff is the union of every block mask below, so nothing is read when none of those bits
        // is set.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> tvSeriesSearchItemLabel = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.label
                    tvSeriesSearchItemLabel = tvSeriesSearchItem.typeLabel;
                }
                // Registering slot 0 with the current typeLabel observable makes its later changes
                // come back as onFieldChange case 0. With a null item, null is registered, get()
                // is skipped, and the label text stays null.
                updateRegistration(0, tvSeriesSearchItemLabel);
                if (tvSeriesSearchItemLabel != null) {
                    // read tvSeriesSearchItem.label.get()
                    tvSeriesSearchItemLabelGet = tvSeriesSearchItemLabel.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> tvSeriesSearchItemSubtitle = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.subtitle
                    tvSeriesSearchItemSubtitle = tvSeriesSearchItem.areaYearText;
                }
                updateRegistration(1, tvSeriesSearchItemSubtitle);
                if (tvSeriesSearchItemSubtitle != null) {
                    // read tvSeriesSearchItem.subtitle.get()
                    tvSeriesSearchItemSubtitleGet = tvSeriesSearchItemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<SpannableString> tvSeriesSearchItemActorSpan = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.actorSpan
                    tvSeriesSearchItemActorSpan = tvSeriesSearchItem.actorText;
                }
                updateRegistration(2, tvSeriesSearchItemActorSpan);
                if (tvSeriesSearchItemActorSpan != null) {
                    // read tvSeriesSearchItem.actorSpan.get()
                    tvSeriesSearchItemActorSpanGet = tvSeriesSearchItemActorSpan.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<SpannableString> tvSeriesSearchItemDirectorSpan = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.directorSpan
                    tvSeriesSearchItemDirectorSpan = tvSeriesSearchItem.directorText;
                }
                updateRegistration(3, tvSeriesSearchItemDirectorSpan);
                if (tvSeriesSearchItemDirectorSpan != null) {
                    // read tvSeriesSearchItem.directorSpan.get()
                    tvSeriesSearchItemDirectorSpanGet = tvSeriesSearchItemDirectorSpan.get();
                }
            }
            // The video entity, icon and playCommand are plain fields, not observables, so this
            // block depends only on 0x200 and 0x400. Changing them in place does not refresh the
            // row until setItem or invalidateAll is called.
            if ((dirtyFlags & 0x600L) != 0) {
                RecommandVideosEntity vodVideo = null;
                int vodTypeId = 0;
                int iconType = 0;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.typeNameIcon
                    tvSeriesSearchItemTypeNameIcon = tvSeriesSearchItem.icon;
                    // read tvSeriesSearchItem.video
                    vodVideo = tvSeriesSearchItem.video;
                    // read tvSeriesSearchItem.onPlayClick
                    tvSeriesSearchItemOnPlayClick = tvSeriesSearchItem.playCommand;
                }

                // With no item or no video, type_pid and icon_type stay 0 and vodPic stays null,
                // so the status view is shown and the icon is hidden. For example, type_pid 1 with
                // icon_type 3 hides the status view and shows the icon.
                if (vodVideo != null) {
                    // read vod.type_pid
                    vodTypeId = vodVideo.getType_pid();
                    // read vod.vod_pic
                    vodPic = vodVideo.getVod_pic();
                    // read vod.icon_type
                    iconType = vodVideo.getIcon_type();
                }

                // read vod.type_pid != 1
                typeIdNot1 = vodTypeId != 1;
                // read vod.icon_type == 0
                boolean iconTypeIs0 = iconType == 0;
                // The 0x800 and 0x1000 bits go only into the local copy and record which icon
                // branch was taken.
                if((dirtyFlags & 0x600L) != 0) {
                    if(iconTypeIs0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read vod.icon_type == 0 ? View.GONE : View.VISIBLE
                iconTypeVisibility = iconTypeIs0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> tvSeriesSearchItemSubtitleSpan = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.subtitleSpan
                    tvSeriesSearchItemSubtitleSpan = tvSeriesSearchItem.areaText;
                }
                updateRegistration(4, tvSeriesSearchItemSubtitleSpan);
                if (tvSeriesSearchItemSubtitleSpan != null) {
                    // read tvSeriesSearchItem.subtitleSpan.get()
                    tvSeriesSearchItemSubtitleSpanGet = tvSeriesSearchItemSubtitleSpan.get();
                }
            }
            // The itemBinding is read together with the list so both reach the adapter at once.
            // Only the list is registered, so replacing episodeBinding without calling setItem
            // does not cause a rebind.
            if ((dirtyFlags & 0x620L) != 0) {
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.itemBinding
                    tvSeriesSearchItemItemBinding = tvSeriesSearchItem.episodeBinding;
                    // read tvSeriesSearchItem.episodeList
                    tvSeriesSearchItemEpisodeList = tvSeriesSearchItem.episodeList;
                }
                updateRegistration(5, tvSeriesSearchItemEpisodeList);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> tvSeriesSearchItemStatusText = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.statusText
                    tvSeriesSearchItemStatusText = tvSeriesSearchItem.summary;
                }
                updateRegistration(6, tvSeriesSearchItemStatusText);
                if (tvSeriesSearchItemStatusText != null) {
                    // read tvSeriesSearchItem.statusText.get()
                    tvSeriesSearchItemStatusTextGet = tvSeriesSearchItemStatusText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<SpannableString> tvSeriesSearchItemTitleSpan = null;
                if (tvSeriesSearchItem != null) {
                    // read tvSeriesSearchItem.titleSpan
                    tvSeriesSearchItemTitleSpan = tvSeriesSearchItem.title;
                }
                updateRegistration(7, tvSeriesSearchItemTitleSpan);
                if (tvSeriesSearchItemTitleSpan != null) {
                    // read tvSeriesSearchItem.titleSpan.get()
                    tvSeriesSearchItemTitleSpanGet = tvSeriesSearchItemTitleSpan.get();
                }
            }
        }

        // This group uses only the plain item fields, so it runs only on an item change or a full
        // invalidation. The cover loads vod_pic with ic_video_default, and both mboundView1 and
        // the detail view get the same playCommand.
        if ((dirtyFlags & 0x600L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.cover, vodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, tvSeriesSearchItemOnPlayClick, false);
            this.mboundView3.setVisibility(iconTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, tvSeriesSearchItemTypeNameIcon);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, typeIdNot1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTvSeriesSearchzDetailView, tvSeriesSearchItemOnPlayClick, false);
        }
        // Only the all bit applies the six-column grid, so the grid is set by the constructor's
        // invalidateAll and not on each setItem.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagers.grid(6));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Runs on an item change or an episode-list change; the four null arguments are passed
            // to setAdapter as they are.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, tvSeriesSearchItemItemBinding, tvSeriesSearchItemEpisodeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The text of mboundView4 comes from summary, while its visibility comes from type_pid
            // in the group above.
            TextViewBindingAdapter.setText(this.mboundView4, tvSeriesSearchItemStatusTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mTvSeriesSearchItemActorView, tvSeriesSearchItemActorSpanGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mTvSeriesSearchItemAreaView, tvSeriesSearchItemSubtitleSpanGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mTvSeriesSearchItemDirectorView, tvSeriesSearchItemDirectorSpanGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mTvSeriesSearchItemTitleView, tvSeriesSearchItemTitleSpanGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // typeLabel goes to the type-label view and, below, areaYearText goes to the year
            // view, each guarded by its own slot bit.
            TextViewBindingAdapter.setText(this.mTvSeriesSearchzTypeLabelView, tvSeriesSearchItemLabelGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mTvSeriesSearchzYearView, tvSeriesSearchItemSubtitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
