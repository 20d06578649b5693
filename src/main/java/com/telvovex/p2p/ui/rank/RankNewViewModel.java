/*
 * Loads the ranking title list from a local cache or the network and publishes it through
 * specialListEvent, with the loading and empty flags showing progress and the retry state.
 * loadRankList uses the cache only when three things hold: an account key exists, the cached list
 * is non-empty, and the device is either offline or holds an unexpired cache for that key. In
 * every other case it calls fetchRankList. fetchRankList writes a non-empty result back under the
 * same cache key that loadRankList reads. A failed or empty fetch sets empty so the view can offer
 * retryCommand.
 */
package com.telvovex.p2p.ui.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;
import app.ad.reward.AccountUtils;
import app.ad.reward.CacheUtils;
import app.ad.reward.ScoreFormatter;

import io.reactivex.SingleObserver;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.SpecialList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

/**
 * description：视图模型
 */
public class RankNewViewModel extends BaseViewModel<AppRepository> {

    /**
     * Both flags drive the progress view and the empty view; each path out of fetchRankList sets
     * loading to false.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    /**
     * loadRankList replaces this field with whatever CacheUtils returns, which the code checks for
     * null before use.
     */
    public List<SpecialList> cachedList = new ArrayList<>();

    public SingleLiveEvent<List<SpecialList>> specialListEvent = new SingleLiveEvent<>();

    /**
     * When offline it only shows a toast. Taps that ScoreFormatter reports as fast clicks are
     * ignored. Otherwise empty is cleared before loading is set, so the two views are never on
     * together.
     */
    public BindingCommand retryCommand = new BindingCommand<>(() -> {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        if (!ScoreFormatter.isFastClick()) {
            empty.set(false);
            loading.set(true);
            fetchRankList();
        }
    });

    public RankNewViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadRankList() {
        // Without an account key, no cache is read at all and the list is always fetched.
        if (!StringUtils.isEmpty(AccountUtils.getAccountKey())) {
            cachedList = CacheUtils.getCacheList("CACHE_RANK_TITLE_LIST", SpecialList.class);
            // Offline with no cached list, it still calls fetchRankList, so loading stays on until
            // the request reports back.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                //没有网络
                if (cachedList != null && cachedList.size() > 0) {
                    // The source flag is set to false before the cached list is published.
                    CacheUtils.setFromNetwork(false);
                    specialListEvent.setValue(cachedList);
                } else {
                    loading.set(true);
                    fetchRankList();
                }
            } else {
                //有网络情况
                if (!CacheUtils.isExpired(AccountUtils.getAccountKey())) {
                    if (cachedList != null && cachedList.size() > 0) {
                        CacheUtils.setFromNetwork(false);
                        specialListEvent.setValue(cachedList);
                    } else {
                        loading.set(true);
                        fetchRankList();
                    }
                } else {
                    loading.set(true);
                    fetchRankList();
                }
            }
        } else {
            loading.set(true);
            fetchRankList();
        }
    }

    public void fetchRankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", 1);
        // resumeOnError is composed after applySchedulers. Errors that it does not turn into a
        // response reach onError.
        model.getSpecialNewList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError).subscribe(new SingleObserver<BaseResponse<List<SpecialList>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable bd) {
                // Registering the subscription ties its disposal to this view model.
                addSubscribe(bd);
            }

            @Override
            public void onSuccess(BaseResponse<List<SpecialList>> organizeSpecialList) {
                // A response that is not ok clears loading and shows the empty state, so the
                // retry option is offered.
                if (organizeSpecialList.isOk()) {
                    // A null result and an empty list are handled the same way: empty is shown and
                    // nothing is published.
                    if (organizeSpecialList.getResult() != null && organizeSpecialList.getResult().size() > 0) {
                        loading.set(false);
                        empty.set(false);
                        // Order matters here: the source flag is set first, then the list is
                        // cached under the key loadRankList reads, then it is published.
                        CacheUtils.setFromNetwork(true);
                        CacheUtils.putCacheList("CACHE_RANK_TITLE_LIST", organizeSpecialList.getResult());
                        specialListEvent.setValue(organizeSpecialList.getResult());
                    } else {
                        loading.set(false);
                        empty.set(true);
                    }
                } else {
                    loading.set(false);
                    empty.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After any error, loading ends and the empty state is shown, so retryCommand
                // becomes available.
                loading.set(false);
                empty.set(true);
            }
        });
    }
}
