/*
 * Loads one rank list's videos page by page into items for a list with pull-to-refresh. fetchData
 * is the first load and drives the loading and error layouts. loadVideos serves both refresh and
 * load-more, and its SingleLiveEvents tell the screen when to stop refreshing or loading and
 * whether the end was reached. pageNo moves forward only after a non-empty page and is restored
 * when a request fails. setResourceType must come before the first load, since its value is sent
 * as topic_id.
 */
package com.telvovex.p2p.ui.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.rank.RankContentItemViewModel;
import app.rx.RxHelper;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One rank list (a topic of type 1): its videos from /api/topic/vod_list, 20 a page, each row
 * numbered across pages.
 */
public class RankContentListViewModel extends BaseViewModel<AppRepository> {

    /**
     * resourceType is sent as topic_id and also passed to each row as a string; it stays 0 until
     * setResourceType is called.
     */
    public int resourceType;
    /** The page the next request asks for, from 1. */
    public int pageNo = 1;

    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    public ObservableList<RankContentItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<RankContentItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_rank_content_multiple_next);

    /**
     * finishRefreshEvent and finishLoadMoreEvent end the screen's refresh and load-more states.
     * finishLoadMoreNoDataEvent marks the end of the list, and resetNoMoreDataEvent clears that
     * mark after a refresh.
     */
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreNoDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> resetNoMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecommandVideosEntity> playVideoEvent = new SingleLiveEvent<>();

    /**
     * Retry runs the full first load again, including the loading layout.
     */
    public BindingCommand retryCommand = new BindingCommand(() -> fetchData());

    public RankContentListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /** First load: the loading layout until the answer, the error layout if it fails. */
    public void fetchData() {
        error.set(false);
        loading.set(true);
        // refresh true restarts from page 1, and showError true lets a failure replace an empty
        // list with the error layout.
        loadVideos(true, true);
    }

    /**
     * @param refresh    page one again, replacing the rows
     * @param showError  show the error layout (instead of keeping the rows) when the request fails
     */
    public void loadVideos(boolean refresh, boolean showError) {
        // A failed refresh goes back to the page it left.
        int previousPage = pageNo;
        if (refresh) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", resourceType);
        // The request sends only topic_id and pn; the page size is left to the server.
        map.put("pn", pageNo);
        addSubscribe(model.getRankList(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    loading.set(false);
                    if (refresh) {
                        // Rows are replaced only when the answer arrives, so the old list stays
                        // visible during a refresh, and a failed refresh keeps it.
                        items.clear();
                        finishRefreshEvent.call();
                        resetNoMoreDataEvent.call();
                    }
                    List<RecommandVideosEntity> videos = response.isOk() && response.getResult() != null
                            ? response.getResult().vod_list : null;
                    if (videos != null && videos.size() > 0) {
                        for (int i = 0; i < videos.size(); i++) {
                            // The last argument is the row's rank across pages. With 20 rows
                            // already shown, the third video of the next page gets 23:
                            // items.size() is 22 before it is added, plus 1. pageNo here is the
                            // page just loaded, before the increment.
                            items.add(new RankContentItemViewModel(this, videos.get(i), String.valueOf(resourceType),
                                    pageNo, i, items.size() + 1));
                        }
                        // pageNo advances only after a non-empty page, so an empty answer leaves
                        // the same page for the next load-more.
                        pageNo++;
                        finishLoadMoreEvent.call();
                    } else {
                        // An empty page tells the screen there is no more data to load.
                        finishLoadMoreNoDataEvent.call();
                    }
                    empty.set(items.isEmpty());
                }, e -> {
                    loading.set(false);
                    finishRefreshEvent.call();
                    finishLoadMoreEvent.call();
                    // The error layout only ever replaces an empty list; when rows are shown, or
                    // when showError is false, the rows stay.
                    if (showError && items.isEmpty()) {
                        error.set(true);
                    }
                    // After pages 1 to 3, pageNo is 4. A failed refresh had set it to 1, and this
                    // puts 4 back, so the next load-more still asks for page 4.
                    pageNo = previousPage;
                }));
    }
}
