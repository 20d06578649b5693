package com.telvovex.p2p.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.item.HomeBlockEventViewModel;
import app.home.item.HomeContentMultipleCategoryViewModel;
import app.home.item.HomeHotVideoListViewModel;
import app.home.item.HomeNewVideoItem;
import app.home.item.HomeNewVideoListViewModel;
import app.home.item.HomeNoTitleVideoListViewModel;
import app.home.item.HomeSpecialListViewModel;
import app.rx.RxHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A channel's content page: one row per module of /api/channel/get_info, by module type (1 slide,
 * 3 specials, 6 hot, 7 new, 8 no title, 9 category; others are dropped).
 */
public class HomeContentMultipleListViewModel extends BaseViewModel<AppRepository> {
    public int channelId;
    public ObservableField<Boolean> loadingLayoutFlag = new ObservableField<>(true);
    /** The empty / retry panel over the list. */
    public ObservableField<Boolean> listLayoutFlag = new ObservableField<>(false);
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();

    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        if (type.equals("TYPE_HOME_SLIDE")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_slide);
        } else if (type.equals("TYPE_HOME_SPECIAL")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_special_list);
        } else if (type.equals("TYPE_HOME_HOT")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_hot);
        } else if (type.equals("TYPE_HOME_NEW")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_new);
        } else if (type.equals("TYPE_HOME_NO_TITLE")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_no_title);
        } else if (type.equals("TYPE_HOME_CATEGORY")) {
            itemBinding.set(12, R.layout.item_home_content_multiple_category);
        }
    });

    public BindingCommand reloadCommand = new BindingCommand(() -> {
        listLayoutFlag.set(false);
        loadingLayoutFlag.set(true);
        loadData();
    });

    public HomeContentMultipleListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /** Loads the channel's modules; a good answer replaces the rows. */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", channelId);
        params.put("psize", 100);
        params.put("pn", 1);
        model.requestHomRecommendeMultipleVideoList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<HomeMultipleEntry>> response) {
                        loadingLayoutFlag.set(false);
                        finishRefreshEvent.call();
                        if (response.isOk() && response.getResult() != null && response.getResult().size() > 0) {
                            itemList.clear();
                            buildItems(response.getResult());
                            listLayoutFlag.set(itemList.isEmpty());
                        } else if (itemList.isEmpty()) {
                            listLayoutFlag.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingLayoutFlag.set(false);
                        finishRefreshEvent.call();
                        listLayoutFlag.set(itemList.isEmpty());
                    }
                });
    }

    public void buildItems(List<HomeMultipleEntry> entries) {
        for (int i = 0; i < entries.size(); i++) {
            HomeMultipleEntry entry = entries.get(i);
            // A module without blocks has nothing to show.
            if (entry.getBlock_list() == null || entry.getBlock_list().isEmpty()) {
                continue;
            }
            if (entry.getType() == 1) {
                HomeBlockEventViewModel slide = new HomeBlockEventViewModel(this, entry.getBlock_list(), i, false, "TYPE_HOME_SLIDE");
                slide.videoEvent.setValue(entry.getBlock_list().get(0).getVod_info());
                itemList.add(slide);
            } else if (entry.getType() == 3) {
                itemList.add(new HomeSpecialListViewModel(this, entry.getBlock_list(), "TYPE_HOME_SPECIAL", i));
            } else if (entry.getType() == 6) {
                itemList.add(new HomeHotVideoListViewModel(this, entry, "TYPE_HOME_HOT"));
            } else if (entry.getType() == 7) {
                itemList.add(new HomeNewVideoListViewModel(this, entry, "TYPE_HOME_NEW"));
            } else if (entry.getType() == 8) {
                itemList.add(new HomeNoTitleVideoListViewModel(this, entry, "TYPE_HOME_NO_TITLE"));
            } else if (entry.getType() == 9) {
                itemList.add(new HomeContentMultipleCategoryViewModel(this, entry, "TYPE_HOME_CATEGORY"));
            }
        }
    }

    /**
     * Change batch: asks /api/topic/change for 6 other videos of the topic and, when some come back,
     * replaces the row's cells and its shown ids.
     */
    public void refreshVideoList(HomeNewVideoListViewModel group, int topicId, ObservableList<HomeNewVideoItem> items, String videoIds, int moduleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("psize", 6);
        params.put("not_vod_ids", videoIds);
        model.requestHomeModuleChangeVideoList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        List<RecommandVideosEntity> videos = response.getResult();
                        if (response.isOk() && videos != null && videos.size() > 0) {
                            items.clear();
                            StringBuilder ids = new StringBuilder();
                            for (RecommandVideosEntity video : videos) {
                                ids.append(ids.length() > 0 ? "," : "").append(video.getId());
                                items.add(new HomeNewVideoItem(HomeContentMultipleListViewModel.this, video, moduleId));
                            }
                            group.videoIds = ids.toString();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
