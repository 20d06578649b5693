/*
 * Fetches invite/share info and turns it into bindable texts, plus an event the fragment uses to
 * build reward rows. The type argument of loadShareInfo decides whether the loading and empty
 * flags change. Only type 0, used on first load and on retry, touches them. Other values, such as
 * the fragment's 1 on re-show, refresh the data silently. A successful non-null result goes
 * through updateShareEntry. shareCommand only fires showDialogEvent, and the fragment decides
 * whether it has an entry to show.
 */
package com.telvovex.p2p.ui.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.rx.RxHelper;
import app.ad.reward.ScoreFormatter;

import io.reactivex.SingleObserver;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ExtensionShareEntry;
import com.telvovex.p2p.ui.mine.share.ExtensionRecordActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

/**
 * description：视图模型
 */
public class ExtensionShareFragmentViewModel extends BaseViewModel<AppRepository> {

    /**
     * Loading starts as true, so the progress view shows until the first type 0 load reports back.
     * This class only ever clears it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public SingleLiveEvent<ExtensionShareEntry> shareEntryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();

    /**
     * Holds the invited_qrcode string. It is only overwritten with non-empty values, so an earlier
     * code survives a response without one.
     */
    public ObservableField<String> inviteCode = new ObservableField<>();
    public ObservableField<String> inviteText = new ObservableField<>();
    public ObservableField<String> invitedCountText = new ObservableField<>();
    public ObservableField<String> rewardText = new ObservableField<>();

    /**
     * When offline it shows a toast and returns. Otherwise, unless the tap counts as a fast click,
     * it reloads with type 0 so the flags update.
     */
    public BindingCommand retryCommand = new BindingCommand<>(() -> {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        if (!ScoreFormatter.isFastClick()) {
            loadShareInfo(0);
        }
    });
    /**
     * Opens ExtensionRecordActivity without needing any loaded data.
     */
    public BindingCommand recordCommand = new BindingCommand<>(() -> startActivity(ExtensionRecordActivity.class));
    public BindingCommand shareCommand = new BindingCommand<>(() -> showDialogEvent.call());

    public ExtensionShareFragmentViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadShareInfo(int type) {
        // Every call starts a new request. Each subscription is registered through addSubscribe so
        // it is disposed with the view model.
        model.getExtensionShareInfo().compose(RxHelper::applySchedulers).compose(RxHelper::resumeOnError).subscribe(new SingleObserver<BaseResponse<ExtensionShareEntry>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable bd) {
                addSubscribe(bd);
            }

            @Override
            public void onSuccess(BaseResponse<ExtensionShareEntry> extensionShareEntryBaseResponse) {
                // A response that is not ok shows the empty state for type 0.
                if (extensionShareEntryBaseResponse.isOk()) {
                    if (extensionShareEntryBaseResponse.getResult() != null) {
                        // With a non-zero type, a success updates only the data and leaves the
                        // flags as they are.
                        if (type == 0) {
                            loading.set(false);
                            empty.set(false);
                        }
                        updateShareEntry(extensionShareEntryBaseResponse.getResult());
                    } else {
                        if (type == 0) {
                            loading.set(false);
                            empty.set(true);
                        }
                    }
                } else if (type == 0) {
                    loading.set(false);
                    empty.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from type 1 refreshes are silent, and the previously shown data stays on
                // screen.
                if (type == 0) {
                    loading.set(false);
                    empty.set(true);
                }
            }
        });
    }

    public void updateShareEntry(ExtensionShareEntry shareEntry) {
        // The event is published first, so the fragment receives the entry before the bound texts
        // change.
        shareEntryEvent.setValue(shareEntry);
        if (!StringUtils.isEmpty(shareEntry.getInvited_qrcode())) {
            inviteCode.set(shareEntry.getInvited_qrcode());
        }
        inviteText.set("我的邀请码：" + shareEntry.getInvited_by());
        invitedCountText.set("已推广：" + shareEntry.getInvited_count() + "人");
        // Float division is followed by a truncating cast, so 129600 / 86400.0F = 1.5 becomes 1.
        rewardText.set("人，送" + (int) (shareEntry.getInvited_reward() / 86400.0F) + "天免广告");
    }
}
