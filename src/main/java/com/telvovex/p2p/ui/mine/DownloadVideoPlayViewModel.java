/*
 * Holds the offline player's title for the layout and turns the bar's taps into actions: back
 * finishes the screen, and settings fires settingsEvent, which DownloadVideoPlayActivity observes
 * to show its popup.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The offline player's bar: title, back and the settings popup.
 */
public class DownloadVideoPlayViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> title = new ObservableField<>("");
    /**
     * A SingleLiveEvent, so each tap is delivered once rather than replayed to a new observer.
     */
    public SingleLiveEvent<Void> settingsEvent = new SingleLiveEvent<>();

    public BindingCommand backCommand = new BindingCommand(() -> finish());
    public BindingCommand settingsCommand = new BindingCommand(() -> settingsEvent.call());

    public DownloadVideoPlayViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
