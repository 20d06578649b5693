/*
 * Holds the account nickname and avatar URL for the upload screen, relays the popup request to the
 * activity as a single-shot event, and uploads a chosen video through the repository. The activity
 * calls uploadVideo after a successful pick, and the outcome appears only as a toast.
 */
package com.telvovex.p2p.ui.mine.upload;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.AccountUtils;
import app.rx.RxHelper;

import com.telvovex.p2p.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的上传视图模型
 */
public class MyUploadViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userHeadUrl = new ObservableField<>();
    public SingleLiveEvent<Void> showPopupEvent = new SingleLiveEvent<>();
    public BindingCommand backCommand = new BindingCommand(() -> {
        finish();
    });
    public BindingCommand showPopupCommand = new BindingCommand(() -> {
        // Fires once, and MyUploadVideoActivity observes it to build the popup.
        showPopupEvent.call();
    });
    public MyUploadViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Read once at construction, so later account changes do not show until a new view model
        // is created.
        userName.set(AccountUtils.getNickName());
        userHeadUrl.set(AccountUtils.getHeadUrl());
    }

    /** Uploads the picked video (/api/public/upload_file) and shows the server's answer. */
    public void uploadVideo(Uri uri) {
        addSubscribe(model.uploadFile(uri, "video/*")
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> ToastUtils.showShort(response.getMessage()), e -> ToastUtils.showShort("视频上传失败")));
    }


}
