/*
 * loadCopyVideo sends the clipboard text as copy_code through the repository, with RxHelper's
 * schedulers and error handling composed in. A found video goes into copyVideoEvent for
 * MainActivity to show in a popup. The subscription is registered through addSubscribe. A failure,
 * a not-ok response or a missing result posts no event.
 */
package com.telvovex.p2p.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RecommandVideosEntity;

import java.util.HashMap;
import java.util.Map;

import app.rx.RxHelper;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * View model of the main screen: looks up the video that a copied share code on the clipboard
 * stands for.
 */
public class MainViewModel extends BaseViewModel<AppRepository> {

    /** The video of a copied share code; the screen offers it in a popup. */
    public SingleLiveEvent<RecommandVideosEntity> copyVideoEvent = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /** Asks /sunshine/video/getVideoByCopyCode for the clipboard text; an unknown code shows nothing. */
    public void loadCopyVideo(String clipText) {
        // Null or empty clipboard text makes no request.
        if (StringUtils.isEmpty(clipText)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The whole clipboard text is sent unchanged, without trimming.
        params.put("copy_code", clipText);
        model.getVideoByCopyCode(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> response) {
                        // Both checks are needed: an ok response can still carry no result, and
                        // only a non-null video is ever posted.
                        if (response.isOk() && response.getResult() != null) {
                            copyVideoEvent.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
