/*
 * Drives the home tab's header and channel tabs. loadHotSearch and loadTitles each run one
 * request, cache a good non-empty answer and post it as an event. Titles fall back to the cache
 * when the request gives nothing. isLoading, isEmpty and isVisible describe the tab area and are
 * settled only by showTitles, after loadContent has set the loading state. The header's commands
 * start the search screen, ask for the channel browser through jumpData, or retry all three loads.
 */
package com.telvovex.p2p.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HomeTitleEntry;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import java.util.HashMap;
import java.util.List;

import app.ad.reward.CacheUtils;
import app.rx.RxHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The home tab: hot searches for the marquee, the channel titles for the tabs, and the header's
 * buttons (search, channel browser, retry).
 */
public class HomeViewModel extends BaseViewModel<AppRepository> {
    /**
     * True from the start, and again on each retry until showTitles runs.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    /**
     * Always the opposite of isEmpty once titles are shown; false before that.
     */
    public ObservableField<Boolean> isVisible = new ObservableField<>(false);

    /**
     * Posted only for a good, non-empty answer.
     */
    public SingleLiveEvent<List<HotNewSearchEntry>> hotSearchData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<HomeTitleEntry>> titleData = new SingleLiveEvent<>();
    /** Asks the fragment to open the channel browser for the current tab. */
    public SingleLiveEvent<Void> jumpData = new SingleLiveEvent<>();

    public BindingCommand searchCommand = new BindingCommand(() -> startActivity(SearchVideoActivity.class));
    public BindingCommand contentCommand = new BindingCommand(() -> startActivity(SearchVideoActivity.class));
    public BindingCommand leftCommand = new BindingCommand(() -> jumpData.call());
    public BindingCommand titleCommand = new BindingCommand(() -> jumpData.call());
    /**
     * loadContent runs first so the loading state is set before either answer arrives.
     */
    public BindingCommand actionCommand = new BindingCommand(() -> {
        loadContent();
        loadHotSearch();
        loadTitles();
    });

    public HomeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /** Hot searches from /api/search/hot_search; a non-empty answer is cached for the search screen. */
    public void loadHotSearch() {
        model.getNewHotSearchVideoList().compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<HotNewSearchEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HotNewSearchEntry>> response) {
                        if (response.isOk() && response.getResult() != null && response.getResult().size() > 0) {
                            // Stored under CACHE_HOT_SEARCH before posting. A failed or empty
                            // answer leaves both the cache and the marquee alone.
                            CacheUtils.putCacheList("CACHE_HOT_SEARCH", response.getResult());
                            hotSearchData.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /** The channel tabs from /api/channel/get_list; on failure the list the splash screen cached. */
    public void loadTitles() {
        model.getHomeTitleList(new HashMap<>()).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<HomeTitleEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeTitleEntry>> response) {
                        if (response.isOk() && response.getResult() != null && response.getResult().size() > 0) {
                            // A good answer also replaces the cached titles that a later failure
                            // falls back to.
                            CacheUtils.putCacheList("CACHE_HOME_TITLE_LIST", response.getResult());
                            showTitles(response.getResult());
                        } else {
                            // An empty or bad answer uses the cache instead of showing nothing.
                            showTitles(CacheUtils.getCacheList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also fall back to the cache; if it holds nothing, showTitles
                        // shows the empty state.
                        showTitles(CacheUtils.getCacheList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class));
                    }
                });
    }

    /** Shows the loading state until the titles arrive. */
    public void loadContent() {
        isLoading.set(true);
        isEmpty.set(false);
    }

    private void showTitles(List<HomeTitleEntry> titles) {
        isLoading.set(false);
        // null and an empty list both count as empty.
        boolean empty = titles == null || titles.isEmpty();
        isEmpty.set(empty);
        isVisible.set(!empty);
        // titleData is posted only when there are tabs to show.
        if (!empty) {
            titleData.setValue(titles);
        }
    }
}
