/*
 * Holds the radar screen's scan-state text and turns the scan button's binding command into a
 * single-shot event. RadarFragment observes that event to request location permission.
 */
package com.telvovex.p2p.ui.radar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 雷达
 */

public class RadarViewModel extends BaseViewModel<AppRepository> {

    /**
     * Starts as the idle label, and RadarFragment compares against that label to decide between
     * starting and stopping a scan.
     */
    public ObservableField<String> scanStatus = new ObservableField<>("点击扫描");

    public RadarViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<Void> requestPermissionEvent = new SingleLiveEvent<>();
    public BindingCommand requestPermissionCommand = new BindingCommand(() -> {
        requestPermissionEvent.call();

    });
}
