/*
 * Loads one topic page by page into a mixed list: video rows first, then similar-topic rows once
 * the last page is in. loadVideos fills the header fields only from page-one answers and calls
 * loadSimilar once a short page shows the end. toggleCollect sends the opposite of the current
 * favourite state and applies it through setCollected only when the server accepts it. id and flag
 * must be set before the first loadVideos, and pageNo is shared between refresh and load-more.
 */
package com.telvovex.p2p.ui.channel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ad.reward.ScoreFormatter;
import app.client.main.ui.home.list.VarietyItemViewModel;
import app.rx.RxHelper;
import app.ui.channel.viewmodel.SpecialDetailItemViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RankVideoEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.SpecialListEnntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One special (topic): its cover, name and description and its videos from /api/topic/vod_list
 * (20 a page), the favourite toggle, and, when opened with flag 1, the similar topics from
 * /api/topic/like_list after the last video.
 */
public class SpecialDetailNewViewModel extends BaseViewModel<AppRepository>
        implements VarietyItemViewModel.SimilarClickHandler {

    /**
     * Sent as psize and also used as the last-page test: a page with fewer videos ends the list.
     */
    public static final int PAGE_SIZE = 20;

    public int id;
    public int flag;
    /**
     * The next page to request.
     */
    public int pageNo = 1;
    /**
     * Mirrors the server's is_collect. It is changed through setCollected, which keeps the cover
     * icon in step.
     */
    public boolean collected;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> iconUrl = new ObservableField<>();
    /**
     * Count text such as 共45部影片, built from vod_num.
     */
    public ObservableField<String> sortTitle = new ObservableField<>("");
    public ObservableField<Drawable> coverDrawable = new ObservableField<>();
    /** The count bar above the list. */
    public ObservableField<Boolean> sortFlag = new ObservableField<>(false);
    /** The loading layout. */
    public ObservableField<Boolean> contentFlag = new ObservableField<>(true);
    /** The network error layout with its retry button. */
    public ObservableField<Boolean> footerFlag = new ObservableField<>(false);

    /** Video rows (SpecialDetailItemViewModel), then similar topics (VarietyItemViewModel). */
    public ObservableList list = new ObservableArrayList<>();
    /**
     * Picks the layout for each item by its class, so one adapter shows both kinds. Similar topics
     * get their own layout, and everything else is a video row.
     */
    public ItemBinding<Object> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(12,
            item instanceof VarietyItemViewModel ? R.layout.item_simplar_video_special : R.layout.item_special_detail_new_item_result));

    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreDataEvent = new SingleLiveEvent<>();

    /**
     * Closes the page.
     */
    public BindingCommand leftCommand = new BindingCommand(() -> finish());
    public BindingCommand rightCommand = new BindingCommand(() -> toggleCollect());
    /**
     * Retry from the error layout: hides it, shows loading again and reloads page one.
     */
    public BindingCommand actionCommand = new BindingCommand(() -> {
        footerFlag.set(false);
        contentFlag.set(true);
        loadVideos(true);
    });

    public SpecialDetailNewViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * refresh true reloads page one, replacing the list and the header. false asks for pageNo and
     * appends.
     */
    public void loadVideos(boolean refresh) {
        // A failed refresh goes back to the page it left.
        int previousPage = pageNo;
        if (refresh) {
            pageNo = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", id);
        map.put("pn", pageNo);
        map.put("psize", PAGE_SIZE);
        addSubscribe(model.getSpecialDetailNewList(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    // The loading layout goes away on any answer, good or bad.
                    contentFlag.set(false);
                    RankVideoEntry topic = response.getResult();
                    // A not-ok or empty result is handled like a request error. The spinners stop,
                    // the error layout shows only over an empty list, and pageNo goes back.
                    if (!response.isOk() || topic == null) {
                        finishRefreshEvent.call();
                        finishLoadMoreEvent.call();
                        if (list.isEmpty()) {
                            footerFlag.set(true);
                        }
                        pageNo = previousPage;
                        return;
                    }
                    // Header, count bar and favourite icon come only from page one. Later pages
                    // just add videos.
                    if (refresh) {
                        list.clear();
                        title.set(topic.name);
                        description.set(topic.content);
                        iconUrl.set(topic.icon);
                        sortTitle.set("共" + topic.vod_num + "部影片");
                        sortFlag.set(true);
                        setCollected(topic.is_collect == 1);
                        finishRefreshEvent.call();
                    }
                    // Example: refreshing from pageNo 3 sets it to 1, and a good answer makes it
                    // 2.
                    pageNo++;
                    // A null vod_list counts as an empty page, which also ends the list.
                    int count = topic.vod_list == null ? 0 : topic.vod_list.size();
                    for (int i = 0; i < count; i++) {
                        list.add(new SpecialDetailItemViewModel(this, topic.vod_list.get(i)));
                    }
                    // With 45 videos the pages bring 20, 20 and 5, and the third ends the list.
                    // With exactly 40, the third page brings 0 and ends it the same way.
                    if (count < PAGE_SIZE) {
                        noMoreDataEvent.call();
                        if (flag == 1) {
                            // Similar topics go after the videos because they are only requested
                            // once no more videos will come.
                            loadSimilar();
                        }
                    } else {
                        finishLoadMoreEvent.call();
                    }
                }, e -> {
                    // Same outcome as the not-ok case above.
                    contentFlag.set(false);
                    finishRefreshEvent.call();
                    finishLoadMoreEvent.call();
                    if (list.isEmpty()) {
                        footerFlag.set(true);
                    }
                    pageNo = previousPage;
                }));
    }

    /**
     * Failures are ignored, and the page then simply ends with the videos.
     */
    public void loadSimilar() {
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", id);
        addSubscribe(model.getSimilarVideoList(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    if (response.isOk() && response.getResult() != null) {
                        for (SpecialListEnntry entry : response.getResult()) {
                            list.add(new VarietyItemViewModel(this, entry));
                        }
                    }
                }, e -> { }));
    }

    /**
     * Keeps the field and the cover icon in step. It is called with the server's state on page one
     * and with the new state after a successful toggle.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
        coverDrawable.set(ContextCompat.getDrawable(getApplication(),
                collected ? R.drawable.ic_special_collected : R.drawable.ic_special_uncollected));
    }

    /** Adds the topic to the user's favourites, or removes it when it is one already. */
    public void toggleCollect() {
        // Captured before the request, so the answer applies the state that was asked for.
        boolean wanted = !collected;
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", id);
        map.put("is_collect", wanted ? 1 : 0);
        addSubscribe(model.getSpecialDetailNewCollection(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    if (response.isOk()) {
                        setCollected(wanted);
                    }
                    // The server's message is shown whether or not the change was accepted.
                    ToastUtils.showShort(response.getMessage());
                }, e -> ToastUtils.showShort("网络不可用，请检查网络")));
    }

    public void onVideoClick(RecommandVideosEntity video) {
        // Fast repeated taps are dropped. The video id goes to the detail page as the extra id.
        if (!ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }

    @Override
    public void onSimilarClick(SpecialListEnntry special) {
        if (!ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", special.getId());
            // flag 1 makes the opened topic list its own similar topics too.
            bundle.putInt("flag", 1);
            startActivity(SpecialDetailNewActivity.class, bundle);
        }
    }
}
