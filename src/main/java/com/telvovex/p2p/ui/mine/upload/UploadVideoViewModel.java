/*
 * Loads one user's uploaded videos page by page and exposes them as a bindable list, plus flags
 * for the loading, error and end-of-list views. loadVideos sends pn and upload_user_id to the
 * repository. On an ok reply it clears the list for a first load, appends the new page and
 * advances pageNum. It then fires single-shot events that the activity turns into refresh-layout
 * calls. pageNum is the paging cursor naming the next page to ask for, and a failed call restores
 * it to its value from before that call.
 */
package com.telvovex.p2p.ui.mine.upload;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import video.app.core.event.VideoUpdateEvent;
import app.rx.RxHelper;
import app.mine.upload.UploadVideoItem;
import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 上传视频
 */
public class UploadVideoViewModel extends BaseViewModel<AppRepository> {
    /**
     * Set by the activity before the first load and sent with every page request.
     */
    public int uploadUserId;
    public int pageNum = 1;
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    /**
     * Starts true so the loading view shows until the first reply arrives.
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<Boolean> showFooterEnd = new ObservableField<>(false);
    public ObservableField<Boolean> showError = new ObservableField<>(false);


    public SingleLiveEvent<Void> resetNoMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();

    public ObservableList<UploadVideoItem> videoItems = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and variable id 12, which is the id the activities return
     * from initVariableId.
     */
    public ItemBinding<UploadVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_upload_video));
    public BindingCommand backCommand = new BindingCommand(() -> {
        finish();
    });

    /**
     * Posts a VideoUpdateEvent for the given id on the shared RxBus, then closes the screen.
     */
    public void postUpdateEvent(int videoId) {
        RxBus.getDefault().post(new VideoUpdateEvent(videoId));
        finish();
    }

    public UploadVideoViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public BindingCommand refreshCommand = new BindingCommand(() -> {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        // When ScoreFormatter.isValid() is true, the command returns before any state change or
        // load.
        if (ScoreFormatter.isValid()) {
            return;
        }
        showError.set(false);
        showLoading.set(true);
        loadVideos(true);
    });

    public void loadVideos(boolean isFirst) {
        // A failed refresh goes back to the page it left.
        int previousPage = pageNum;
        if (isFirst) {
            pageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        // Example: a first load sends pn 1; if it succeeds, pageNum becomes 2 and the next
        // load-more sends pn 2.
        params.put("pn", pageNum);
        params.put("upload_user_id", uploadUserId);
        model.getSearchVideoList(params).compose(i -> RxHelper.applySchedulers(i))
                .compose(RxHelper::resumeOnError).subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        UploadVideoViewModel.this.addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> bannerPdEntityBase) {
                        // Non-ok responses end refresh and load-more and show the error view.
                        if (bannerPdEntityBase.isOk()) {
                            if (isFirst) {
                                // Old rows are dropped only after a successful first-page reply,
                                // so a failed refresh keeps the current list.
                                videoItems.clear();
                                finishRefreshEvent.call();
                            }
                            // Advanced on every ok reply, empty or not, before the checks below
                            // read it.
                            pageNum++;
                            if (bannerPdEntityBase.getResult() != null && bannerPdEntityBase.getResult().size() > 0) {
                                showLoading.set(false);
                                showError.set(false);
                                showFooterEnd.set(false);
                                addVideoItems(bannerPdEntityBase.getResult());
                            } else {
                                // A pageNum of 2 here means page one came back empty, so the end
                                // footer replaces the loading view.
                                if (pageNum == 2) {
                                    showLoading.set(false);
                                    showError.set(false);
                                    showFooterEnd.set(true);
                                }
                                // This is always true after the increment, so any empty page
                                // closes load-more. For example, an empty reply for pn 3 leaves
                                // pageNum at 4 and fires noMoreDataEvent.
                                if (pageNum >= 2) {
                                    noMoreDataEvent.call();
                                }
                            }
                            finishLoadMoreEvent.call();
                        } else {
                            // A reply that is not ok is handled as a failed request.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end refresh and load-more and show the error view, but pageNum
                        // stays, so retrying load-more asks for the same page.
                        finishRefreshEvent.call();
                        finishLoadMoreEvent.call();
                        // The error view replaces loading and the footer; e is null when called
                        // from onSuccess, and this body never reads it.
                        showLoading.set(false);
                        showError.set(true);
                        showFooterEnd.set(false);
                        // previousPage is captured per call, so if a refresh starts while pageNum
                        // is 4 and then fails, pageNum returns to 4 instead of staying at 1.
                        pageNum = previousPage;
                    }
                });

    }

    public void addVideoItems(List<RecommandVideosEntity> recommandVideosEntities) {
        // Wraps each entity with this view model as its owner and appends them in reply order.
        for (int i = 0; i < recommandVideosEntities.size(); i++) {
            UploadVideoItem item = new UploadVideoItem(this, recommandVideosEntities.get(i));
            videoItems.add(item);
        }
    }

}
