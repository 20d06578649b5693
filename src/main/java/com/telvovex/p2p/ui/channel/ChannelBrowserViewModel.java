/*
 * Drives a filterable, paged video list for one top-level type. loadFilters fetches the type list,
 * the subclass's pick chooses one entry, and showFilter rebuilds the four rows and resets the
 * choices. Every later choice change goes through reload to loadVideos(true), and pull-up calls
 * loadVideos(false). The choices (typeId, area, year, sort) and pageNo are shared state that is
 * read each time a request is built. The observable flags tell the screen whether to show the
 * loading, content, empty or error layout, and subclasses supply the cells through the abstract
 * hooks.
 */
package com.telvovex.p2p.ui.channel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ad.reward.ScoreFormatter;
import app.rx.RxHelper;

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

/**
 * Browses one type (video_type = its type_pid) of /api/type/get_list: four filter rows (sub-type,
 * area, year, sort; index 0 of the first three is "全部", any) and the matching videos from
 * /api/search/screen, 20 a page. Subclasses give the row cells (C) and video cells (V) of their
 * screen and which type opens first.
 */
public abstract class ChannelBrowserViewModel<C, V> extends BaseViewModel<AppRepository> {

    /**
     * Sort row labels. The sort value sent to the server is index + 1, so 1 is 最新 and 3 is 评分, and
     * reload turns it back into a label with SORTS[sort - 1].
     */
    public static final String[] SORTS = {"最新", "最热", "评分"};

    /**
     * Sent as type_pid. showFilter overwrites it with the picked entry's type_id, so a subclass
     * can read it before that to choose the entry.
     */
    public int videoType;
    public ChannnelFilterEntry filter;
    /**
     * 0 means the 全部 cell, and then no type_id is sent at all.
     */
    public int typeId;
    public String typeName;
    /**
     * null means 全部. When set, area is sent as vod_area, and year likewise as vod_year.
     */
    public String area;
    public String year;
    public int sort = 1;
    /**
     * The next page to request. It starts over at 1 on refresh and advances by one after each
     * non-empty page.
     */
    public int pageNo = 1;
    /** Counts page-one loads; a video response of an older count is dropped. */
    private int generation;

    /**
     * Summary bar text, rebuilt in reload.
     */
    public ObservableField<String> sortTitle = new ObservableField<>("");
    /**
     * Loading, content, empty and error choose which layout the screen shows. Loading starts true
     * because the screens call loadFilters as soon as they open.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> content = new ObservableField<>(false);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /** The network error layout. */
    public ObservableField<Boolean> error = new ObservableField<>(false);
    /** The result grid. */
    public ObservableList<V> results = new ObservableArrayList<>();

    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();
    /** Asks the screen to expand the filter rows again (tap on the collapsed summary bar). */
    public SingleLiveEvent<Void> expandEvent = new SingleLiveEvent<>();

    /**
     * Restarts from the filter list rather than the videos, because a failed filter request leaves
     * no rows to filter by. This also resets every choice to 全部.
     */
    public BindingCommand retryCommand = new BindingCommand(() -> {
        error.set(false);
        loading.set(true);
        loadFilters();
    });

    public ChannelBrowserViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /** Row 1 to 4: sub-types, areas, years, sort orders. */
    protected abstract ObservableList<C> row(int type);

    /**
     * Builds one cell of a row. Position 0 is always the 全部 cell that fillRow prepends, so server
     * values sit at position index + 1.
     */
    protected abstract C newRowItem(String value, int position, int type);

    /** The flag that marks a row cell as the row's choice. */
    protected abstract ObservableField<Boolean> mark(C item);

    protected abstract V newVideoItem(RecommandVideosEntity video);

    /** The type to open out of the server's list, or null when there is none to show. */
    protected abstract ChannnelFilterEntry pick(List<ChannnelFilterEntry> filters);

    /** What stands before the choices in the summary bar. */
    protected String titlePrefix() {
        return "";
    }

    /**
     * A null or not-ok result, or a pick of null, shows the empty layout. A request error shows
     * the error layout instead, from which retryCommand comes back here.
     */
    public void loadFilters() {
        addSubscribe(model.getChannelFilter()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    ChannnelFilterEntry entry = response.isOk() && response.getResult() != null ? pick(response.getResult()) : null;
                    if (entry == null) {
                        loading.set(false);
                        empty.set(true);
                        return;
                    }
                    showFilter(entry);
                }, e -> {
                    loading.set(false);
                    error.set(true);
                }));
    }

    /** Builds the four filter rows of one type, resets the choices to "全部" and reloads. */
    public void showFilter(ChannnelFilterEntry entry) {
        // Kept so that onRowClick can map a row-1 position back to its sub-type id.
        filter = entry;
        videoType = entry.type_id;
        List<String> types = new ArrayList<>();
        for (int i = 0; i < entry.type_list.size(); i++) {
            types.add(entry.type_list.get(i).getTypeName());
        }
        fillRow(row(1), types, 1);
        fillRow(row(2), entry.area_list, 2);
        fillRow(row(3), entry.year_list, 3);
        row(4).clear();
        for (int i = 0; i < SORTS.length; i++) {
            row(4).add(newRowItem(SORTS[i], i, 4));
        }
        // Only the 全部 cell of row 1 is marked here. Nothing here marks a cell in rows 2 to 4.
        mark(row(1).get(0)).set(true);
        // The choices are reset to match the rebuilt rows before reload reads them for the summary
        // bar and the request.
        typeId = 0;
        typeName = "全部";
        area = null;
        year = null;
        sort = 1;
        reload();
    }

    /**
     * Clears and refills one row with 全部 at position 0 and the values after it. A null list leaves
     * just the 全部 cell.
     */
    private void fillRow(ObservableList<C> row, List<String> values, int type) {
        row.clear();
        row.add(newRowItem("全部", 0, type));
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                row.add(newRowItem(values.get(i), i + 1, type));
            }
        }
    }

    /** A tap on a cell of row 1 to 4: the cell becomes the row's choice and page one reloads. */
    public void onRowClick(int type, int position, String value) {
        ObservableList<C> row = row(type);
        // Exactly one cell in the row ends up marked: the tapped one.
        for (int i = 0; i < row.size(); i++) {
            mark(row.get(i)).set(i == position);
        }
        if (type == 1) {
            // Position 0 is 全部, so server sub-types are shifted by one. With type_list [id 7, id
            // 9], position 2 gives typeId 9.
            typeId = position == 0 ? 0 : filter.type_list.get(position - 1).id;
            typeName = value;
        } else if (type == 2) {
            area = position == 0 ? null : value;
        } else if (type == 3) {
            year = position == 0 ? null : value;
        } else {
            // Row 4 has no 全部 cell, so positions 0 to 2 become sort 1 to 3.
            sort = position + 1;
        }
        reload();
    }

    private void reload() {
        // With the defaults the bar reads the prefix followed by 全部 · 全部地区 · 全部年份 · 最新.
        sortTitle.set(titlePrefix() + typeName + " · " + (area == null ? "全部地区" : area) + " · "
                + (year == null ? "全部年份" : year) + " · " + SORTS[sort - 1]);
        loading.set(true);
        loadVideos(true);
    }

    /**
     * refresh true starts a new generation at page one and replaces the grid. false appends the
     * next page under the current generation.
     */
    public void loadVideos(boolean refresh) {
        // A failed refresh goes back to the page it left.
        int previousPage = pageNo;
        if (refresh) {
            pageNo = 1;
            // Raising the generation makes any answer still in flight from an earlier request,
            // page one or load-more, be ignored when it arrives.
            generation++;
        }
        final int gen = generation;
        Map<String, Object> map = new HashMap<>();
        map.put("type_pid", videoType);
        // Unchosen filters are left out of the request rather than sent empty.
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
                    // A stale answer: the choices or page have moved on since it was sent, so it
                    // must touch neither the grid nor the page count.
                    if (gen != generation) {
                        return;
                    }
                    loading.set(false);
                    error.set(false);
                    // The refresh event goes out before a possible no-more-data event. That way a
                    // page one that comes back empty still ends with the footer in its no-more
                    // state.
                    if (refresh) {
                        results.clear();
                        finishRefreshEvent.call();
                    }
                    List<RecommandVideosEntity> videos = response.isOk() ? response.getResult() : null;
                    if (videos != null && videos.size() > 0) {
                        // Only a non-empty page advances the counter. An empty one leaves pageNo
                        // where it is.
                        pageNo++;
                        for (RecommandVideosEntity video : videos) {
                            results.add(newVideoItem(video));
                        }
                        finishLoadMoreEvent.call();
                    } else {
                        noMoreDataEvent.call();
                    }
                    // Both flags are computed from the whole grid, not from this page, so an empty
                    // load-more keeps the earlier videos on show.
                    content.set(results.size() > 0);
                    empty.set(results.isEmpty());
                }, e -> {
                    if (gen != generation) {
                        return;
                    }
                    loading.set(false);
                    finishRefreshEvent.call();
                    finishLoadMoreEvent.call();
                    // With videos already shown, a failure only stops the spinners. The error
                    // layout appears only over an empty grid.
                    if (results.isEmpty()) {
                        error.set(true);
                    }
                    // Example: refreshing from pageNo 4 sets it to 1. On failure it goes back to
                    // 4, so a later load-more continues after the videos still shown.
                    pageNo = previousPage;
                }));
    }

    public void onVideoClick(RecommandVideosEntity video) {
        // Taps that ScoreFormatter.isFastClick reports as too quick are dropped. The detail page
        // gets the video id as the extra id.
        if (!ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }
}
