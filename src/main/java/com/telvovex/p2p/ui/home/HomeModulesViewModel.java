/*
 * Base view model for module pages. loadData fetches a channel's modules in one request and hands
 * them to the subclass's buildItems. The flags drive the loading and empty layouts, and
 * finishRefreshEvent closes the fragment's header. Rows swap a topic's videos through changeBatch
 * and a BatchRow callback. channelId must be set before loadData runs.
 */
package com.telvovex.p2p.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.rx.RxHelper;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * A home tab page of modules (HomeModulesFragment): one row per module of /api/channel/get_info,
 * made by the subclass's buildItems, and the "change batch" of a topic row.
 */
public abstract class HomeModulesViewModel extends BaseViewModel<AppRepository> {
    /**
     * Sent as channel_id and set through setChannelId.
     */
    public int channelId;
    public ObservableField<Boolean> loadingLayoutFlag = new ObservableField<>(true);
    /** The empty / retry panel over the list. */
    public ObservableField<Boolean> listLayoutFlag = new ObservableField<>(false);
    /**
     * Posted with the video to open; the fragment turns it into the detail page.
     */
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();

    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();

    /**
     * Retry hides the empty panel, shows loading and loads again.
     */
    public BindingCommand reloadCommand = new BindingCommand(() -> {
        listLayoutFlag.set(false);
        loadingLayoutFlag.set(true);
        loadData();
    });

    public HomeModulesViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /** Adds the rows of the modules to itemList. */
    public abstract void buildItems(List<HomeMultipleEntry> entries);

    /** Loads the channel's modules; a good answer replaces the rows. */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", channelId);
        // One page of up to 100 modules, with no paging after it.
        params.put("psize", 100);
        params.put("pn", 1);
        addSubscribe(model.requestHomRecommendeMultipleVideoList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    loadingLayoutFlag.set(false);
                    // Called on every answer and every error, so the header never stays open.
                    finishRefreshEvent.call();
                    // Only a good, non-empty answer clears the rows; otherwise the old rows stay
                    // on screen.
                    if (response.isOk() && response.getResult() != null && response.getResult().size() > 0) {
                        itemList.clear();
                        buildItems(response.getResult());
                    }
                    // The panel shows only when no rows remain. A failed refresh over a filled
                    // page keeps its rows and shows no panel. A good answer whose modules
                    // buildItems all drops does show it.
                    listLayoutFlag.set(itemList.isEmpty());
                }, e -> {
                    loadingLayoutFlag.set(false);
                    finishRefreshEvent.call();
                    listLayoutFlag.set(itemList.isEmpty());
                }));
    }

    /** A topic row that change batch refills. */
    public interface BatchRow {
        /** The new videos and their ids, comma-separated. */
        void show(List<RecommandVideosEntity> videos, String ids);
    }

    /**
     * Change batch: asks /api/topic/change for 6 other videos of the topic and, when some come back,
     * hands them to the row; an empty answer keeps the row as it is.
     */
    protected void changeBatch(int topicId, String videoIds, BatchRow row) {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("psize", 6);
        // The ids shown now are sent so the answer differs from them; null becomes an empty
        // string.
        params.put("not_vod_ids", videoIds == null ? "" : videoIds);
        addSubscribe(model.requestHomeModuleChangeVideoList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    List<RecommandVideosEntity> videos = response.getResult();
                    if (response.isOk() && videos != null && videos.size() > 0) {
                        StringBuilder ids = new StringBuilder();
                        for (RecommandVideosEntity video : videos) {
                            // Joins the ids with commas and no trailing comma: ids 4, 9 and 12
                            // give "4,9,12".
                            ids.append(ids.length() > 0 ? "," : "").append(video.getId());
                        }
                        // Reached only with videos; on a bad or empty answer, or an error, the row
                        // is not called and keeps its videos.
                        row.show(videos, ids.toString());
                    }
                }, e -> {
                }));
    }
}
