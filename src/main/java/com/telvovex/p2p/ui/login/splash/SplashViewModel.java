/*
 * Fetches ad configuration and home tab titles from the repository and passes results to the UI
 * through single-fire events. loadAdInfo stores a successful non-null result on disk and in
 * AppApplication.adInfoEntry and publishes it through adInfoEvent. It then resets per-source
 * reward counters, and a failure fires errorEvent. loadHomeTitles caches the titles under a fixed
 * key and discards errors. Both requests run through RxHelper's scheduler and error transformers.
 */
package com.telvovex.p2p.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;
import app.ad.core.reward.AdInfoStorage;
import app.ad.reward.ScoreFormatter;
import app.ad.reward.CacheUtils;

import io.reactivex.SingleObserver;
import io.reactivex.SingleTransformer;

import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.AdInfoEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SplashViewModel extends BaseViewModel<AppRepository> {

    /**
     * Fired only from loadAdInfo's onError callback.
     */
    public SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();

    /**
     * Together with dismissEvent, fired only by the command lambdas built in the constructor.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();

    /**
     * Carries the ad configuration after a successful, non-null load.
     */
    public SingleLiveEvent<AdInfoEntry> adInfoEvent = new SingleLiveEvent<>();

    public SplashViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        //UI改变的 observables，未保存引用
        new ObservableField<>(true);
        new ObservableField<>();

        // Each BindingCommand wraps a callback that fires its event. Because the instances are not kept,
        // nothing here can invoke them.
        new BindingCommand(() -> {
            reloadEvent.call();
        });

        new BindingCommand(() -> {
            dismissEvent.call();
        });
    }


    public void loadAdInfo() {

        model.getAdInfo()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<AdInfoEntry>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Hands the subscription to the base view model so it is tracked with the
                        // model's other subscriptions.
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AdInfoEntry> response) {
                        // A response that is not ok, or an ok response with a null result, changes
                        // nothing and fires no event.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                // Storage and the static field are written before the event fires,
                                // so observers already find them updated.
                                AdInfoStorage.saveAdInfo(BaseApplication.getInstance(), response.getResult());
                                AppApplication.adInfoEntry = response.getResult();
                                adInfoEvent.setValue(response.getResult());
                                if(response.getResult().getAd_position_4() != null && response.getResult().getAd_position_4().size() > 0){
                                    List<AdInfoDetailEntry> ids = response.getResult().getAd_position_4();
                                    for (int i = 0; i < ids.size(); i++) {
                                        // Each position-4 entry with empty error_codes resets one
                                        // counter to 0: source 1 through updateCSJRewardAd, 2
                                        // through updateGDTRewardAd, 4 through updateTDRewardAd.
                                        // For example, entries {1, no codes} and {2, codes
                                        // present} reset only the first counter. Other ids are
                                        // ignored, and duplicates just reset again.
                                        if(ids.get(i).getAd_source_id() == 1 && StringUtils.isEmpty(ids.get(i).getError_codes())){
                                            AdNumShowDao.getInstance().updateCSJRewardAd(0);
                                        }
                                        if(ids.get(i).getAd_source_id() == 2 && StringUtils.isEmpty(ids.get(i).getError_codes())){
                                            AdNumShowDao.getInstance().updateGDTRewardAd(0);
                                        }
                                        if(ids.get(i).getAd_source_id() == 4 && StringUtils.isEmpty(ids.get(i).getError_codes())){
                                            AdNumShowDao.getInstance().updateTDRewardAd(0);
                                        }
                                    }

                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                    }
                });
    }


    public void loadHomeTitles() {
        Map<String, Object> parms = new HashMap<>();
        // The cgl value is sent only when ScoreFormatter's type is 5; otherwise the request goes
        // out with an empty map.
        if ( ScoreFormatter.getType()==5) {
            parms.put("cgl", ScoreFormatter.getCgl());
        }

        model.getHomeTitleList(parms)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    if (response.isOk()) {
                        // Only ok responses are cached, and the empty error handler leaves the
                        // earlier cached list untouched on failure.
                        CacheUtils.putCacheList("CACHE_HOME_TITLE_LIST", response.getResult());
                    }
                }, throwable -> {});

    }

}
