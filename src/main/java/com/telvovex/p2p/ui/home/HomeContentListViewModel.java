/*
 * Loads a video type's list page by page for the list fragment. itemList backs the grid,
 * bannerEvent feeds the banner, and loadFinishEvent tells the fragment how to close its header and
 * footer. typeId must be set before loadVideos runs. page is the last page that loaded and only
 * advances after a good answer. Each grid cell is a HomeContentVideoItemViewModel built with this
 * view model and one video.
 */
package com.telvovex.p2p.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.home.item.HomeContentVideoItemViewModel;
import app.rx.RxHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A simple channel list: the type's videos, hottest first, 20 a page from /api/search/screen; the
 * first BANNER_SIZE of page 1 also go to the card banner above the grid.
 */
public class HomeContentListViewModel extends BaseViewModel<AppRepository> {
    public static final int BANNER_SIZE = 5;
    public static final int PAGE_SIZE = 20;

    public interface OnItemClickListener {
        void onItemClick(HomeContentVideoItemViewModel item);
    }

    /**
     * Sent as type_pid; the fragment sets it from its arguments before the first load.
     */
    public int typeId;
    /**
     * The last page that loaded; a load-more asks for page + 1.
     */
    public int page = 1;
    public OnItemClickListener itemClickListener;
    /**
     * True when the last refresh returned at least one video.
     */
    public ObservableField<Boolean> topBannerFlag = new ObservableField<>(false);
    /**
     * Cleared by the first answer or error, and set again only by reloadCommand.
     */
    public ObservableField<Boolean> loadingLayoutFlag = new ObservableField<>(true);
    public ObservableList<HomeContentVideoItemViewModel> itemList = new ObservableArrayList<>();
    public ItemBinding<HomeContentVideoItemViewModel> itemBinding = ItemBinding.of(12, R.layout.item_home_content_list);
    /** Page 1's banner videos, delivered after a first page arrives. */
    public SingleLiveEvent<List<RecommandVideosEntity>> bannerEvent = new SingleLiveEvent<>();
    /** True when the page loaded was the last one. */
    public SingleLiveEvent<Boolean> loadFinishEvent = new SingleLiveEvent<>();

    /**
     * Retry shows the loading layout and reloads from page 1.
     */
    public BindingCommand reloadCommand = new BindingCommand(() -> {
        loadingLayoutFlag.set(true);
        loadVideos(true);
    });

    public HomeContentListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadVideos(final boolean refresh) {
        // Example: with page 3, a load-more asks for pn 4, while a refresh always asks for 1.
        final int pn = refresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("type_pid", typeId);
        params.put("sort", 2);
        params.put("pn", pn);
        params.put("psize", PAGE_SIZE);
        model.getSearchVideoList(params).compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the view model's subscriptions so the request ends with
                        // it.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        loadingLayoutFlag.set(false);
                        List<RecommandVideosEntity> videos = response.getResult();
                        // A bad answer keeps both the list and page as they are. Posting false
                        // still closes the header and footer and leaves load-more open.
                        if (!response.isOk() || videos == null) {
                            loadFinishEvent.setValue(false);
                            return;
                        }
                        // page moves only here, so a failed load-more asks for the same pn next
                        // time.
                        page = pn;
                        if (refresh) {
                            // A refresh replaces the list instead of appending to it.
                            itemList.clear();
                            topBannerFlag.set(!videos.isEmpty());
                            // At most BANNER_SIZE videos: a page of 3 gives all 3, and a full page
                            // of 20 gives the first 5. Banner videos also stay in the grid.
                            bannerEvent.setValue(videos.subList(0, Math.min(BANNER_SIZE, videos.size())));
                        }
                        for (RecommandVideosEntity video : videos) {
                            itemList.add(new HomeContentVideoItemViewModel(HomeContentListViewModel.this, video));
                        }
                        // A short page marks the end: 13 of 20 means last. Exactly 20 allows one
                        // more request, which ends the list when it comes back short.
                        loadFinishEvent.setValue(videos.size() < PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is handled like a bad answer, leaving list and page unchanged.
                        loadingLayoutFlag.set(false);
                        loadFinishEvent.setValue(false);
                    }
                });
    }
}
