/*
 * Holds the splash-ad screen's UI state, a loading flag that starts true and is set to false by
 * the activity once the ad is shown.
 */
package com.telvovex.p2p.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashSecondAdViewModel extends BaseViewModel<AppRepository> {

    //UI改变的 observables
    public ObservableField<Boolean> loading = new ObservableField<>(true);


    public SplashSecondAdViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }





}
