/*
 * Gives the QR-code screen a backCommand that finishes it; it loads no data.
 */
package com.telvovex.p2p.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ShareScanViewModel extends BaseViewModel<AppRepository> {
    public ShareScanViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
    public BindingCommand backCommand = new BindingCommand(()->{
        finish();
    });
}
