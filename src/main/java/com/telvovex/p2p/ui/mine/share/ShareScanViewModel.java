package com.telvovex.p2p.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;

import e.a.a.b.a.b_2;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ShareScanViewModel extends BaseViewModel<AppRepository> {
    public ShareScanViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
    /**
     * The back button closes the screen through the base view model.
     */
    public b_2 backCommand = new b_2(()->{
        b();
    });
}
