/*
 * Loads the user's promotion share info and publishes it in two ways. It sets observable strings
 * for the invite code, the promotion count, the reward and the QR image, and it posts
 * shareInfoEvent so the activity can build its reward rows. The toolbar's right button opens
 * ExtensionRecordActivity. shareClickCommand fires showShareDialogEvent, which the activity acts
 * on only after shareInfoEvent has delivered. A loading dialog covers the request and is dismissed
 * on every success and error branch.
 */
package com.telvovex.p2p.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;

import io.reactivex.SingleObserver;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ExtensionShareEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ExtensionShareViewModel extends ToolbarViewModel<AppRepository> {
    /**
     * Carries the whole entry to ExtensionShareActivity, which caches it for the share dialog and
     * builds the reward rows from it.
     */
    public SingleLiveEvent<ExtensionShareEntry> shareInfoEvent = new SingleLiveEvent<ExtensionShareEntry>();
    public ObservableField<String> qrcodeUrl = new ObservableField<>();
    public ObservableField<String> inviteCodeText = new ObservableField<>();
    public ObservableField<String> invitedCountText = new ObservableField<>();
    public ObservableField<String> rewardText = new ObservableField<>();
    // 显示分享弹窗
    public SingleLiveEvent<Void> showShareDialogEvent = new SingleLiveEvent<Void>();
    public BindingCommand shareClickCommand = new BindingCommand(() -> {
        showShareDialogEvent.call();
    });

    public ExtensionShareViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("推广分享");
        // Turns on the toolbar's right-hand text button; onRightClick below handles its tap.
        rightVisible.set(true);
        rightText.set("推广记录");
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startActivity(ExtensionRecordActivity.class);
    }

    public void loadShareInfo() {
        showDialog();
        model.getExtensionShareInfo()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<ExtensionShareEntry>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExtensionShareEntry> t) {
                        // Every outcome of this callback dismisses the dialog, but only an ok
                        // response with a result updates any field.
                        if (t.isOk()) {
                            if (t.getResult() != null) {
                                dismissDialog();
                                shareInfoEvent.setValue(t.getResult());
                                // An empty QR URL leaves qrcodeUrl at its previous value, which is
                                // null on the first load.
                                if (!StringUtils.isEmpty(t.getResult().getInvited_qrcode())) {
                                    qrcodeUrl.set(t.getResult().getInvited_qrcode());
                                }
                                inviteCodeText.set("我的邀请码：" + t.getResult().getInvited_by());
                                invitedCountText.set("已推广：" + t.getResult().getInvited_count() + "人");
                                // Seconds are divided by 86400 (24 * 60 * 60) and cast to int, so
                                // whole days are kept, for example 172800 gives 2 and 200000 also
                                // gives 2.
                                rewardText.set("人，送" + (int) (t.getResult().getInvited_reward() / (24 * 60 * 60)) + "天免广告");
                            } else {
                                dismissDialog();
                            }
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addSubscribe(d);
                    }
                });
    }
}
