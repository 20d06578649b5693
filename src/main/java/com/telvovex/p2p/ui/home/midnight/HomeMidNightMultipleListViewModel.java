/*
 * Loads one channel's home modules and turns them into the mixed list the fragment's RecyclerView
 * shows. loadVideos requests page one for the channel; buildItems then maps each entry by its
 * numeric type to a group item, framed by a leading image placeholder and a trailing share row.
 * itemBinding picks a row layout from each item's type string. loadingVisible and emptyVisible
 * drive the loading and empty views, and the one-shot events tell the fragment when to stop its
 * refresh header or open a video. The two change methods swap a fresh batch of six videos into a
 * hot or new group.
 */
package com.telvovex.p2p.ui.home.midnight;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.rx.RxHelper;
import app.ui.home.midnight.MidNightCategoryGroupViewModel;
import app.ui.home.midnight.MidNightHotVideoGroupViewModel;
import app.ui.home.midnight.MidNightHotVideoItemViewModel;
import app.ui.home.midnight.MidNightNewVideoGroupViewModel;
import app.ui.home.midnight.MidNightNewVideoItemViewModel;
import app.ui.home.midnight.MidNightPlaceholderItemViewModel;
import app.ui.home.midnight.MidNightShareItemViewModel;
import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeMidNightMultipleListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Sent as channel_id in every list request. setChannelId must run before loadVideos, or 0 is
     * sent.
     */
    public int channelId = 0;
    //启动视频播放
    public SingleLiveEvent<RecommandVideosEntity> itemClickEvent = new SingleLiveEvent<>();
    /**
     * Fired only when a successful refresh empties the list. The fragment closes its refresh
     * header on it.
     */
    public SingleLiveEvent<Void> clearListEvent = new SingleLiveEvent<>();
    //没有更多数据了
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    //loading
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    /**
     * Set true when the response is not OK, the request fails, or the result has no entries.
     * Cleared on an OK response that has entries.
     */
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * The row layout comes from the item type string. The slide layout is the one whose
     * home_banner view the adapter fills.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // String.valueOf turns a null type into the text "null", which matches no branch, so a
            // null type does not throw.
            String type = String.valueOf(item.getItemType());
            if (type.equals("TYPE_HOME_VIDEO_SLIDE")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_slide);
            } else if (type.equals("TYPE_HOME_VIDEO_IMAGE")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_image);
            } else if (type.equals("TYPE_HOME_VIDEO_HOT")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_hot);
            } else if (type.equals("TYPE_HOME_VIDEO_NEW")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_new);
            } else if (type.equals("TYPE_HOME_VIDEO_CATEGORY")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_category);
            } else if (type.equals("TYPE_HOME_VIDEO_NIGHT_BOTTOM")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_bottom);
            } else if (type.equals("TYPE_HOME_VIDEO_NIGHT_EXPECT")) {
                itemBinding.set(12, R.layout.item_home_midnight_multiple_expect);
            }
        }
    });

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public HomeMidNightMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        new ArrayList<>();
    }


    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        // Without a network, the command only shows a toast and leaves the list and both flags
        // unchanged.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        // Taps rejected by the fast-click guard do nothing. An accepted tap empties the list up
        // front and shows the loading view until the response arrives.
        if (!ScoreFormatter.isFastClick()) {
            items.clear();
            emptyVisible.set(false);
            loadingVisible.set(true);
            loadVideos(true);
        }

    });

    public void loadVideos(final boolean isRefresh) {
        Map<String, Object> requestValues = new HashMap<>();
        // Always requests page 1 with up to 100 entries, so a refresh replaces the whole list
        // rather than appending a page.
        requestValues.put("channel_id", channelId);
        requestValues.put("psize", 100);
        requestValues.put("pn", 1);
        model.requestHomRecommendeMultipleVideoList(requestValues)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<HomeMultipleEntry>> result) {

                        // When the response is not OK, the empty state is shown and
                        // finishRefreshEvent is still sent.
                        if (result.isOk()) {
                            // Old items are cleared only inside the OK branch, so a failed or
                            // rejected refresh leaves the previous items in the list.
                            if (isRefresh) {
                                items.clear();
                                clearListEvent.call();
                            }
                            loadingVisible.set(false);
                            emptyVisible.set(false);
                            // An OK response with an empty result adds nothing and shows the empty
                            // view. The refresh event is sent either way.
                            if (result.getResult() != null && result.getResult().size() > 0) {
                                buildItems(result.getResult());
                            } else {
                                emptyVisible.set(true);
                                loadingVisible.set(false);
                            }

                            finishRefreshEvent.call();
                        } else {
                            loadingVisible.set(false);
                            emptyVisible.set(true);
                            finishRefreshEvent.call();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingVisible.set(false);
                        emptyVisible.set(true);
                        finishRefreshEvent.call();
                    }

                });
    }

    /**
     * The parameter shadows the items field, which is why the final addAll names this.items. For
     * example, entries typed 6, 9 and 3 give placeholder, hot, category and bottom rows: type 3
     * matches no branch, so four rows are appended.
     */
    public void buildItems(List<HomeMultipleEntry> items) {
        List<MultiItemViewModel> videos = new ArrayList<>();

        // The placeholder and share rows are added even when no entry has a known type, so every
        // call appends at least two rows.
        videos.add(new MidNightPlaceholderItemViewModel(HomeMidNightMultipleListViewModel.this, "TYPE_HOME_VIDEO_IMAGE"));

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 6) {
                videos.add(new MidNightHotVideoGroupViewModel(this, items.get(i), "TYPE_HOME_VIDEO_HOT"));
            } else if (items.get(i).getType() == 7) {
                videos.add(new MidNightNewVideoGroupViewModel(this, items.get(i), "TYPE_HOME_VIDEO_NEW"));
            } else if (items.get(i).getType() == 9) {
                videos.add(new MidNightCategoryGroupViewModel(this, items.get(i), "TYPE_HOME_VIDEO_CATEGORY"));
            }
        }

        videos.add(new MidNightShareItemViewModel(HomeMidNightMultipleListViewModel.this, "TYPE_HOME_VIDEO_NIGHT_BOTTOM"));


        // All built rows go into the observed list in one call rather than one per row.
        this.items.addAll(videos);
    }

    /**
     * Asks for six videos of the topic, excluding the comma-separated ids in notVodIds. On a
     * non-empty OK result it replaces the group's rows in infos and rebuilds group.videoIds; on an
     * error or an empty result the group keeps its current rows and ids.
     */
    public void changeNewVideos(MidNightNewVideoGroupViewModel group, int topicId, final ObservableList<MidNightNewVideoItemViewModel> infos, String notVodIds) {
        Map<String, Object> requestValues = new HashMap<>();

        requestValues.put("topic_id", topicId);
        requestValues.put("psize", 6);
        requestValues.put("not_vod_ids", notVodIds);

        model.requestHomeModuleChangeVideoList(requestValues)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RecommandVideosEntity>> result) {
                        if (result.isOk()) {

                            // infos is cleared only once replacements are in hand, so an empty
                            // answer never blanks the group.
                            if (result.getResult() != null && result.getResult().size() > 0) {
                                infos.clear();
                                group.videoIds = "";
                                for (int i = 0; i < result.getResult().size(); i++) {
                                    // The last id gets no trailing comma: ids 11, 12 and 13
                                    // produce 11,12,13.
                                    if (i == result.getResult().size() - 1) {
                                        group.videoIds = group.videoIds + result.getResult().get(i).getId();
                                    } else {
                                        group.videoIds = group.videoIds + result.getResult().get(i).getId() + ",";
                                    }

                                    infos.add(new MidNightNewVideoItemViewModel(HomeMidNightMultipleListViewModel.this, result.getResult().get(i)));
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                });
    }

    /**
     * Same request and flow as changeNewVideos, but it fills hot-video rows. Only the group and
     * row view model classes differ.
     */
    public void changeHotVideos(MidNightHotVideoGroupViewModel group, int topicId, final ObservableList<MidNightHotVideoItemViewModel> infos, String notVodIds) {
        Map<String, Object> requestValues = new HashMap<>();

        requestValues.put("topic_id", topicId);
        requestValues.put("psize", 6);
        requestValues.put("not_vod_ids", notVodIds);

        model.requestHomeModuleChangeVideoList(requestValues)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RecommandVideosEntity>> result) {
                        if (result.isOk()) {

                            if (result.getResult() != null && result.getResult().size() > 0) {
                                infos.clear();
                                // videoIds restarts empty and is rebuilt in response order, so it
                                // always names exactly the videos now shown in infos.
                                group.videoIds = "";
                                for (int i = 0; i < result.getResult().size(); i++) {
                                    if (i == result.getResult().size() - 1) {
                                        group.videoIds = group.videoIds + result.getResult().get(i).getId();
                                    } else {
                                        group.videoIds = group.videoIds + result.getResult().get(i).getId() + ",";
                                    }

                                    infos.add(new MidNightHotVideoItemViewModel(HomeMidNightMultipleListViewModel.this, result.getResult().get(i)));
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                });
    }

}
