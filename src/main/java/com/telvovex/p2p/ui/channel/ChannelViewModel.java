package com.telvovex.p2p.ui.channel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ad.reward.ScoreFormatter;
import app.rx.RxHelper;
import app.ui.channel.viewmodel.CategoryItemViewModel;
import app.ui.channel.viewmodel.VideoItemViewModel;
import app.ui.channel.viewmodel.VideoTypeItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ChannnelFilterEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Browses one channel (video_type = its type_pid): four filter rows built from /api/type/get_list
 * (sub-type, area, year, sort) and the matching videos from /api/search/screen, 20 a page.
 */
public class ChannelViewModel extends BaseViewModel<AppRepository> {

    public static final String[] SORTS = {"最新", "最热", "评分"};

    public int videoType;
    public ChannnelFilterEntry filter;
    public int typeId;
    public String area;
    public String year;
    public int sort = 1;
    public int pageNo = 1;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> sortTitle = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> content = new ObservableField<>(false);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /** The network error layout. */
    public ObservableField<Boolean> hint = new ObservableField<>(false);

    // Rows 1 to 4: sub-types, areas, years, sort orders.
    public ObservableList<VideoTypeItemViewModel> topItems = new ObservableArrayList<>();
    public ObservableList<VideoTypeItemViewModel> videoItems = new ObservableArrayList<>();
    public ObservableList<VideoTypeItemViewModel> channelItems = new ObservableArrayList<>();
    public ObservableList<VideoTypeItemViewModel> typeItems = new ObservableArrayList<>();
    public ObservableList<CategoryItemViewModel> categoryItems = new ObservableArrayList<>();
    /** The result grid. */
    public ObservableList<VideoItemViewModel> sortItems = new ObservableArrayList<>();

    public ItemBinding<VideoTypeItemViewModel> topItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<VideoTypeItemViewModel> videoItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<VideoTypeItemViewModel> channelItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<VideoTypeItemViewModel> typeItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter_common);
    public ItemBinding<CategoryItemViewModel> categoryItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_filter);
    public ItemBinding<VideoItemViewModel> sortItemViewBinding = ItemBinding.of(12, R.layout.item_channnel_search_result);

    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    /** Asks the screen to expand the filter rows again (tap on the collapsed summary bar). */
    public SingleLiveEvent<Void> expandEvent = new SingleLiveEvent<>();

    public BindingCommand backCommand = new BindingCommand(() -> finish());
    public BindingCommand retryCommand = new BindingCommand(() -> {
        hint.set(false);
        loading.set(true);
        loadFilters();
    });
    public BindingCommand errorCommand = new BindingCommand(() -> expandEvent.call());

    public ChannelViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void loadFilters() {
        addSubscribe(model.getChannelFilter()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    filter = null;
                    if (response.isOk() && response.getResult() != null) {
                        // Type 0 (from the recommend tab) opens on the first type the server lists.
                        for (ChannnelFilterEntry entry : response.getResult()) {
                            if (entry.type_id == videoType || videoType == 0 && filter == null) {
                                filter = entry;
                            }
                        }
                    }
                    if (filter == null) {
                        loading.set(false);
                        empty.set(true);
                        return;
                    }
                    videoType = filter.type_id;
                    title.set(filter.type_name);
                    buildRows();
                    loadVideos(true);
                }, e -> {
                    loading.set(false);
                    hint.set(true);
                }));
    }

    public void buildRows() {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < filter.type_list.size(); i++) {
            types.add(filter.type_list.get(i).getTypeName());
        }
        fillRow(topItems, types, 1);
        fillRow(videoItems, filter.area_list, 2);
        fillRow(channelItems, filter.year_list, 3);
        typeItems.clear();
        for (int i = 0; i < SORTS.length; i++) {
            typeItems.add(new VideoTypeItemViewModel(this, SORTS[i], i, 4));
        }
        // Row 1 starts with nothing marked by the item itself; "全部" is the choice in force.
        topItems.get(0).hidden.set(true);
        typeId = 0;
        area = null;
        year = null;
        sort = 1;
        updateSortTitle();
    }

    private void fillRow(ObservableList<VideoTypeItemViewModel> row, List<String> values, int type) {
        row.clear();
        row.add(new VideoTypeItemViewModel(this, "全部", 0, type));
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                row.add(new VideoTypeItemViewModel(this, values.get(i), i + 1, type));
            }
        }
    }

    private static void select(List<VideoTypeItemViewModel> row, int position) {
        for (VideoTypeItemViewModel item : row) {
            item.hidden.set(item.position == position);
        }
    }

    public void onFirstTypeClick(int position, String typeName) {
        select(topItems, position);
        typeId = position == 0 ? 0 : filter.type_list.get(position - 1).id;
        reload();
    }

    public void onSecondTypeClick(int position, String typeName) {
        select(videoItems, position);
        area = position == 0 ? null : typeName;
        reload();
    }

    public void onThirdTypeClick(int position, String typeName) {
        select(channelItems, position);
        year = position == 0 ? null : typeName;
        reload();
    }

    public void onFourthTypeClick(int position, String typeName) {
        select(typeItems, position);
        sort = position + 1;
        reload();
    }

    private void reload() {
        updateSortTitle();
        loading.set(true);
        loadVideos(true);
    }

    private void updateSortTitle() {
        String type = "全部";
        for (VideoTypeItemViewModel item : topItems) {
            if (item.hidden.get()) {
                type = item.typeName;
            }
        }
        sortTitle.set(type + " · " + (area == null ? "全部地区" : area) + " · "
                + (year == null ? "全部年份" : year) + " · " + SORTS[sort - 1]);
    }

    public void loadVideos(boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type_pid", videoType);
        if (typeId != 0) {
            map.put("type_id", typeId);
        }
        if (area != null) {
            map.put("vod_area", area);
        }
        if (year != null) {
            map.put("vod_year", year);
        }
        map.put("sort", sort);
        map.put("pn", pageNo);
        addSubscribe(model.getSearchVideoList(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    loading.set(false);
                    hint.set(false);
                    if (refresh) {
                        sortItems.clear();
                        finishRefreshEvent.call();
                    }
                    List<RecommandVideosEntity> videos = response.isOk() ? response.getResult() : null;
                    if (videos != null && videos.size() > 0) {
                        pageNo++;
                        for (RecommandVideosEntity video : videos) {
                            sortItems.add(new VideoItemViewModel(this, video));
                        }
                        finishLoadMoreEvent.call();
                    } else {
                        noMoreDataEvent.call();
                    }
                    content.set(sortItems.size() > 0);
                    empty.set(sortItems.isEmpty());
                }, e -> {
                    loading.set(false);
                    finishRefreshEvent.call();
                    finishLoadMoreEvent.call();
                    if (sortItems.isEmpty()) {
                        hint.set(true);
                    }
                }));
    }

    public void onVideoClick(RecommandVideosEntity video) {
        if (!ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }
}
