/*
 * Holds the paged list of specials shown by SpecialFragment. loadData first shows any list cached
 * under CACHE_SPECIAL_LIST, then calls requestList for page one. requestList fetches page pageNo,
 * appends the results as SpecialItemViewModel rows through addItems, and caches page one again.
 * The flags isEmpty, isError and isNoMore decide which state the view shows, and the three
 * SingleLiveEvents tell the fragment when to stop its refresh header and footer. onItemClick opens
 * the detail screen for a special.
 */
package com.telvovex.p2p.ui.channel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ad.reward.CacheUtils;
import app.ad.reward.ScoreFormatter;
import app.rx.RxHelper;
import app.ui.channel.viewmodel.SpecialItemViewModel;

import io.reactivex.SingleObserver;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.SpecialList;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

public class SpecialViewModel extends BaseViewModel<AppRepository> {

    //1，页码，
    public int pageNo = 1;

    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);

    //3、请求失败。
    public ObservableField<Boolean> isError = new ObservableField<>(false);

    /**
     * Turns true only when page one comes back empty.
     */
    public ObservableField<Boolean> isNoMore = new ObservableField<>(false);

    //5、结束刷新
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();

    //6、ItemList
    public ObservableList<SpecialItemViewModel> itemList = new ObservableArrayList<>();

    //7、ItemBinding
    public ItemBinding<SpecialItemViewModel> itemBinding = ItemBinding.of(((itemBinding1, position, item) -> {
        // Every row uses item_special_content, with the row view model bound to variable id 12.
        itemBinding1.set(12, R.layout.item_special_content);
    }));

    //8、搜索事件
    public BindingCommand searchCommand = new BindingCommand(() -> startActivity(SearchVideoActivity.class));

    /**
     * Without a network it only shows a toast. Otherwise, unless ScoreFormatter.isLocked() returns
     * true, it resets the flags and the page and requests page one with showErrorOnEmpty set, so a
     * new failure can show the error state again.
     */
    public BindingCommand retryCommand = new BindingCommand(() -> {
        if(!NetworkUtil.isNetworkAvailable(getApplication())){
            ToastUtils.showShort("网络不可用，请检查网络");
            return ;
        }
        if (!ScoreFormatter.isLocked()) {
            isError.set(false);
            isEmpty.set(true);
            pageNo = 1;
            requestList(true, true);
        }
    });

    /**
     * The list read from the cache in loadData; onError checks it, so a non-empty cached list
     * keeps the error state hidden.
     */
    public List<SpecialList> specialList;

    public SpecialViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }


    /**
     * showErrorOnEmpty allows a failure to show the error state, which the first load and retry
     * ask for and the fragment's gestures do not; refresh restarts at page one and clears the old
     * rows when a good reply arrives.
     */
    public void requestList(boolean showErrorOnEmpty, boolean refresh) {
        // A refresh always starts again from page one; a failed one goes back to the page it left.
        int previousPage = pageNo;
        if (refresh) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // Every request sends type_id 2 and the page number under "pn".
        map.put("type_id", 2);
        map.put("pn", pageNo);
        model.getSpecialNewList(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<SpecialList>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SpecialList>> homeListBaseResponse) {
                        if (homeListBaseResponse.isOk()) {
                            if (refresh) {
                                // Rows are cleared only once a good refresh reply has arrived, so
                                // cached or earlier rows stay on screen while the request runs and
                                // after a failure.
                                itemList.clear();
                                finishRefreshEvent.call();
                            }
                            // pageNo moves up before the checks below, so pageNo==2 means this
                            // reply was for page one: a refresh sets pageNo to 1, a good reply
                            // makes it 2, and a non-empty page is then cached.
                            pageNo++;
                            if (homeListBaseResponse.getResult()!=null&&homeListBaseResponse.getResult().size()>0) {
                                isEmpty.set(false);
                                isError.set(false);
                                isNoMore.set(false);
                                addItems(homeListBaseResponse.getResult());
                                if (pageNo==2) {
                                    // Only page one is cached, and loadData shows it the next time
                                    // the list loads.
                                    CacheUtils.putCacheList("CACHE_SPECIAL_LIST", homeListBaseResponse.getResult());
                                }
                            } else {
                                // For example, an empty page one shows the no-more state, while an
                                // empty page three only takes pageNo to 4 and fires
                                // noMoreDataEvent.
                                if(pageNo==2){
                                    isEmpty.set(false);
                                    isError.set(false);
                                    isNoMore.set(true);
                                }
                                if(pageNo>=2){
                                    noMoreDataEvent.call();
                                }
                            }
                            // Fires after every good reply, refresh or not, so the footer never
                            // stays spinning.
                            finishLoadMoreEvent.call();
                        } else {
                            // A reply that is not ok is handled as a failed request.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNo is 1 here only on a refresh or the first load, so only those
                        // close the pull-down header.
                        if (pageNo == 1) {
                            finishRefreshEvent.call();
                        }
                        finishLoadMoreEvent.call();
                        // The error state needs page one, no cached list and showErrorOnEmpty; for
                        // example, a first launch with no cache and no network shows it, but a
                        // failed pull-down never does.
                        if (pageNo == 1 && (specialList == null || specialList.size() == 0) && showErrorOnEmpty) {
                            isEmpty.set(false);
                            isError.set(true);
                            isNoMore.set(false);
                        }
                        // For example, if a load-more for page 3 fails, pageNo stays 3; if a
                        // refresh made from page 3 fails, pageNo goes from 1 back to 3.
                        pageNo = previousPage;
                    }
                });
    }


    public void loadData() {
        specialList = CacheUtils.getCacheList("CACHE_SPECIAL_LIST", SpecialList.class);
        if (specialList != null && specialList.size() > 0) {
            isEmpty.set(false);
            isError.set(false);
            isNoMore.set(false);
            // Cached rows appear at once, and the refresh below replaces them when a good reply
            // arrives.
            addItems(specialList);
        }
        requestList(true,true);
    }


    /**
     * Appends to itemList without clearing it; clearing is done only in requestList on a refresh.
     */
    public void addItems(List<SpecialList> entries) {
        for (SpecialList entry : entries) {
            SpecialItemViewModel itemViewModel = new SpecialItemViewModel(SpecialViewModel.this, entry);
            itemList.add(itemViewModel);
        }
    }

    /**
     * Opens SpecialDetailNewActivity with the special's id under "id"; unlike retryCommand, it
     * does not check ScoreFormatter.isLocked().
     */
    public void onItemClick(SpecialList special){
        Bundle bundle = new Bundle();
        bundle.putInt("id",special.getId());
        startActivity(SpecialDetailNewActivity.class,bundle);

    }
}
