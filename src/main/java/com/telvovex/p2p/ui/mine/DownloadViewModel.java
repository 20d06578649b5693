/*
 * Drives the download screen's bar and its summary row of running downloads. loadDownloading fills
 * the row's title and count from DownloadVideoViewModel.unfinished, and the row's command opens
 * DownloadVideoActivity. The edit state is a plain boolean here, and each change goes out on
 * editEvent for the downloaded-titles page to apply.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.DownloadDao;
import com.telvovex.p2p.download.DownloadEntity;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The download screen: a row for the downloads still running (it opens them) above the downloaded
 * titles; the bar's right button switches the downloaded page's edit mode.
 */
public class DownloadViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableField<String> downloadingTitle = new ObservableField<>("");
    public ObservableField<String> downloadingCount = new ObservableField<>("");
    public boolean editMode;
    public SingleLiveEvent<Boolean> editEvent = new SingleLiveEvent<>();

    public BindingCommand downloadingCommand = new BindingCommand(() -> startActivity(DownloadVideoActivity.class));

    public DownloadViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("我的下载");
        rightVisible.set(true);
        rightText.set("编辑");
    }

    /** Counts the unfinished downloads of DownloadDao. */
    public void loadDownloading() {
        List<DownloadEntity> running = DownloadVideoViewModel.unfinished(DownloadDao.getInstance().queryList());
        if (running.isEmpty()) {
            // With no running download the row shows 暂无缓存任务 and no count.
            downloadingTitle.set("暂无缓存任务");
            downloadingCount.set("");
        } else {
            // The row names only the first unfinished entry but counts all of them; e.g. three
            // entries give 3个 and the first entry's title.
            downloadingTitle.set("正在缓存：" + DownloadVideoViewModel.titleOf(running.get(0)));
            downloadingCount.set(running.size() + "个");
        }
    }

    @Override
    public void onRightClick() {
        setEditMode(!editMode);
    }

    public void setEditMode(boolean on) {
        // editMode is kept here so the next right click can flip it; editEvent only carries each
        // new value.
        editMode = on;
        rightText.set(on ? "取消" : "编辑");
        editEvent.setValue(on);
    }
}
