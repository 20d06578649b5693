package com.telvovex.p2p.ui.channel.lookcategory;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ad.reward.ScoreFormatter;
import app.rx.RxHelper;
import app.ui.channel.lookcategory.item.LookChannelFilterItem;
import app.ui.channel.lookcategory.item.LookChannelSortItem;
import app.ui.channel.lookcategory.item.LookChannelVideoItem;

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
 * The category browser: one tab per top-level type from /api/type/get_list, four sort rows for the
 * chosen type (sub-type, area, year, order) and the matching videos from /api/search/screen, 20 a
 * page. Index 0 of every row is "全部" (any).
 */
public class LookChannelViewModel extends BaseViewModel<AppRepository> {

    public static final String[] ORDERS = {"最新", "最热", "评分"};

    public List<ChannnelFilterEntry> filters = new ArrayList<>();
    public ChannnelFilterEntry filter;
    public int typeId;
    public String area;
    public String year;
    public int sort = 1;
    public int pageNo = 1;

    public ObservableField<String> sortTitle = new ObservableField<>("");
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    public ObservableList<LookChannelFilterItem> filterItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> firstRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> secondRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> thirdRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelSortItem> fourthRowItems = new ObservableArrayList<>();
    public ObservableList<LookChannelVideoItem> videoItems = new ObservableArrayList<>();

    public ItemBinding<LookChannelFilterItem> filterItemBinding = ItemBinding.of(12, R.layout.item_look_channnel_filter);
    public ItemBinding<LookChannelSortItem> sortItemBinding = ItemBinding.of(12, R.layout.item_look_channnel_filter_common);
    public ItemBinding<LookChannelVideoItem> videoItemBinding = ItemBinding.of(12, R.layout.item_look_channnel_search_result);

    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> expandEvent = new SingleLiveEvent<>();

    public BindingCommand retryCommand = new BindingCommand(() -> {
        error.set(false);
        loading.set(true);
        loadFilters();
    });
    public BindingCommand expandCommand = new BindingCommand(() -> expandEvent.call());

    public LookChannelViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void loadFilters() {
        addSubscribe(model.getChannelFilter()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    if (!response.isOk() || response.getResult() == null || response.getResult().isEmpty()) {
                        loading.set(false);
                        empty.set(true);
                        return;
                    }
                    filters = response.getResult();
                    filterItems.clear();
                    for (int i = 0; i < filters.size(); i++) {
                        filterItems.add(new LookChannelFilterItem(this, filters.get(i), i, filters.size()));
                    }
                    showFilter(filters.get(0));
                }, e -> {
                    loading.set(false);
                    error.set(true);
                }));
    }

    /** Builds the four sort rows of one type, resets the choices to "全部" and reloads. */
    public void showFilter(ChannnelFilterEntry entry) {
        filter = entry;
        List<String> types = new ArrayList<>();
        for (int i = 0; i < entry.type_list.size(); i++) {
            types.add(entry.type_list.get(i).getTypeName());
        }
        fillRow(firstRowItems, types, 1);
        fillRow(secondRowItems, entry.area_list, 2);
        fillRow(thirdRowItems, entry.year_list, 3);
        fourthRowItems.clear();
        for (int i = 0; i < ORDERS.length; i++) {
            fourthRowItems.add(new LookChannelSortItem(this, ORDERS[i], i, 4));
        }
        typeId = 0;
        area = null;
        year = null;
        sort = 1;
        reload();
    }

    private void fillRow(ObservableList<LookChannelSortItem> row, List<String> values, int type) {
        row.clear();
        row.add(new LookChannelSortItem(this, "全部", 0, type));
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                row.add(new LookChannelSortItem(this, values.get(i), i + 1, type));
            }
        }
    }

    private static void select(List<LookChannelSortItem> row, int position) {
        for (LookChannelSortItem item : row) {
            item.selected.set(item.position == position);
        }
    }

    public void onFilterItemClick(int position, ChannnelFilterEntry entry) {
        for (LookChannelFilterItem item : filterItems) {
            item.selected.set(item.position == position);
        }
        showFilter(entry);
    }

    public void onFirstRowItemClick(int position, String value) {
        select(firstRowItems, position);
        typeId = position == 0 ? 0 : filter.type_list.get(position - 1).id;
        reload();
    }

    public void onSecondRowItemClick(int position, String value) {
        select(secondRowItems, position);
        area = position == 0 ? null : value;
        reload();
    }

    public void onThirdRowItemClick(int position, String value) {
        select(thirdRowItems, position);
        year = position == 0 ? null : value;
        reload();
    }

    public void onFourthRowItemClick(int position, String value) {
        select(fourthRowItems, position);
        sort = position + 1;
        reload();
    }

    private void reload() {
        String type = "全部";
        for (LookChannelSortItem item : firstRowItems) {
            if (item.selected.get() && item.position > 0) {
                type = item.filterValue;
            }
        }
        sortTitle.set(filter.type_name + " · " + type + " · " + (area == null ? "全部地区" : area) + " · "
                + (year == null ? "全部年份" : year) + " · " + ORDERS[sort - 1]);
        loading.set(true);
        loadVideos(true);
    }

    public void loadVideos(boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type_pid", filter.type_id);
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
                    error.set(false);
                    if (refresh) {
                        videoItems.clear();
                        finishRefreshEvent.call();
                    }
                    List<RecommandVideosEntity> videos = response.isOk() ? response.getResult() : null;
                    if (videos != null && videos.size() > 0) {
                        pageNo++;
                        for (RecommandVideosEntity video : videos) {
                            videoItems.add(new LookChannelVideoItem(this, video));
                        }
                        finishLoadMoreEvent.call();
                    } else {
                        noMoreDataEvent.call();
                    }
                    empty.set(videoItems.isEmpty());
                }, e -> {
                    loading.set(false);
                    finishRefreshEvent.call();
                    finishLoadMoreEvent.call();
                    if (videoItems.isEmpty()) {
                        error.set(true);
                    }
                }));
    }

    public void onVideoItemClick(RecommandVideosEntity video) {
        if (!ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }
}
