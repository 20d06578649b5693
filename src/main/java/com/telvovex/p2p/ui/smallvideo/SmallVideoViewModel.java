/*
 * Paging logic for the full-screen player. Unlike the list view model it keeps no list of its own:
 * loadVideos receives the player's videoItems, clears that list after a successful refresh, and
 * hands each non-empty page to the screen through videoListEvent, which the screen appends.
 * pageIndex is overwritten by the screen with the list's page counter, and a failure puts it back
 * to its value before the call. emptyState and errorState drive the empty and error views, the
 * three other events close the refresh widgets, and retryCommand closes the screen.
 */
package com.telvovex.p2p.ui.smallvideo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ShortVideoListEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SmallVideoViewModel extends BaseViewModel<AppRepository> {

    public SmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Next page to request; SmallVideoFragment replaces it with the curPage extra before the first
     * load.
     */
    public int pageIndex = 1;// 页码
    public BindingCommand retryCommand;

    {
        // Retry closes the player screen instead of reloading.
        retryCommand = new BindingCommand(() -> finish());
    }

    public ObservableField<Boolean> emptyState = new ObservableField<>(false);// 空状态
    public ObservableField<Boolean> errorState = new ObservableField<>(false);

    {
        new ObservableField<>(true);
    }

    // 事件
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
    /**
     * Carries each non-empty page to the screen, which appends it to videoItems.
     */
    public SingleLiveEvent<List<ShortVideoListEntry>> videoListEvent = new SingleLiveEvent<>();

    /**
     * @param refresh 是刷新还是加载更多标符
     */
    public void loadVideos(final boolean refresh, final List<ShortVideoListEntry> videoItems) {
        // A failed refresh goes back to the page it left.
        int previousPage = pageIndex;
        // refresh true asks for page 1; otherwise the page in pageIndex, which the screen set from
        // the list and which each success advances.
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
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortVideoListEntry>> entryBaseResponse) {
                        if (entryBaseResponse.isOk()) {
                            if (refresh) {
                                // The screen's list is cleared here, before refreshEvent, and the
                                // videoListEvent observer then appends the new page, so a refresh
                                // replaces the rows only once data arrives.
                                videoItems.clear();
                                refreshEvent.call();
                            }
                            // Advanced before the checks: an empty reply to page 1 leaves
                            // pageIndex at 2 and shows the empty view; an empty later page only
                            // fires noMoreDataEvent.
                            pageIndex++;
                            if (entryBaseResponse.getResult() != null && entryBaseResponse.getResult().size() > 0) {
                                errorState.set(false);
                                emptyState.set(false);
                                videoListEvent.setValue(entryBaseResponse.getResult());
                            } else {
                                // 展示空界面
                                if (pageIndex == 2) {
                                    errorState.set(false);
                                    emptyState.set(true);
                                }
                                if (pageIndex >= 2) {
                                    noMoreDataEvent.call();
                                }
                            }
                        } else {
                            // A reply that is not ok closes the header on refresh, shows the error
                            // view when page 1 was requested, and restores pageIndex, so a refresh
                            // started from page 5 goes back to 5.
                            if (refresh) {
                                refreshEvent.call();
                            }
                            if (pageIndex == 1) {
                                emptyState.set(false);
                                errorState.set(true);
                            }
                            pageIndex = previousPage;
                        }
                        // Finishes the footer whatever the response.
                        finishLoadEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh) {
                            refreshEvent.call();
                        }
                        finishLoadEvent.call();
                        // Only a failed first page switches to the error view; a failed later page
                        // keeps the rows and shows a toast.
                        if (pageIndex == 1) {
                            emptyState.set(false);
                            errorState.set(true);
                        } else {
                            ToastUtils.showShort("网络错误，请检查网络");
                        }
                        // Puts pageIndex back so the next attempt requests the same page again.
                        pageIndex = previousPage;
                    }
                });
    }
}
