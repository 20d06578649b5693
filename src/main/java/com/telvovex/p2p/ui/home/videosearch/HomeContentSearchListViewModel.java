/*
 * Loads search results page by page for the current keyword and turns each video into a list row
 * chosen by its type_pid, with itemBinding picking each row's layout. search stores the keyword
 * and reloads from page 1, while loadPage(false) asks for the page after the last one that loaded.
 * page only advances on a good response, so a failed page is asked for again next time. Every
 * outcome hides the loading view and sends loadFinishEvent. favorite sends the add request and, on
 * success, marks the matching variety row as favoured.
 */
package com.telvovex.p2p.ui.home.videosearch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.CollectionVideoEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.reward.AccountUtils;
import app.rx.RxHelper;
import app.ui.search.item.AnimeSearchItem;
import app.ui.search.item.MovieSearchItem;
import app.ui.search.item.SearchEmptyItem;
import app.ui.search.item.SearchNoResultItem;
import app.ui.search.item.TvSeriesSearchItem;
import app.ui.search.item.VarietySearchItem;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Search results for one keyword from /api/search/result, PAGE_SIZE a page: one row per video by
 * its type (film, series, variety, anime), a "no result" row when the search finds nothing and an
 * empty row when it fails.
 */
public class HomeContentSearchListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Sent as psize; a page that returns fewer videos than this counts as the last one.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Read by loadPage for every request and passed to each new row, so rows built after a new
     * search carry the new keyword.
     */
    public String keyword = "";
    /**
     * Number of the last page that loaded without error; it stays 1 until a later page succeeds.
     */
    public int page = 1;
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    /**
     * Observed by the fragment: click and play open the detail page, and favourite calls favorite.
     */
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> videoPlayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> videoFavoriteEvent = new SingleLiveEvent<>();
    /** A signed-out user tried to favourite: the page opens the login screen. */
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    /** True when the page loaded was the last one. */
    public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();

    /**
     * Rows in display order; cleared only when a refresh gets its response or error, so later
     * pages append.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Every layout binds its item to variable 12; any item that is none of the listed row kinds,
     * such as the SearchEmptyItem from showEmpty, gets the last layout.
     */
    public ItemBinding<Object> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof MovieSearchItem) {
            itemBinding.set(12, R.layout.item_home_content_search_movie);
        } else if (item instanceof TvSeriesSearchItem) {
            itemBinding.set(12, R.layout.item_home_content_search_tv);
        } else if (item instanceof AnimeSearchItem) {
            itemBinding.set(12, R.layout.item_home_content_search_comic);
        } else if (item instanceof VarietySearchItem) {
            itemBinding.set(12, R.layout.item_home_content_search_variety);
        } else if (item instanceof SearchNoResultItem) {
            itemBinding.set(12, R.layout.item_home_content_search_recommend_list);
        } else {
            itemBinding.set(12, R.layout.item_home_content_search_list);
        }
    });

    public HomeContentSearchListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        loadingVisible.set(true);
        loadPage(true);
    }

    public void loadPage(final boolean refresh) {
        // A refresh always asks for page 1; otherwise it asks for the page after page, so page 3
        // gives pn 4.
        final int pn = refresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("kw", keyword);
        params.put("pn", pn);
        params.put("psize", PAGE_SIZE);
        model.getSearchList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request with the view model through addSubscribe, so it is
                        // held together with the model's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        loadingVisible.set(false);
                        List<RecommandVideosEntity> videos = response.getResult();
                        // Old rows are cleared only once the response arrives, so a new search
                        // keeps showing the previous results until then.
                        if (refresh) {
                            items.clear();
                        }
                        // A non-ok response or a null result ends loading without moving page; the
                        // empty row appears only if the list is now empty, so rows of earlier
                        // pages stay.
                        if (!response.isOk() || videos == null) {
                            showEmpty();
                            loadFinishEvent.setValue(true);
                            return;
                        }
                        // page advances only here, so a failed load-more retries the same pn next
                        // time.
                        page = pn;
                        for (RecommandVideosEntity video : videos) {
                            items.add(createItem(video));
                        }
                        // This happens only when a refresh returned no videos, or when earlier
                        // rows were already gone; the no-result row then fills the list.
                        if (items.isEmpty()) {
                            items.add(new SearchNoResultItem() {
                            });
                        }
                        // With 20 videos, loading stays open; with 7, this is the last page. A
                        // full last page leads to one more request, which returns fewer videos,
                        // possibly none.
                        loadFinishEvent.setValue(videos.size() < PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingVisible.set(false);
                        // A failed refresh drops the old results, while a failed load-more keeps
                        // them.
                        if (refresh) {
                            items.clear();
                        }
                        showEmpty();
                        loadFinishEvent.setValue(true);
                    }
                });
    }

    /**
     * Adds the empty row only to an empty list, so a failed later page does not place it below
     * existing results.
     */
    private void showEmpty() {
        if (items.isEmpty()) {
            items.add(new SearchEmptyItem() {
            });
        }
    }

    /** Type 2 series, 3 variety, 4 anime; everything else (1 film, 23 documentary) a film row. */
    public Object createItem(RecommandVideosEntity video) {
        if (video.getType_pid() == 2) {
            return new TvSeriesSearchItem(this, video, keyword, keyword);
        } else if (video.getType_pid() == 3) {
            return new VarietySearchItem(this, video, keyword, keyword);
        } else if (video.getType_pid() == 4) {
            return new AnimeSearchItem(this, video, keyword, keyword);
        }
        return new MovieSearchItem(this, video, keyword, keyword);
    }

    /** Adds the video to the favourites (/api/user_vod/add); a signed-out user goes to login first. */
    public void favorite(RecommandVideosEntity video) {
        // Status 0 counts as signed out; no request is sent then.
        if (AccountUtils.getLoginStatus() == 0) {
            loginEvent.call();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id", video.getId());
        model.requestHomeVideoDetailCollection(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<CollectionVideoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<CollectionVideoEntry> response) {
                        if (response.isOk()) {
                            for (Object item : items) {
                                // Matches by reference to the same entity object, and only variety
                                // rows get the flag; other row kinds are left unchanged.
                                if (item instanceof VarietySearchItem && ((VarietySearchItem) item).video == video) {
                                    ((VarietySearchItem) item).favoriteFlag.set(true);
                                }
                            }
                        }
                        // The server's message is shown whether or not the response was ok.
                        ToastUtils.showShort(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("收藏失败");
                    }
                });
    }
}
