/*
 * Holds the state for a screen that shows one special collection: its cover, title, description
 * and list of videos. requestDetail(id) fetches the detail from the repository, and its observer
 * sets the flags isEmpty, isError and isNoVideo, fills the bound text fields, and fills
 * videoItems, which itemBinding lays out as rows. Each row is a SpecialVideoItemViewModel built
 * with this view model. onVideoClick opens the play screen for a video, and refreshCommand and
 * backCommand let the view ask for a reload or close the screen.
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
import app.ui.channel.viewmodel.SpecialVideoItemViewModel;

import io.reactivex.SingleObserver;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.SpecialDetailEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SpecialDetailViewModel extends BaseViewModel<AppRepository> {


    // 1.样板
    public ObservableField<Boolean> isError = new ObservableField<>(false);              // 加载错误

    /**
     * Starts true, and every outcome of requestDetail (a good reply, a reply that is not ok, or an
     * error) sets it false, so it stays true only until the first reply or failure.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);

    /**
     * Turns true only when a good reply carries a null or empty video list; the error paths set it
     * back to false.
     */
    public ObservableField<Boolean> isNoVideo = new ObservableField<>(false);               // 空数据

    // 2.事件触发
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    // 3. 绑定的字段
    public ObservableField<String> coverUrl = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");

    // 4.ItemBinding
    public ObservableList<SpecialVideoItemViewModel> videoItems = new ObservableArrayList<>();

    /**
     * Every row, whatever its position, uses item_special_detail_result, with the row view model
     * bound to variable id 12.
     */
    public ItemBinding<SpecialVideoItemViewModel> itemBinding = ItemBinding.of(((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_special_detail_result);
    }));

    // 5.绑定的事件
    public BindingCommand backCommand = new BindingCommand(() -> finish());

    /**
     * Asks the screen to load the detail again (reloadEvent, which the activity observes).
     */
    public BindingCommand refreshCommand = new BindingCommand(() -> reloadEvent.call());

    public SpecialDetailViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Opens VideoPlayDetailActivity with the video's id under the key "id"; while
     * ScoreFormatter.isLocked() returns true, the click does nothing.
     */
    public void onVideoClick(RecommandVideosEntity video){
        if(!ScoreFormatter.isLocked()){
            Bundle bundle = new Bundle();
            bundle.putInt("id",video.getId());
            startActivity(VideoPlayDetailActivity.class,bundle);
        }
    }

    /**
     * Rows from an earlier load are cleared before the new rows are added, so calling this again
     * for the same id shows every video once.
     */
    public void requestDetail(int id) {
        // The request carries a single parameter, the special's id under "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        model.getSpecialDetail(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<SpecialDetailEntry>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<SpecialDetailEntry> baseResponse) {
                        // A response that is not ok shows the error state, as onError does.
                        if (baseResponse.isOk()) {
                            // All three flags are cleared first, so a reload after an error or an
                            // empty result leaves none of the earlier state showing.
                            isEmpty.set(false);
                            isError.set(false);
                            isNoVideo.set(false);
                            videoItems.clear();
                            coverUrl.set(baseResponse.getResult().getProjectCoverUrl());
                            title.set(baseResponse.getResult().getProjectTitle());
                            desc.set(baseResponse.getResult().getProjectDesc());
                            // For example, a list of three videos adds three rows, while a null or
                            // zero-size list adds none and sets isNoVideo; the cover, title and
                            // description are shown in both cases.
                            if (baseResponse.getResult().getVideoList()!=null&&baseResponse.getResult().getVideoList().size()>0) {
                                for (RecommandVideosEntity video : baseResponse.getResult().getVideoList()) {
                                    SpecialVideoItemViewModel videoItem = new SpecialVideoItemViewModel(SpecialDetailViewModel.this, video);
                                    videoItems.add(videoItem);
                                }
                            }else {
                                isNoVideo.set(true);
                            }
                        } else {
                            isNoVideo.set(false);
                            isEmpty.set(false);
                            isError.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sets the same flags as a reply that is not ok, and leaves the bound
                        // fields and any rows from an earlier good reply as they were.
                        isNoVideo.set(false);
                        isEmpty.set(false);
                        isError.set(true);
                    }
                });
    }
}
