/*
 * Keeps the views of a video detail screen in step with a VideoPlayDetailViewModel through Android
 * data binding. The constructor gathers 49 views from the inflated tree, and the view model
 * arrives through setViewModel or setVariable. Every change is recorded as a bit in mDirtyFlags:
 * onFieldChange sets one bit per observable slot 0 to 22, setViewModel sets bit 27, and
 * invalidateAll sets bit 28. executeBindings takes and clears those bits, rereads only the model
 * fields whose bit (or bit 27 or 28) is set, moves its listeners onto them, and then pushes text,
 * images, visibility, click commands, layout managers and list adapters into the views that depend
 * on them.
 */
package com.telvovex.p2p.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.home.video.comment.CommentItemViewModel;
import app.ui.home.item.video.detail.TvComicItemViewModel;
import app.client.main.ui.home.list.VarietyItemViewModel;
import app.main.module.home.video.play.DownloadSetNumItem;
import app.main.module.home.video.play.BottomItemViewModel;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.home.videodetail.CommentListAdapter;
import com.telvovex.p2p.ui.home.videodetail.TvAndComicAdapter;
import com.telvovex.p2p.ui.home.videodetail.VarietyAdapter;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;
import com.telvovex.p2p.widgets.CircularImageView;
import com.telvovex.p2p.widgets.ObservableScrollView;
import com.telvovex.p2p.widgets.rv.ScrollRecyclerView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Holds the binding state for one inflated layout. The named views such as ivCollect, tvRecycler
 * and tvTitle, and mViewModel, are not declared here; they come from
 * ActivityVideoPlayDetailBinding and are filled through the super constructor call.
 */
public class ActivityVideoPlayDetailBindingImpl extends ActivityVideoPlayDetailBinding  {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from id to a slot in the bindings
     * array (36 to 48). mapBindings finds them by id, and the constructor hands them to the
     * superclass at those slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are keys in a SparseIntArray, so if two of these ids were equal the later put would
        // overwrite the earlier one and one slot would stay unfilled.
        sViewsWithIds.put(com.huli.hlfilms.R.id.tv_no_net, 36);
        sViewsWithIds.put(com.huli.hlfilms.R.id.exo_play_context_id, 37);
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_back, 38);
        sViewsWithIds.put(com.huli.hlfilms.R.id.refresh_layout, 39);
        // This id is read from a different package's R class than the others; whatever view
        // carries it lands in slot 40 and must be an ObservableScrollView, or the cast in the
        // constructor fails.
        sViewsWithIds.put(com.moqi.sdk.R.id.scrollView, 40);
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_video_right, 41);
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_image_share, 42);
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_video_set_right, 43);
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_video_set_right_variety, 44);
        sViewsWithIds.put(com.huli.hlfilms.R.id.rl_comment, 45);
        sViewsWithIds.put(com.huli.hlfilms.R.id.tv1, 46);
        sViewsWithIds.put(com.huli.hlfilms.R.id.img_loading, 47);
        sViewsWithIds.put(com.huli.hlfilms.R.id.iv_comment_head, 48);
    }
    /**
     * Pending-change bits, read and written inside synchronized(this). Bits 0 to 22 stand for
     * observable slots 0 to 22, bit 27 for a new view model, and bit 28 for a full refresh. The -1
     * start is replaced by invalidateAll at the end of the constructor, so the first pass begins
     * from bit 28.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * This and the following mboundView fields hold views reached only by their slot in the
     * bindings array; the number in each name is that slot, so mboundView25 is bindings[25].
     */
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final CircularImageView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final RelativeLayout mboundView19;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final RelativeLayout mboundView22;
    @NonNull
    public final TextView mboundView24;
    /**
     * Receives tvComicItemBinding and tvComicList in executeBindings, so it renders the slot 18
     * list.
     */
    @NonNull
    public final ScrollRecyclerView mboundView25;
    @NonNull
    public final TextView mboundView26;
    /**
     * Receives varietyItemBinding and varietyList, the slot 11 list.
     */
    @NonNull
    public final RecyclerView mboundView27;
    @NonNull
    public final TextView mboundView29;
    /**
     * The button wired to retryCommand when bit 27 or 28 is processed.
     */
    @NonNull
    public final Button mboundView3;
    @NonNull
    public final RelativeLayout mboundView33;
    @NonNull
    public final RelativeLayout mboundView34;
    @NonNull
    public final RelativeLayout mboundView35;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Clicking this container runs userCommand; it wraps the head image and nickname views at
     * slots 10 and 11.
     */
    @NonNull
    public final LinearLayout mboundView9;

    /**
     * Used at inflation: mapBindings walks root and fills a 49-slot array (indices 0 to 48),
     * placing views carrying binding tags at their index and id-only views at the slots given by
     * sViewsWithIds, then this delegates to the array constructor.
     */
    public ActivityVideoPlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to its expected view class, so a layout whose view at a slot is of another
     * class fails here with ClassCastException.
     */
    public ActivityVideoPlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots, matching localFieldId 0 to 22 in onFieldChange and
        // the indices given to updateRegistration; the views after it fill the superclass's named
        // fields in the order its constructor declares them.
        super(bindingComponent, root, 23
            , (VideoPlayerView) bindings[37]
            , (ImageView) bindings[47]
            , (ImageView) bindings[38]
            , (ImageView) bindings[16]
            , (CircularImageView) bindings[48]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[42]
            , (ImageView) bindings[13]
            , (ImageView) bindings[41]
            , (ImageView) bindings[43]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[28]
            , (SmartRefreshLayout) bindings[39]
            , (RelativeLayout) bindings[45]
            , (RelativeLayout) bindings[17]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[23]
            , (ObservableScrollView) bindings[40]
            , (TextView) bindings[46]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[36]
            , (TextView) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // are left without them once the binding owns them.
        this.ivCollect.setTag(null);
        this.ivDownload.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivShare.setTag(null);
        this.llComment.setTag(null);
        // Views used only by this class are taken straight from the array, cast, and have their
        // tags cleared the same way.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CircularImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ScrollRecyclerView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (RecyclerView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDetail.setTag(null);
        this.commentRecycler.setTag(null);
        this.tvRecycler.setTag(null);
        this.varietyRecycler.setTag(null);
        this.sortAscText.setTag(null);
        this.sortDescText.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass with bit 28, which makes executeBindings install the layout
        // managers and run every read block, even though mViewModel may still be null at this
        // point.
        invalidateAll();
    }

    /**
     * Marks everything for refresh: bit 28 appears in every mask in executeBindings, so the next
     * pass rereads every value and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending slot bits; nothing is lost because
                // bit 28 alone already reaches every block.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules a pass rather than running executeBindings inside this call.
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 27 or 28 before the first scheduled pass has run.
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
     * Routes a variable by its id: 2, 9, 11 and 1 reach the four adapter setters and 12 reaches
     * setViewModel. A value of the wrong class for its id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCommentListAdapter((CommentListAdapter) variable);
        }
        else if (9 == variableId) {
            setTvAndComicAdapter((TvAndComicAdapter) variable);
        }
        else if (11 == variableId) {
            setVarietyAdapter((VarietyAdapter) variable);
        }
        else if (1 == variableId) {
            setItemAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((VideoPlayDetailViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so callers can tell the variable is not
            // declared in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentListAdapter(@Nullable CommentListAdapter CommentListAdapter) {
    }
    public void setVarietyAdapter(@Nullable VarietyAdapter VarietyAdapter) {
    }
    public void setItemAdapter(@Nullable BindingRecyclerViewAdapter ItemAdapter) {
    }
    public void setTvAndComicAdapter(@Nullable TvAndComicAdapter TvAndComicAdapter) {
    }
    /**
     * Stores the model and sets bit 27, which is part of every mask in executeBindings, so the
     * next pass rereads every command, field and list from the new model and moves each listener
     * registration to it. Passing null works the same way: every value resolves to null and
     * updateRegistration with null drops the old listeners.
     */
    public void setViewModel(@Nullable VideoPlayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers of this binding that property 12 changed, the same id setVariable
        // uses for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot index given at registration, and the case picks the handler that
     * sets that slot's bit. Follow the slot number rather than the handler name: slot 7 holds
     * viewModel.videoName, and its handler sets 0x80.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemIsLastFocus((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeContainerNoNetBingBtnTxt((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeItemImage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItem((ObservableList<DownloadSetNumItem>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentFlag((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeContainerNoNetBingBtnId((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeItemBottom((ObservableList<BottomItemViewModel>) object, fieldId);
            case 9 :
                return onChangeItemTopLabel((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsMark((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeItemVariety((ObservableList<VarietyItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelSurname((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeItemComment((ObservableList<CommentItemViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelLoad((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelNoNet((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelIsShow((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeItemTv((ObservableList<TvComicItemViewModel>) object, fieldId);
            case 19 :
                return onChangeViewModelIsLike((ObservableField<Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelCountText((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelVisitor((ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelIsPlay((ObservableField<Boolean>) object, fieldId);
        }
        // Slots outside 0 to 22 are never registered here; false means no pass is requested.
        return false;
    }
    /**
     * Slot 0 is viewModel.videoInfo. Only fieldId 0, the whole-object id that ObservableField.set
     * sends and that list changes also arrive with, sets the bit 1 << 0 = 0x1 and returns true so
     * a pass is scheduled; any other field id is ignored.
     */
    public final boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.commentCount, sets bit 0x2; the text lands on mboundView29.
     */
    public final boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.noCommentVisible, sets bit 0x4 and drives mboundView33's visibility.
     */
    public final boolean onChangeItemIsLastFocus(ObservableField<Boolean> ItemIsLastFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.collectDrawable, sets bit 0x8 and drives ivCollect's image.
     */
    public final boolean onChangeContainerNoNetBingBtnTxt(ObservableField<Drawable> ContainerNoNetBingBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.headUrl, sets bit 0x10 and drives the image on mboundView10.
     */
    public final boolean onChangeItemImage(ObservableField<String> ItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.episodeList, sets bit 0x20; any add, remove or change in the list makes
     * the next pass hand the list to tvRecycler again.
     */
    public final boolean onChangeItem(ObservableList<DownloadSetNumItem> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.detailVisible, sets bit 0x40 and drives rlDetail's visibility.
     */
    public final boolean onChangeViewModelCommentFlag(ObservableField<Boolean> ViewModelCommentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.videoName, sets bit 0x80; one change updates both mboundView5 and tvTitle.
     */
    public final boolean onChangeContainerNoNetBingBtnId(ObservableField<String> ContainerNoNetBingBtnId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.recommendList, sets bit 0x100 and feeds varietyRecycler.
     */
    public final boolean onChangeItemBottom(ObservableList<BottomItemViewModel> ItemBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.followText, sets bit 0x200; the text lands on mboundView12, the same view
     * that runs followCommand.
     */
    public final boolean onChangeItemTopLabel(ObservableField<String> ItemTopLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.varietyVisible, sets bit 0x400 and drives mboundView26's visibility.
     */
    public final boolean onChangeViewModelIsMark(ObservableField<Boolean> ViewModelIsMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, viewModel.varietyList, sets bit 0x800 and feeds mboundView27.
     */
    public final boolean onChangeItemVariety(ObservableList<VarietyItemViewModel> ItemVariety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, viewModel.episodeText, sets bit 0x1000; the text lands on mboundView20.
     */
    public final boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, viewModel.nickName, sets bit 0x2000; the text lands on mboundView11.
     */
    public final boolean onChangeViewModelSurname(ObservableField<String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, viewModel.commentList, sets bit 0x4000 and feeds commentRecycler.
     */
    public final boolean onChangeItemComment(ObservableList<CommentItemViewModel> ItemComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, viewModel.loadMoreVisible, sets bit 0x8000 and drives mboundView34's visibility.
     */
    public final boolean onChangeViewModelLoad(ObservableField<Boolean> ViewModelLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, viewModel.varietyListVisible, sets bit 0x10000; the resulting visibility goes to
     * both mboundView22 and varietyRecycler.
     */
    public final boolean onChangeViewModelNoNet(ObservableField<Boolean> ViewModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, viewModel.commentVisible, sets bit 0x20000 and drives llComment's visibility.
     */
    public final boolean onChangeViewModelIsShow(ObservableField<Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, viewModel.tvComicList, sets bit 0x40000 and feeds mboundView25.
     */
    public final boolean onChangeItemTv(ObservableList<TvComicItemViewModel> ItemTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, viewModel.tvComicVisible, sets bit 0x80000 and drives mboundView24's visibility.
     */
    public final boolean onChangeViewModelIsLike(ObservableField<Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, viewModel.videoType, sets bit 0x100000; the text lands on mboundView6.
     */
    public final boolean onChangeViewModelCountText(ObservableField<String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, viewModel.headerVisible, a raw ObservableField, sets bit 0x200000 and drives
     * mboundView1's visibility.
     */
    public final boolean onChangeViewModelVisitor(ObservableField ViewModelVisitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, viewModel.tvListVisible, sets bit 1 << 22 = 0x400000; the resulting visibility goes
     * to both mboundView19 and tvRecycler.
     */
    public final boolean onChangeViewModelIsPlay(ObservableField<Boolean> ViewModelIsPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads values from the model into locals,
     * registering listeners as it goes, then it writes each view whose mask matches. Each mask is
     * a field's own bit ORed with 0x18000000 (bits 27 and 28), so a new model or invalidateAll
     * refreshes everything while a single field change touches only its own views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock before any work, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every read below goes through this local, so the whole pass uses one model even if
        // setViewModel is called while it runs.
        VideoPlayDetailViewModel viewModel = mViewModel;
        BindingCommand followCommand;
        BindingCommand backCommand;
        ItemBinding episodeItemBinding;
        ObservableList episodeList;
        ItemBinding recommendItemBinding;
        ItemBinding varietyItemBinding;
        ObservableList recommendList;
        ObservableList varietyList;
        BindingCommand hotCommentCommand;
        BindingCommand detailCommand;
        BindingCommand titleCommand;
        BindingCommand newCommentCommand;
        BindingCommand userCommand;
        String videoInfo;
        String commentCount;
        Boolean noCommentVisible;
        Drawable collectDrawable;
        String headUrl;
        Boolean detailVisible;
        String followText;
        Boolean varietyVisible;
        String episodeText;
        String nickName;
        Boolean tvComicVisible;
        Boolean loadMoreVisible;
        String videoType;
        BindingCommand retryCommand;
        BindingCommand shareCommand;
        BindingCommand recommendCommand;
        BindingCommand downloadCommand;
        BindingCommand collectCommand;
        ObservableList commentList;
        ObservableList tvComicList;
        Object headerVisible;
        BindingCommand episodeCommand;
        BindingCommand writeCommentCommand;
        BindingCommand feedbackCommand;
        ItemBinding tvComicItemBinding;
        int commentVisibility;
        ItemBinding commentItemBinding;
        BindingCommand reportCommand;
        int episodeVisibility;
        int recommendVisibility;
        String videoName;

        // 0x187fffff covers slot bits 0 to 22 plus bits 27 and 28. Example: a videoName change
        // leaves dirtyFlags at 0x80, which passes here; only the block testing 0x18000080 reads a
        // value, and at the end only mboundView5 and tvTitle are written.
        if ((0x187fffffL & dirtyFlags) != 0L) {
            // Commands are plain fields, not observables, so they are reread only when bit 27 or
            // 28 is set; replacing a command on the same model takes effect after setViewModel or
            // invalidateAll. With a null model every command is null and is still passed on to the
            // click bindings.
            if ((dirtyFlags & 0x18000000L) != 0L && viewModel != null) {
                shareCommand = viewModel.shareCommand;
                episodeCommand = viewModel.episodeCommand;
                reportCommand = viewModel.reportCommand;
                backCommand = viewModel.backCommand;
                titleCommand = viewModel.titleCommand;
                recommendCommand = viewModel.recommendCommand;
                detailCommand = viewModel.detailCommand;
                followCommand = viewModel.followCommand;
                userCommand = viewModel.userCommand;
                hotCommentCommand = viewModel.hotCommentCommand;
                newCommentCommand = viewModel.newCommentCommand;
                retryCommand = viewModel.retryCommand;
                writeCommentCommand = viewModel.writeCommentCommand;
                downloadCommand = viewModel.downloadCommand;
                feedbackCommand = viewModel.feedbackCommand;
                collectCommand = viewModel.collectCommand;
            } else {
                feedbackCommand = null;
                collectCommand = null;
                retryCommand = null;
                shareCommand = null;
                episodeCommand = null;
                hotCommentCommand = null;
                reportCommand = null;
                recommendCommand = null;
                detailCommand = null;
                backCommand = null;
                titleCommand = null;
                followCommand = null;
                newCommentCommand = null;
                writeCommentCommand = null;
                downloadCommand = null;
                userCommand = null;
            }
            // The pattern repeated for each ObservableField: take the field from the model or
            // null, point slot 0's listener at it with updateRegistration (null unregisters), then
            // read its current value.
            if ((dirtyFlags & 0x18000001L) != 0L) {
                ObservableField<String> viewModelVideoInfo;
                if (viewModel != null) {
                    viewModelVideoInfo = viewModel.videoInfo;
                } else {
                    viewModelVideoInfo = null;
                }
                // Registering before get() means a set() that happens after the read still marks
                // slot 0 dirty for the next pass.
                updateRegistration(0, viewModelVideoInfo);
                if (viewModelVideoInfo != null) {
                    videoInfo = viewModelVideoInfo.get();
                } else {
                    videoInfo = null;
                }
            } else {
                videoInfo = null;
            }
            if ((dirtyFlags & 0x18000002L) != 0L) {
                ObservableField<String> viewModelCommentCount;
                if (viewModel != null) {
                    viewModelCommentCount = viewModel.commentCount;
                } else {
                    viewModelCommentCount = null;
                }
                updateRegistration(1, viewModelCommentCount);
                if (viewModelCommentCount != null) {
                    commentCount = viewModelCommentCount.get();
                } else {
                    commentCount = null;
                }
            } else {
                commentCount = null;
            }
            // For list slots the item binding is read next to the list, but only the list is
            // observed; the item binding is picked up whenever this block runs for another reason.
            if ((dirtyFlags & 0x18004000L) != 0L) {
                if (viewModel != null) {
                    commentItemBinding = viewModel.commentItemBinding;
                    commentList = viewModel.commentList;
                } else {
                    commentList = null;
                    commentItemBinding = null;
                }
                // Registering the list itself means adds, removes and moves all report through
                // slot 14 and set bit 0x4000.
                updateRegistration(14, commentList);
            } else {
                commentList = null;
                commentItemBinding = null;
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                ObservableField<Boolean> viewModelNoCommentVisible;
                if (viewModel != null) {
                    viewModelNoCommentVisible = viewModel.noCommentVisible;
                } else {
                    viewModelNoCommentVisible = null;
                }
                updateRegistration(2, viewModelNoCommentVisible);
                if (viewModelNoCommentVisible != null) {
                    noCommentVisible = viewModelNoCommentVisible.get();
                } else {
                    noCommentVisible = null;
                }
            } else {
                noCommentVisible = null;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                if (viewModel != null) {
                    tvComicItemBinding = viewModel.tvComicItemBinding;
                    tvComicList = viewModel.tvComicList;
                } else {
                    tvComicList = null;
                    tvComicItemBinding = null;
                }
                updateRegistration(18, tvComicList);
            } else {
                tvComicList = null;
                tvComicItemBinding = null;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                ObservableField<Drawable> viewModelCollectDrawable;
                if (viewModel != null) {
                    viewModelCollectDrawable = viewModel.collectDrawable;
                } else {
                    viewModelCollectDrawable = null;
                }
                updateRegistration(3, viewModelCollectDrawable);
                if (viewModelCollectDrawable != null) {
                    collectDrawable = viewModelCollectDrawable.get();
                } else {
                    collectDrawable = null;
                }
            } else {
                collectDrawable = null;
            }
            if ((dirtyFlags & 0x18000010L) != 0L) {
                ObservableField<String> viewModelHeadUrl;
                if (viewModel != null) {
                    viewModelHeadUrl = viewModel.headUrl;
                } else {
                    viewModelHeadUrl = null;
                }
                updateRegistration(4, viewModelHeadUrl);
                if (viewModelHeadUrl != null) {
                    headUrl = viewModelHeadUrl.get();
                } else {
                    headUrl = null;
                }
            } else {
                headUrl = null;
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                if (viewModel != null) {
                    episodeList = viewModel.episodeList;
                    episodeItemBinding = viewModel.episodeItemBinding;
                } else {
                    episodeList = null;
                    episodeItemBinding = null;
                }
                updateRegistration(5, episodeList);
            } else {
                episodeItemBinding = null;
                episodeList = null;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                ObservableField<Boolean> viewModelDetailVisible;
                if (viewModel != null) {
                    viewModelDetailVisible = viewModel.detailVisible;
                } else {
                    viewModelDetailVisible = null;
                }
                updateRegistration(6, viewModelDetailVisible);
                if (viewModelDetailVisible != null) {
                    detailVisible = viewModelDetailVisible.get();
                } else {
                    detailVisible = null;
                }
            } else {
                detailVisible = null;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                ObservableField<String> viewModelVideoName;
                if (viewModel != null) {
                    viewModelVideoName = viewModel.videoName;
                } else {
                    viewModelVideoName = null;
                }
                updateRegistration(7, viewModelVideoName);
                if (viewModelVideoName != null) {
                    videoName = viewModelVideoName.get();
                } else {
                    videoName = null;
                }
            } else {
                videoName = null;
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                if (viewModel != null) {
                    recommendList = viewModel.recommendList;
                    recommendItemBinding = viewModel.recommendItemBinding;
                } else {
                    recommendList = null;
                    recommendItemBinding = null;
                }
                updateRegistration(8, recommendList);
            } else {
                recommendList = null;
                recommendItemBinding = null;
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                if (viewModel != null) {
                    varietyItemBinding = viewModel.varietyItemBinding;
                    varietyList = viewModel.varietyList;
                } else {
                    varietyList = null;
                    varietyItemBinding = null;
                }
                updateRegistration(11, varietyList);
            } else {
                varietyList = null;
                varietyItemBinding = null;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                ObservableField<String> viewModelFollowText;
                if (viewModel != null) {
                    viewModelFollowText = viewModel.followText;
                } else {
                    viewModelFollowText = null;
                }
                updateRegistration(9, viewModelFollowText);
                if (viewModelFollowText != null) {
                    followText = viewModelFollowText.get();
                } else {
                    followText = null;
                }
            } else {
                followText = null;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                ObservableField<Boolean> viewModelVarietyVisible;
                if (viewModel != null) {
                    viewModelVarietyVisible = viewModel.varietyVisible;
                } else {
                    viewModelVarietyVisible = null;
                }
                updateRegistration(10, viewModelVarietyVisible);
                if (viewModelVarietyVisible != null) {
                    varietyVisible = viewModelVarietyVisible.get();
                } else {
                    varietyVisible = null;
                }
            } else {
                varietyVisible = null;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                ObservableField<String> viewModelEpisodeText;
                if (viewModel != null) {
                    viewModelEpisodeText = viewModel.episodeText;
                } else {
                    viewModelEpisodeText = null;
                }
                updateRegistration(12, viewModelEpisodeText);
                if (viewModelEpisodeText != null) {
                    episodeText = viewModelEpisodeText.get();
                } else {
                    episodeText = null;
                }
            } else {
                episodeText = null;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                ObservableField<String> viewModelNickName;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                } else {
                    viewModelNickName = null;
                }
                updateRegistration(13, viewModelNickName);
                if (viewModelNickName != null) {
                    nickName = viewModelNickName.get();
                } else {
                    nickName = null;
                }
            } else {
                nickName = null;
            }
            if ((dirtyFlags & 0x18008000L) != 0L) {
                ObservableField<Boolean> viewModelLoadMoreVisible;
                if (viewModel != null) {
                    viewModelLoadMoreVisible = viewModel.loadMoreVisible;
                } else {
                    viewModelLoadMoreVisible = null;
                }
                updateRegistration(15, viewModelLoadMoreVisible);
                if (viewModelLoadMoreVisible != null) {
                    loadMoreVisible = viewModelLoadMoreVisible.get();
                } else {
                    loadMoreVisible = null;
                }
            } else {
                loadMoreVisible = null;
            }
            long recommendDirty = dirtyFlags & 0x18010000L;
            if (recommendDirty != 0L) {
                ObservableField<Boolean> viewModelRecommendVisible;
                if (viewModel != null) {
                    viewModelRecommendVisible = viewModel.varietyListVisible;
                } else {
                    viewModelRecommendVisible = null;
                }
                updateRegistration(16, viewModelRecommendVisible);
                // safeUnbox turns a null field or a null value into false, so a model without
                // varietyListVisible hides mboundView22 and varietyRecycler, while true gives 0,
                // View.VISIBLE.
                boolean recommendShown = ViewDataBinding.safeUnbox(viewModelRecommendVisible != null ? viewModelRecommendVisible.get() : null);
                if (recommendDirty != 0L) {
                    dirtyFlags |= recommendShown ? 17179869184L : 8589934592L;
                }
                // 8 is View.GONE
                if (!recommendShown) {
                    recommendVisibility = 8;
                } else {
                    recommendVisibility = 0;
                }
            } else {
                // This default is never applied: the write at the end checks the same mask, so
                // views keep their current visibility when this block is skipped.
                recommendVisibility = 0;
            }
            long commentDirty = dirtyFlags & 0x18020000L;
            if (commentDirty != 0L) {
                ObservableField<Boolean> viewModelCommentVisible;
                if (viewModel != null) {
                    viewModelCommentVisible = viewModel.commentVisible;
                } else {
                    viewModelCommentVisible = null;
                }
                updateRegistration(17, viewModelCommentVisible);
                // Same null-as-false rule: a missing or null commentVisible hides llComment with 8
                // (GONE), and true shows it with 0.
                boolean commentShown = ViewDataBinding.safeUnbox(viewModelCommentVisible != null ? viewModelCommentVisible.get() : null);
                if (commentDirty != 0L) {
                    dirtyFlags |= commentShown ? 1073741824L : 536870912L;
                }
                if (!commentShown) {
                    commentVisibility = 8;
                } else {
                    commentVisibility = 0;
                }
            } else {
                // As with the other visibility defaults, this 0 never reaches llComment because
                // its write uses the same mask.
                commentVisibility = 0;
            }
            if ((dirtyFlags & 0x18080000L) != 0L) {
                ObservableField<Boolean> viewModelTvComicVisible;
                if (viewModel != null) {
                    viewModelTvComicVisible = viewModel.tvComicVisible;
                } else {
                    viewModelTvComicVisible = null;
                }
                updateRegistration(19, viewModelTvComicVisible);
                if (viewModelTvComicVisible != null) {
                    tvComicVisible = viewModelTvComicVisible.get();
                } else {
                    tvComicVisible = null;
                }
            } else {
                tvComicVisible = null;
            }
            if ((dirtyFlags & 0x18100000L) != 0L) {
                ObservableField<String> viewModelVideoType;
                if (viewModel != null) {
                    viewModelVideoType = viewModel.videoType;
                } else {
                    viewModelVideoType = null;
                }
                updateRegistration(20, viewModelVideoType);
                if (viewModelVideoType != null) {
                    videoType = viewModelVideoType.get();
                } else {
                    videoType = null;
                }
            } else {
                videoType = null;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                // headerVisible is a raw ObservableField, so its value is kept as an Object and
                // cast to Boolean only when written; a value of another type throws
                // ClassCastException at that cast.
                ObservableField viewModelHeaderVisible;
                if (viewModel != null) {
                    viewModelHeaderVisible = viewModel.headerVisible;
                } else {
                    viewModelHeaderVisible = null;
                }
                updateRegistration(21, viewModelHeaderVisible);
                if (viewModelHeaderVisible != null) {
                    headerVisible = viewModelHeaderVisible.get();
                } else {
                    headerVisible = null;
                }
            } else {
                headerVisible = null;
            }
            long episodeDirty = dirtyFlags & 0x18400000L;
            if (episodeDirty != 0L) {
                ObservableField<Boolean> viewModelEpisodeVisible;
                if (viewModel != null) {
                    viewModelEpisodeVisible = viewModel.tvListVisible;
                } else {
                    viewModelEpisodeVisible = null;
                }
                updateRegistration(22, viewModelEpisodeVisible);
                // episodeShown true gives 0 and false or null gives 8, and that one value is
                // applied to both mboundView19 and tvRecycler.
                boolean episodeShown = ViewDataBinding.safeUnbox(viewModelEpisodeVisible != null ? viewModelEpisodeVisible.get() : null);
                if (episodeDirty != 0L) {
                    dirtyFlags |= episodeShown ? 4294967296L : 2147483648L;
                }
                episodeVisibility = episodeShown ? 0 : 8;
            } else {
                episodeVisibility = 0;
            }
        } else {
            // Reached only when no bit in 0x187fffff is set; the nulls satisfy Java's definite
            // assignment, and since every write mask below lies inside 0x187fffff, no view is
            // touched.
            titleCommand = null;
            writeCommentCommand = null;
            reportCommand = null;
            collectCommand = null;
            downloadCommand = null;
            feedbackCommand = null;
            collectDrawable = null;
            shareCommand = null;
            episodeCommand = null;
            recommendCommand = null;
            backCommand = null;
            retryCommand = null;
            followCommand = null;
            recommendVisibility = 0;
            episodeVisibility = 0;
            commentVisibility = 0;
            headerVisible = null;
            tvComicItemBinding = null;
            tvComicList = null;
            commentItemBinding = null;
            commentList = null;
            episodeItemBinding = null;
            episodeList = null;
            recommendItemBinding = null;
            varietyItemBinding = null;
            recommendList = null;
            varietyList = null;
            userCommand = null;
            detailCommand = null;
            hotCommentCommand = null;
            newCommentCommand = null;
            headUrl = null;
            nickName = null;
            followText = null;
            episodeText = null;
            tvComicVisible = null;
            varietyVisible = null;
            commentCount = null;
            noCommentVisible = null;
            loadMoreVisible = null;
            videoName = null;
            videoType = null;
            videoInfo = null;
            detailVisible = null;
        }
        // ivCollect's image follows slot 3; a null drawable, from a null model or an empty field,
        // is passed on as is.
        if ((dirtyFlags & 0x18000008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, collectDrawable);
        }
        // Runs only on bit 27 or 28. Sixteen views get their click command from the model; slot
        // changes alone never rewire clicks.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCollect, collectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDownload, downloadCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFeedback, feedbackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, shareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, followCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, episodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, backCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, recommendCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, retryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView35, writeCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, titleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, reportCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, userCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlDetail, detailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sortAscText, hotCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sortDescText, newCommentCommand, false);
        }
        // Applies the value from commentVisible; GONE also removes llComment from layout, not only
        // from sight.
        if ((dirtyFlags & 0x18020000L) != 0L) {
            this.llComment.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x18200000L) != 0L) {
            // The Object read from headerVisible is cast here; null passes the cast and goes to
            // isVisible as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, (Boolean) headerVisible);
        }
        if ((dirtyFlags & 0x18000010L) != 0L) {
            // Loads headUrl into the round head image, passing the default head drawable resource
            // along with the address.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView10, headUrl, com.huli.hlfilms.R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            // TextViewBindingAdapter.setText only sets the text when the content differs from what
            // the view already shows, so repeated passes with the same value leave the view alone.
            TextViewBindingAdapter.setText(this.mboundView11, nickName);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, followText);
        }
        // One flag controls the episode header and the episode list together, so they always share
        // the same visibility.
        if ((dirtyFlags & 0x18400000L) != 0L) {
            this.mboundView19.setVisibility(episodeVisibility);
            this.tvRecycler.setVisibility(episodeVisibility);
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, episodeText);
        }
        // varietyListVisible controls mboundView22 and varietyRecycler together.
        if ((dirtyFlags & 0x18010000L) != 0L) {
            this.mboundView22.setVisibility(recommendVisibility);
            this.varietyRecycler.setVisibility(recommendVisibility);
        }
        // mboundView24 shows or hides from tvComicVisible, a Boolean that may be null.
        if ((dirtyFlags & 0x18080000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView24, tvComicVisible);
        }
        // Only bit 28 matches here, not bit 27, so layout managers are installed on the first pass
        // and after invalidateAll but not when a new model is set; commentRecycler gets linear()
        // while the other four get linear(0, false).
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ViewAdapter.setLayoutManager(this.mboundView25, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView27, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.commentRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.tvRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.varietyRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        // The item binding and the list are always handed over together; the four trailing nulls
        // are passed unchanged to the library.
        if ((dirtyFlags & 0x18040000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView25, tvComicItemBinding, tvComicList, null, null, null, null);
        }
        // Visibility of mboundView26 comes from slot 10, varietyVisible.
        if ((dirtyFlags & 0x18000400L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView26, varietyVisible);
        }
        // mboundView27 receives varietyList with its item binding each time slot 11 or bit 27 or
        // 28 is set.
        if ((dirtyFlags & 0x18000800L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView27, varietyItemBinding, varietyList, null, null, null, null);
        }
        // The comment count text comes straight from commentCount; a null value is passed on
        // unchanged.
        if ((dirtyFlags & 0x18000002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView29, commentCount);
        }
        // The empty-comment view mboundView33 follows noCommentVisible.
        if ((dirtyFlags & 0x18000004L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView33, noCommentVisible);
        }
        // The load-more row mboundView34 follows loadMoreVisible.
        if ((dirtyFlags & 0x18008000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView34, loadMoreVisible);
        }
        // One value feeds two views, so the title in the detail area and tvTitle always match.
        if ((dirtyFlags & 0x18000080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, videoName);
            TextViewBindingAdapter.setText(this.tvTitle, videoName);
        }
        // mboundView6 shows videoType.
        if ((dirtyFlags & 0x18100000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, videoType);
        }
        // mboundView7 shows videoInfo, the slot 0 field.
        if ((dirtyFlags & 0x18000001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, videoInfo);
        }
        // rlDetail's visibility follows detailVisible, and the same view runs detailCommand when
        // clicked.
        if ((dirtyFlags & 0x18000040L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rlDetail, detailVisible);
        }
        // commentRecycler receives the comment list with the vertical linear() manager installed
        // above.
        if ((dirtyFlags & 0x18004000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.commentRecycler, commentItemBinding, commentList, null, null, null, null);
        }
        // tvRecycler receives episodeList, while its visibility comes from tvListVisible at slot
        // 22.
        if ((dirtyFlags & 0x18000020L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.tvRecycler, episodeItemBinding, episodeList, null, null, null, null);
        }
        // varietyRecycler shows recommendList with recommendItemBinding, while its visibility
        // comes from varietyListVisible at slot 16.
        if ((dirtyFlags & 0x18000100L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.varietyRecycler, recommendItemBinding, recommendList, null, null, null, null);
        }
    }
}
