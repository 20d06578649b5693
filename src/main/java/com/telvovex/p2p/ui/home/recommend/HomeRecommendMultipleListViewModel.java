/*
 * Turns the channel's module entries into rows of one bound list. buildItems appends a row view
 * model per module, each tagged with a type string, and itemBinding maps that string back to a row
 * layout. A guess-you-like batch is appended after the modules and remembered in guessRows, so the
 * next batch can take exactly those rows out again. Change batch for a topic group goes through
 * the base class's changeBatch and rewrites only that group's own cell list. items, loadingVisible
 * and emptyVisible are the base class's observables under the names the layout binds.
 */
package com.telvovex.p2p.ui.home.recommend;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeModulesViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.recommend.item.RecommendHotListViewModel;
import app.home.recommend.item.RecommendMoreGroupViewModel;
import app.home.recommend.item.RecommendMultipleBannerViewModel;
import app.home.recommend.item.RecommendMultipleGroupViewModel;
import app.home.recommend.item.RecommendNewVideoCellViewModel;
import app.home.recommend.item.RecommendSectionItemViewModel;
import app.home.recommend.item.RecommendVideoItemViewModel;
import app.rx.RxHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The recommend channel's page: one row per module of /api/channel/get_info (type 1 banner, 2 guess
 * you like, 6 hot list, 3 / 7 / 9 topic group with "more" and "change batch"), then, once asked
 * for, a "guess you like" title and single-video rows from /api/search/recommend.
 */
public class HomeRecommendMultipleListViewModel extends HomeModulesViewModel {
    /**
     * Page size sent as psize when a guess-you-like batch is asked for.
     */
    public static final int GUESS_SIZE = 20;

    /**
     * These are the same observable objects as the base class's loadingLayoutFlag and
     * listLayoutFlag, not copies, so setting a value under either name changes what the layout
     * sees.
     */
    public ObservableField<Boolean> loadingVisible = loadingLayoutFlag;
    public ObservableField<Boolean> emptyVisible = listLayoutFlag;
    /** The guess-you-like rows shown below the modules, so a new batch can replace them. */
    public List<MultiItemViewModel> guessRows = new ArrayList<>();

    /**
     * Shares the base class's itemList, so rows added here are the rows the base class holds.
     */
    public ObservableList<MultiItemViewModel> items = itemList;
    /**
     * Chooses the row layout from the type string each row carries. The strings must match those
     * passed in buildItems and onGuessLikeMoreClick exactly; a row whose type matches none of them
     * gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        if (type.equals("TYPE_RECOMMEND_BANNER")) {
            itemBinding.set(12, R.layout.item_home_recommend_multiple_multiple);
        } else if (type.equals("TYPE_RECOMMEND_GUESS")) {
            itemBinding.set(12, R.layout.item_home_recommend_multiple_gusslike);
        } else if (type.equals("TYPE_RECOMMEND_HOT")) {
            itemBinding.set(12, R.layout.item_home_recommend_multiple_hot);
        } else if (type.equals("TYPE_RECOMMEND_NEW")) {
            itemBinding.set(12, R.layout.item_home_recommend_multiple_new);
        } else if (type.equals("TYPE_RECOMMEND_GUESS_TITLE")) {
            itemBinding.set(12, R.layout.item_home_recommend_multiple_gusslike_title);
        } else if (type.equals("TYPE_RECOMMEND_VIDEO")) {
            itemBinding.set(12, R.layout.item_home_recommend_multiple_gusslike_horization);
        }
    });

    public HomeRecommendMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    @Override
    public void buildItems(List<HomeMultipleEntry> entries) {
        // Forgets the guess rows of any earlier build, so the next batch removes only rows added
        // after this build.
        guessRows.clear();
        for (HomeMultipleEntry entry : entries) {
            // Every row reads block 0, so a module without blocks is left out.
            if (entry.getBlock_list() == null || entry.getBlock_list().isEmpty()) {
                continue;
            }
            // The module type decides the row. For example, modules of types 1, 6, 5 and 7 give a
            // banner, a hot list and a topic group; type 5 matches no branch and is dropped.
            if (entry.getType() == 1) {
                items.add(new RecommendMultipleBannerViewModel(this, entry, "TYPE_RECOMMEND_BANNER"));
            } else if (entry.getType() == 2) {
                items.add(new RecommendMultipleGroupViewModel(this, entry, "TYPE_RECOMMEND_GUESS"));
            } else if (entry.getType() == 6) {
                items.add(new RecommendHotListViewModel(this, entry, "TYPE_RECOMMEND_HOT"));
            } else if (entry.getType() == 3 || entry.getType() == 7 || entry.getType() == 9) {
                items.add(new RecommendMoreGroupViewModel(this, entry, "TYPE_RECOMMEND_NEW"));
            }
        }
    }

    /**
     * "More" of guess you like: a batch from /api/search/recommend shown as a title row and one row
     * per video under the modules, replacing the batch shown before.
     */
    public void onGuessLikeMoreClick() {
        Map<String, Object> params = new HashMap<>();
        // Only the page size is sent; no channel or video id goes with this request.
        params.put("psize", GUESS_SIZE);
        model.requestHomRecommendeMultipleGussLikeList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        // Called here before any check and again in onError, so the refresh ends
                        // whether the batch arrives, comes back empty or fails.
                        finishRefreshEvent.call();
                        List<RecommandVideosEntity> videos = response.getResult();
                        // A rejected or empty batch returns before anything is removed, so the
                        // rows shown before stay on screen.
                        if (!response.isOk() || videos == null || videos.isEmpty()) {
                            return;
                        }
                        // Old rows are removed one by one by identity, then the list is rebuilt. A
                        // batch of 20 videos ends as 21 rows, the title first, all appended after
                        // the modules.
                        for (MultiItemViewModel row : guessRows) {
                            items.remove(row);
                        }
                        guessRows.clear();
                        guessRows.add(new RecommendSectionItemViewModel(HomeRecommendMultipleListViewModel.this, "TYPE_RECOMMEND_GUESS_TITLE"));
                        for (RecommandVideosEntity video : videos) {
                            guessRows.add(new RecommendVideoItemViewModel(HomeRecommendMultipleListViewModel.this, video, "TYPE_RECOMMEND_VIDEO"));
                        }
                        items.addAll(guessRows);
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishRefreshEvent.call();
                    }
                });
    }

    /**
     * Change batch of a topic group: 6 other videos of the topic from /api/topic/change replace the
     * group's cells and its shown ids; an empty answer keeps them.
     */
    public void refreshModuleVideos(RecommendMoreGroupViewModel group, int topicId, ObservableList<RecommendNewVideoCellViewModel> itemList, String videoIds, int moduleId) {
        // Only the group's own cell list is cleared and refilled; items keeps the same group row.
        // The ids from the answer are stored on the group with the new cells.
        changeBatch(topicId, videoIds, (videos, ids) -> {
            itemList.clear();
            for (RecommandVideosEntity video : videos) {
                itemList.add(new RecommendNewVideoCellViewModel(this, video, moduleId));
            }
            group.videoIds = ids;
        });
    }
}
