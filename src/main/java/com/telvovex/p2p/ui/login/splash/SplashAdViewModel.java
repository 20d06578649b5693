/*
 * Holds one observable flag, adVisible, which starts as true and is there for the ad splash layout
 * to bind to. The class makes no repository calls of its own.
 */
package com.telvovex.p2p.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashAdViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<Boolean> adVisible = new ObservableField<Boolean>(true);

    public SplashAdViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
