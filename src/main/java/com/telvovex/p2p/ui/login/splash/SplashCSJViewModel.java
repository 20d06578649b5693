/*
 * Holds adVisible, an observable flag that starts true and is set to false by SplashCSJActivity
 * once its splash ad reports being shown.
 */
package com.telvovex.p2p.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

//splash viewModel
public class SplashCSJViewModel extends BaseViewModel<AppRepository> {
    //广告未展示时为true
    public ObservableField<Boolean> adVisible = new ObservableField<>(true);

    public SplashCSJViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

}
