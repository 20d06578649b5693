/*
 * Pages through a topic's videos for the more screen. loadVideos requests page 1 on refresh or the
 * next page otherwise, adds rows to items and posts loadFinishEvent. loadingVisible and
 * emptyVisible drive the loading and empty layouts. Each row is a VideoMoreItemViewModel holding
 * this view model, and onVideoItemClick passes a tap to the activity through videoClickEvent.
 * moduleId must be set before the first load.
 */
package com.telvovex.p2p.ui.home.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VideoMoreEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import app.ad.reward.ScoreFormatter;
import app.home.more.item.VideoMoreItemViewModel;
import app.rx.RxHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A module's "more" list: the topic's videos from /api/topic/vod_list, PAGE_SIZE a page; a tapped
 * row goes to videoClickEvent.
 */
public class VideoMoreListViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * A page shorter than this ends the list.
     */
    public static final int PAGE_SIZE = 6;

    public int moduleId;
    /**
     * The last page that loaded. It moves only on a good answer, so a failed load-more retries the
     * same page.
     */
    public int page = 1;
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public ObservableList<VideoMoreItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<VideoMoreItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_video_more_list);
    /** True when the page loaded was the last one. */
    public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();
    /** A row was tapped: the screen opens the video's detail page. */
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();

    public VideoMoreListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadVideos(final boolean refresh) {
        // Example: after pages 1 and 2, a load-more asks for pn 3.
        final int pn = refresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", moduleId);
        params.put("pn", pn);
        params.put("psize", PAGE_SIZE);
        model.requestHomeModuleMoreVideoList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<VideoMoreEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoMoreEntry> response) {
                        loadingVisible.set(false);
                        // A bad answer, or one without vod_list, leaves items and page unchanged.
                        // The empty layout shows only if nothing was loaded before.
                        if (!response.isOk() || response.getResult() == null || response.getResult().vod_list == null) {
                            emptyVisible.set(items.isEmpty());
                            loadFinishEvent.setValue(false);
                            return;
                        }
                        page = pn;
                        if (refresh) {
                            // A refresh replaces the rows, while a load-more appends to them.
                            items.clear();
                        }
                        for (RecommandVideosEntity video : response.getResult().vod_list) {
                            items.add(new VideoMoreItemViewModel(VideoMoreListViewModel.this, video));
                        }
                        emptyVisible.set(items.isEmpty());
                        // Example: 6 videos leave more to load, while 4 end the list and stop the
                        // footer.
                        loadFinishEvent.setValue(response.getResult().vod_list.size() < PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingVisible.set(false);
                        // Errors keep the loaded rows; false leaves pull up available for another
                        // try.
                        emptyVisible.set(items.isEmpty());
                        loadFinishEvent.setValue(false);
                    }
                });
    }

    public void onVideoItemClick(RecommandVideosEntity video) {
        // Quick repeat taps are dropped here, so the activity opens the detail page once.
        if (!ScoreFormatter.isFastClick()) {
            videoClickEvent.setValue(video);
        }
    }
}
