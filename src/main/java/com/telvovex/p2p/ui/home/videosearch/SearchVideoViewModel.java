/*
 * Drives a video search screen through data-binding fields, one-shot events the view observes, and
 * commands bound to input. Submitting a non-empty keyword copies it into submittedKeyword and
 * fires a fixed sequence of events, so the view can run the search and hide the keyboard. Clearing
 * the text resets the result and placeholder flags. searchExtendWords asks the repository for
 * suggestion words and appends them as list items. loadHotSearchCache rebuilds the hot-search list
 * from a local cache and announces the load.
 */
package com.telvovex.p2p.ui.home.videosearch;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.rx.RxHelper;
import app.ui.search.item.HotSearchItem;
import app.ui.search.item.SearchKeywordItem;
import app.ad.reward.CacheUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.entity.SearchExtendEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SearchVideoViewModel extends BaseViewModel<AppRepository> {
    //取消按钮文字
    public ObservableField<String> cancelText = new ObservableField<>("取消");
    //输入的关键词
    public ObservableField<String> inputKeyword = new ObservableField<>("");
    //搜索结果列表显示
    public ObservableBoolean showSearchResult =new ObservableBoolean(false);
    //加载动画显示
    public ObservableBoolean loadingVisible =new ObservableBoolean();
    //历史记录显示
    public ObservableField<Boolean> showRecord = new ObservableField<>(false);
    /**
     * Starts true, and textChangedCommand sets it back to true whenever the input becomes empty.
     */
    public ObservableBoolean showPlaceholder = new ObservableBoolean(true);
    /**
     * Set by searchExtendWords: true when the response has no suggestions, false when it has at
     * least one.
     */
    public ObservableField<Boolean> noExtendWords = new ObservableField<>(false);
    //提交的关键词
    public ObservableField<String> submittedKeyword = new ObservableField<>("");
    //热门搜索列表显示
    public ObservableBoolean hotSearchVisible = new ObservableBoolean(true);

    public SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    /**
     * Both cancelCommand and submitCommand fire these events in one order: searchSubmitEvent,
     * searchEvent, searchWordEvent, then hideKeyboardEvent; searchEvent and searchWordEvent both
     * carry the same keyword.
     */
    public SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> searchSubmitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchWordEvent = new SingleLiveEvent<>();;
    //加载事件
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> emptyStateEvent  = new SingleLiveEvent<>();
    public ObservableField<Boolean> isSearching = new ObservableField<>(false);
    public SingleLiveEvent<Void> hotSearchLoadedEvent = new SingleLiveEvent<>();

    /**
     * The loading and empty-state commands use postValue, which delivers on the main thread; the
     * search commands use setValue, which must run on the main thread.
     */
    public BindingCommand showLoadingCommand = new BindingCommand(() -> loadingEvent.postValue(true));

    public BindingCommand  hideLoadingCommand = new BindingCommand(() -> loadingEvent.postValue(false));

    public BindingCommand showEmptyCommand = new BindingCommand(() -> emptyStateEvent.postValue(true));

    /**
     * Read by the first initializer command, which opens the detail screen for this entry.
     */
    public HotNewSearchEntry selectedHotSearch;

    // commands that are created but never bound
    {
        // Does nothing while selectedHotSearch is null; otherwise it passes the entry's vod_id
        // under the key "id".
        new BindingCommand(()->{
            if (selectedHotSearch != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",selectedHotSearch.getVod_id());
                startActivity(VideoPlayDetailActivity.class,bundle);
            }
        });

        new BindingCommand(()->{
            finish();
        });
    }

    /**
     * The cancel button's text picks its action: "取消" closes the screen, and any other text makes
     * it act like submitCommand, which still ignores an empty input.
     */
    public BindingCommand cancelCommand = new BindingCommand(()->{
        if (cancelText.get().equals("取消")) {
            finish();
        }
        else if(!StringUtils.isEmpty(inputKeyword.get())){
            submittedKeyword.set(inputKeyword.get());
            searchSubmitEvent.call();
            searchEvent.setValue(inputKeyword.get());
            searchWordEvent.setValue(inputKeyword.get());
            hideKeyboardEvent.call();
        }
    });

    /**
     * For input "abc", submittedKeyword becomes "abc" and both keyword events carry "abc"; an
     * empty input leaves all state and events untouched.
     */
    public BindingCommand submitCommand = new BindingCommand(()->{
        if(!StringUtils.isEmpty(inputKeyword.get())){
            submittedKeyword.set(inputKeyword.get());
            searchSubmitEvent.call();
            searchEvent.setValue(inputKeyword.get());
            searchWordEvent.setValue(inputKeyword.get());
            hideKeyboardEvent.call();
        }
    });


    /**
     * Only an empty text changes state here; typing non-empty text leaves the result and
     * placeholder flags as they are.
     */
    public BindingCommand<String> textChangedCommand = new BindingCommand<String>((text)->{
        if(StringUtils.isEmpty(text)){
            showSearchResult.set(false);
            showPlaceholder.set(true);
            submittedKeyword.set("");
        }
    });
    /**
     * Fires only the submit event; the input text and the visibility flags are left for the view
     * or textChangedCommand to reset.
     */
    public BindingCommand clearKeywordCommand = new BindingCommand(()->{
        searchSubmitEvent.call();
    });

    public ObservableList<HotSearchItem> hotSearchItems = new ObservableArrayList<>();
    public ItemBinding<HotSearchItem> hotSearchItemBinding = ItemBinding.of(12,R.layout.item_home_search_hot_search);

    //联想词列表适配
    public ObservableList<SearchKeywordItem> extendSearchItems = new ObservableArrayList<>();
    public ItemBinding<SearchKeywordItem> extendItemBinding = ItemBinding.of(12,R.layout.item_search_extend_list);


    public SearchVideoViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // The loading indicator is visible from construction until something else turns it off.
        loadingVisible.set(true);
    }

    public void searchExtendWords(final String keyword) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("kw", keyword);

        model.getSearchExtendWord(paramsMap).compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<SearchExtendEntry>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the request with the base view model's subscription tracking.
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<SearchExtendEntry>> searchExtendEntryBaseResponse) {
                        // With three entries, three SearchKeywordItems are appended, each holding
                        // an entry's vod_name and the typed keyword. A null or empty result only
                        // sets noExtendWords and leaves the list unchanged. Items are added to
                        // whatever the list already holds.
                        if (searchExtendEntryBaseResponse.getResult() != null && searchExtendEntryBaseResponse.getResult().size() > 0) {
                            noExtendWords.set(false);
                            for (int i = 0; i < searchExtendEntryBaseResponse.getResult().size(); i++) {
                                extendSearchItems.add(new SearchKeywordItem(SearchVideoViewModel.this, searchExtendEntryBaseResponse.getResult().get(i).getVod_name(),
                                        keyword));
                            }
                        }else{
                            noExtendWords.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Reads the list stored under "CACHE_HOT_SEARCH". A null or empty cache leaves hotSearchItems
     * and its event untouched; otherwise the list is cleared and rebuilt from the cache.
     */
    public void loadHotSearchCache(){
        List<HotNewSearchEntry> normalList = new ArrayList<>();
        List<HotNewSearchEntry> queryList = CacheUtils.getCacheList("CACHE_HOT_SEARCH", HotNewSearchEntry.class);
        if (queryList != null && queryList.size() > 0) {
            hotSearchItems.clear();
            for (HotNewSearchEntry videoEntry : queryList) {
                // Only entries with a non-empty picture go into normalList, but every entry, with
                // or without a picture, becomes a HotSearchItem.
                if(!StringUtils.isEmpty(videoEntry.getPic()))
                    normalList.add(videoEntry);
                HotSearchItem hotSearchItem = new HotSearchItem(this,videoEntry);
                hotSearchItems.add(hotSearchItem);
            }
            // Fired only after a non-empty cache has been copied into hotSearchItems.
            hotSearchLoadedEvent.call();
        }

    }
}
