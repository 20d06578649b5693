/*
 * Binds a RecommendMultipleBannerViewModel to a section row: the module name as title, two
 * clickable areas each bound to its own command, a banner image, content text, a score line, a
 * collection title line and a three-column grid of video cells in the RecyclerView more. Six
 * observable fields and lists on the item each own a registration slot and a dirty bit, 0x1
 * through 0x20 in slot order. 0x80 marks a new item and 0x100 a full invalidation. Each data mask
 * in executeBindings combines one slot bit with 0x180, so a new item or full pass refreshes all of
 * them while a single field change touches only its own views.
 */
package com.telvovex.p2p.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.recommend.item.RecommendPlainVideoCellViewModel;
import app.home.recommend.item.RecommendMultipleBannerViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemHomeRecommendMultipleMultipleBindingImpl extends ItemHomeRecommendMultipleMultipleBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemHomeRecommendMultipleMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views, indexes 0 to 8, are collected from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHomeRecommendMultipleMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, are reserved, one per field or list that executeBindings
        // registers.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.more.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough: it falls inside every mask executeBindings tests,
                // including 0x100 for the layout manager and 0x1bf for the read block, so the
                // first pass after construction sets every view.
                mDirtyFlags = 0x100L;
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
        // Two variables are accepted, id 1 the adapter and id 12 the item; other ids return false,
        // and a value of the wrong type fails its cast.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setItem((RecommendMultipleBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The adapter variable is accepted but not bound; the list binding passes no adapter.
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Bit 0x80 is part of every data mask but not of the lone 0x100 test, so a new item rereads
     * all fields and re-registers all six slots without resetting the grid's layout manager.
     */
    public void setItem(@Nullable RecommendMultipleBannerViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 doubanScoreSpan, 1 contentText, 2
        // itemList, 3 collectionTitleText, 4 isMovie, 5 bannerPicUrl; each handler sets bit 1
        // shifted left by its slot, so slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModules((androidx.databinding.ObservableList<RecommendPlainVideoCellViewModel>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMoreVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<android.text.SpannableString> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoreText(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds itemList, an ObservableList; fieldId 0 sets bit 0x4, which makes the next pass
     * reapply the grid adapter with the current list.
     */
    public final boolean onChangeModules(androidx.databinding.ObservableList<RecommendPlainVideoCellViewModel> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoreVisible(androidx.databinding.ObservableField<java.lang.Boolean> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so changes arriving during the view writes are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendMultipleBannerViewModel viewModel = mItem;
        BindingCommand viewModelJumpClickCommand = null;
        BindingCommand viewModelVodInfoClickCommand = null;
        String moduleEntryModuleName = null;
        SpannableString viewModelDoubanScoreSpanGet = null;
        String viewModelContentTextGet = null;
        String viewModelCollectionTitleTextGet = null;
        Boolean viewModelIsMovieGet = null;
        boolean viewModelIsMovieGetNot = false;
        String viewModelBannerPicUrlGet = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<RecommendPlainVideoCellViewModel> viewModelItemList = null;

        // 0x1bf is the union of all six slot bits, 0x80 and 0x100; with none of them set no field
        // is read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Module entry and both commands change only with the item, so they are read on 0x80
            // or 0x100 alone; a null item or moduleEntry leaves the title text null.
            if ((dirtyFlags & 0x180L) != 0) {
                HomeMultipleEntry moduleEntry = null;
                if (viewModel != null) {
                    // read viewModel.moduleEntry
                    moduleEntry = viewModel.moduleEntry;
                    // read viewModel.jumpClickCommand
                    viewModelJumpClickCommand = viewModel.jumpClickCommand;
                    // read viewModel.vodInfoClickCommand
                    viewModelVodInfoClickCommand = viewModel.vodInfoClickCommand;
                }
                if (moduleEntry != null) {
                    // read viewModel.moduleEntry.moduleName
                    moduleEntryModuleName = moduleEntry.getModule_name();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                }
                // Registering the list in slot 2 lets changes to itemList mark 0x4 and rebind the
                // grid's adapter.
                updateRegistration(2, viewModelItemList);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<SpannableString> viewModelDoubanScoreSpan = null;
                if (viewModel != null) {
                    // read viewModel.doubanScoreSpan
                    viewModelDoubanScoreSpan = viewModel.doubanScoreSpan;
                }
                updateRegistration(0, viewModelDoubanScoreSpan);
                if (viewModelDoubanScoreSpan != null) {
                    viewModelDoubanScoreSpanGet = viewModelDoubanScoreSpan.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelContentText = null;
                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.contentText;
                }
                updateRegistration(1, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelCollectionTitleText = null;
                if (viewModel != null) {
                    // read viewModel.collectionTitleText
                    viewModelCollectionTitleText = viewModel.collectionTitleText;
                }
                updateRegistration(3, viewModelCollectionTitleText);
                if (viewModelCollectionTitleText != null) {
                    viewModelCollectionTitleTextGet = viewModelCollectionTitleText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> viewModelIsMovie = null;
                if (viewModel != null) {
                    // read viewModel.isMovie
                    viewModelIsMovie = viewModel.isMovie;
                }
                updateRegistration(4, viewModelIsMovie);
                if (viewModelIsMovie != null) {
                    viewModelIsMovieGet = viewModelIsMovie.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset isMovie makes this true
                // and the collection title line is shown.
                viewModelIsMovieGetNot = !ViewDataBinding.safeUnbox(viewModelIsMovieGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelBannerPicUrl = null;
                if (viewModel != null) {
                    // read viewModel.bannerPicUrl
                    viewModelBannerPicUrl = viewModel.bannerPicUrl;
                }
                updateRegistration(5, viewModelBannerPicUrl);
                if (viewModelBannerPicUrl != null) {
                    viewModelBannerPicUrlGet = viewModelBannerPicUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelVodInfoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelJumpClickCommand, false);
            TextViewBindingAdapter.setText(this.title, moduleEntryModuleName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Worked case: bannerPicUrl.set(...) leaves dirtyFlags at 0x20, and only 0x1a0 among
            // the write masks meets it, so just this image is reloaded, with
            // R.drawable.ic_video_default_horizontal passed to the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, viewModelBannerPicUrlGet, R.drawable.ic_video_default_horizontal);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDoubanScoreSpanGet);
        }
        // mboundView6 and mboundView7 take opposite visibility: isMovie true shows the score line
        // and hides the collection title, false does the reverse.
        if ((dirtyFlags & 0x190L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelIsMovieGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, Boolean.valueOf(viewModelIsMovieGetNot));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCollectionTitleTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // the layout manager is only set on a full invalidation
            ViewAdapter.setLayoutManager(this.more, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // The grid adapter is set from itemBinding and itemList whenever a new item arrives, a
        // full pass runs, or the list reports a change through slot 2.
        if ((dirtyFlags & 0x184L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.more, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
