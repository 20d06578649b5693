/*
 * Drives the mine tab's header and its entry buttons. Each command opens one screen through
 * startActivity, and only the header command depends on the login state. loadUser draws the
 * locally stored account first. While logged in, it then fetches the profile, writes nickname,
 * head image and VIP flag back into AccountUtils and redraws, so the fields are always filled from
 * AccountUtils. isLoggedIn is static and is read again at each step, because the state can change
 * while a request is in flight.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.AccountUtils;
import app.rx.RxHelper;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.MineUserInfo;
import com.telvovex.p2p.ui.login.LoginActivity;
import com.telvovex.p2p.ui.mine.collection.CollectionListActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackRecordActivity;
import com.telvovex.p2p.ui.mine.share.ExtensionShareActivity;
import com.telvovex.p2p.ui.mine.share.ShareActivity;
import com.telvovex.p2p.ui.mine.upload.MyUploadVideoActivity;

import java.util.HashMap;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * The mine tab: the account's avatar and nickname (or the log-in prompt) and the entries to the
 * mine screens.
 */
public class MineViewModel extends BaseViewModel<AppRepository> {

    /**
     * The three header fields are only ever written by showAccount; an empty headUrl means no
     * avatar.
     */
    public ObservableField<String> headUrl = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> accountText = new ObservableField<>("");

    /** Logged out: log in; logged in: edit the profile. */
    public BindingCommand headerCommand = new BindingCommand(() -> startActivity(isLoggedIn() ? EditMineActivity.class : LoginActivity.class));
    /**
     * Each entry command opens its screen the same way whether or not the user is logged in; only
     * the header command checks the state.
     */
    public BindingCommand collectionCommand = new BindingCommand(() -> startActivity(CollectionListActivity.class));
    public BindingCommand historyCommand = new BindingCommand(() -> startActivity(HistoryActivity.class));
    public BindingCommand downloadCommand = new BindingCommand(() -> startActivity(DownloadActivity.class));
    public BindingCommand feedbackCommand = new BindingCommand(() -> startActivity(FeedbackActivity.class));
    public BindingCommand feedbackRecordCommand = new BindingCommand(() -> startActivity(FeedbackRecordActivity.class));
    public BindingCommand extensionShareCommand = new BindingCommand(() -> startActivity(ExtensionShareActivity.class));
    public BindingCommand shareCommand = new BindingCommand(() -> startActivity(ShareActivity.class));
    public BindingCommand uploadCommand = new BindingCommand(() -> startActivity(MyUploadVideoActivity.class));
    public BindingCommand settingCommand = new BindingCommand(() -> startActivity(SettingActivity.class));

    public MineViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /** Logged in means a login or register set the status and left a token. */
    public static boolean isLoggedIn() {
        // Both conditions are needed: a status of 1 with an empty token, or a token with any other
        // status, counts as logged out.
        return AccountUtils.getLoginStatus() == 1 && !StringUtils.isEmpty(AccountUtils.getToken());
    }

    /** Shows the stored account at once, then the server's profile (/api/user/info) when logged in. */
    public void loadUser() {
        // The stored values go on screen first, so the header is filled before, or without, the
        // network answer.
        showAccount();
        if (!isLoggedIn()) {
            return;
        }
        // The profile request sends an empty parameter map.
        model.getMineUserInfo(new HashMap<>())
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addSubscribe so it is tracked with the
                        // view model's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        // isLoggedIn is checked again because a logout may happen while the
                        // request runs; without this check a late answer would write a profile
                        // back into a logged-out account.
                        if (response.isOk() && response.getResult() != null && isLoggedIn()) {
                            AccountUtils.setNickname(response.getResult().nickname);
                            AccountUtils.setHeadImg(response.getResult().head_img);
                            // The server sends vip as a number, and only 1 is stored as true; 0 or
                            // any other value stores false.
                            AccountUtils.setVip(response.getResult().vip == 1);
                            showAccount();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void showAccount() {
        // When logged out, the header shows fixed prompt texts and an empty avatar URL, not
        // whatever AccountUtils still holds.
        if (isLoggedIn()) {
            nickName.set(AccountUtils.getNickName());
            headUrl.set(AccountUtils.getHeadUrl());
            accountText.set("编辑个人资料");
        } else {
            nickName.set("登录/注册");
            headUrl.set("");
            accountText.set("登录后可同步收藏和观看记录");
        }
    }
}
