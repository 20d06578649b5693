/*
 * Holds the paged state behind the short-video list: the next page to request, three observable
 * flags for the empty, error and no-more views, and three one-shot events that close the
 * fragment's refresh widgets. loadVideos requests one page, appends it to videoList and to
 * itemViewModels, which wraps each entry for the binding adapter, and advances pageIndex; a
 * refresh clears both lists only once its reply succeeds, and a failure puts pageIndex back.
 * openVideo opens SmallVideoFragment with the current page, the tapped entry and the whole list,
 * and retryCommand reloads page 1 when the network is available.
 */
package com.telvovex.p2p.ui.smallvideo;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.rx.RxHelper;
import app.smallvideo.SmallVideoItemViewModel;
import app.ad.reward.ScoreFormatter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ShortVideoListEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

public class SmallVideoListViewModel extends BaseViewModel<AppRepository> {
    public BindingCommand retryCommand;

    public SmallVideoListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
    /**
     * Next page to request; after page n loads successfully it holds n + 1.
     */
    public int pageIndex = 1;// 页码
    /**
     * Starts true and retry sets it true again; the load outcomes that update the other flags set
     * it false.
     */
    public ObservableField<Boolean> emptyState = new ObservableField<>(true);// 空状态
    public ObservableField<Boolean> errorState = new ObservableField<>(false);
    public ObservableField<Boolean> noMoreState = new ObservableField<>(false);

    // 事件Event
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();

    public List<ShortVideoListEntry> videoList = new ArrayList<>();
    public ObservableList<SmallVideoItemViewModel> itemViewModels = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, whatever its position or item.
     */
    public ItemBinding<SmallVideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_small_list_content);
    });
    {
        // Offline, it only shows a toast; online, repeated clicks are dropped by isClickBlocked,
        // then the flags are reset and page 1 is loaded again.
        retryCommand = new BindingCommand(() -> {
            if (!NetworkUtil.isNetworkAvailable(getApplication())) {
                ToastUtils.showShort("网络不可用，请检查网络");
            } else {
                if (ScoreFormatter.isClickBlocked()) return;
                // 重试操作
                errorState.set(false);
                emptyState.set(true);
                pageIndex = 1;
                loadVideos(true);
            }
        });
    }

    /**
     * SmallVideoFragment reads curPage, videoBean and videoList from these extras and continues
     * paging from curPage.
     */
    public void openVideo(ShortVideoListEntry videoEntry) {
        if (!ScoreFormatter.isClickBlocked()) {
            Bundle bundle = new Bundle();
            bundle.putInt("curPage", pageIndex);
            bundle.putSerializable("videoBean", videoEntry);
            bundle.putSerializable("videoList", (Serializable) videoList);
            startActivity(SmallVideoFragment.class, bundle);
        }
    }

    /**
     * refresh true starts again from page 1; false requests the page in pageIndex.
     */
    public void loadVideos(final boolean refresh) {
        // A failed refresh goes back to the page it left.
        int previousPage = pageIndex;
        if (refresh) {
            this.pageIndex = 1;
        }
        Map<String, Object> options = new HashMap<>();
        options.put("pn", pageIndex);
        model.getSmallVideoList(options)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<ShortVideoListEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base view model.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortVideoListEntry>> entryBaseResponse) {
                        if (entryBaseResponse.isOk()) {
                            if (refresh) {
                                // Old rows are dropped only after a successful reply, so a failed
                                // refresh keeps what is on screen.
                                videoList.clear();
                                itemViewModels.clear();
                                refreshEvent.call();
                            }
                            // Incremented before the emptiness check: a refresh that returns
                            // nothing leaves pageIndex at 2, which the check below treats as page
                            // 1 coming back empty.
                            pageIndex++;

                            if (entryBaseResponse.getResult() != null && entryBaseResponse.getResult().size() > 0) {
                                emptyState.set(false);
                                errorState.set(false);
                                noMoreState.set(false);
                                // videoList and itemViewModels grow together, one item view model
                                // per entry, so their positions stay aligned.
                                videoList.addAll(entryBaseResponse.getResult());
                                for (ShortVideoListEntry videoEntry : entryBaseResponse.getResult()) {
                                    SmallVideoItemViewModel item = new SmallVideoItemViewModel(SmallVideoListViewModel.this, videoEntry);
                                    itemViewModels.add(item);
                                }
                            } else {
                                // After page 1 comes back empty pageIndex is 2, so noMoreState is
                                // set; an empty page 3 leaves pageIndex at 4 and only
                                // noMoreDataEvent fires.
                                if (pageIndex == 2) {
                                    // 第一页即无数据
                                    emptyState.set(false);
                                    errorState.set(false);
                                    noMoreState.set(true);
                                }

                                if (pageIndex >= 2) {
                                    noMoreDataEvent.call();
                                }
                            }
                            // Ends the footer after every ok reply, with or without data.
                            finishLoadEvent.call();
                        } else {
                            // A reply that is not ok is handled as a failed request.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error state is shown only when page 1 fails with nothing loaded;
                        // the refresh header and load footer are always finished.
                        if (refresh) {
                            refreshEvent.call();
                        }
                        finishLoadEvent.call();
                        // During a refresh pageIndex is still 1 here, so a failed refresh with no
                        // rows loaded shows the error view before pageIndex is restored.
                        if (pageIndex == 1 && videoList.isEmpty()) {
                            emptyState.set(false);
                            errorState.set(true);
                            noMoreState.set(false);
                        }
                        // A reply that is not ok reaches this point before any increment, so a
                        // refresh started from page 4 goes back to 4.
                        pageIndex = previousPage;
                    }
                });
    }
}
