/*
 * Holds the login form state and performs login. login() checks that both fields are non-empty and
 * sends the trimmed values through AppRepository.getLoginUserSubmit. On a good reply it copies the
 * returned user fields into AccountUtils, posts LoginSuccessEvent and finishes. The navigation
 * commands open the agreement, registration and feedback screens, passing an int "flag" where one
 * is needed. The password toggle command only fires passwordToggleEvent; the input type itself is
 * changed by LoginActivity, which observes that event.
 */
package com.telvovex.p2p.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.common.core.event.LoginSuccessEvent;
import app.rx.RxHelper;
import app.ad.reward.AccountUtils;
import app.common.core.util.SessionUtils;

import io.reactivex.SingleObserver;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.LoginUserEntity;
import com.telvovex.p2p.ui.mine.AgreementActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class LoginViewModel extends BaseViewModel<AppRepository> {

    /**
     * Both fields start as empty strings rather than null. LoginActivity's watcher calls
     * get().length() on them, so it never sees null before anything is typed.
     */
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * This event carries no value. LoginActivity observes it to flip the password field.
     */
    public SingleLiveEvent<Void> passwordToggleEvent = new SingleLiveEvent<>();

    public BindingCommand passwordToggleCommand = new BindingCommand<String>(() -> passwordToggleEvent.call());


    public BindingCommand backCommand = new BindingCommand<String>(() -> finish());
    /**
     * AgreementActivity receives flag 2 here and flag 1 from privacyAgreementCommand.
     * RegisterViewModel passes the same values for its own two agreement commands.
     */
    public BindingCommand userAgreementCommand = new BindingCommand<String>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 2);
        startActivity(AgreementActivity.class, bundle);
    });
    public BindingCommand privacyAgreementCommand = new BindingCommand<String>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        startActivity(AgreementActivity.class, bundle);
    });
    public BindingCommand registerCommand = new BindingCommand<String>(() -> {
        startActivity(RegisterActivity.class);
    });
    /**
     * FeedbackActivity receives flag 3 under the same "flag" key.
     */
    public BindingCommand feedbackCommand = new BindingCommand<String>(() -> {
        Bundle bundle = new Bundle();
        int flag = 3;
        bundle.putInt("flag", flag);
        startActivity(FeedbackActivity.class, bundle);
    });

    public BindingCommand loginCommand = new BindingCommand<String>(() -> {
        login();
    });


    /**
     * The checks run in order: empty username first, then empty password. Each failure shows a
     * toast and returns before showDialog, so no dialog is left open on a rejected form.
     */
    public void login() {
        // isEmpty checks the raw value. A username made only of spaces passes here and is then
        // sent as "" after trim.
        if (StringUtils.isEmpty(username.get())) {
            ToastUtils.showShort("用户名不能为空");
            return;
        }
        if (StringUtils.isEmpty(password.get())) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        // The call to showDialog() is paired with dismissDialog() in both onSuccess and onError, so whatever showDialog() starts
        // is ended on every reply path.
        showDialog();
        // The request body uses the keys "account" and "password", each holding the trimmed text.
        Map<String, Object> params = new HashMap<>();
        params.put("account", username.get().trim());
        params.put("password", password.get().trim());
        ((AppRepository) model)
                .getLoginUserSubmit(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<LoginUserEntity>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginUserEntity> entityBaseResponse) {
                        dismissDialog();
                        // When isOk is false, the server's message is shown. When isOk is true but
                        // the result is null, nothing else happens: there is no toast, no event,
                        // and the screen stays open.
                        if (entityBaseResponse.isOk()) {
                            if (entityBaseResponse.getResult() != null) {
                                // Each field is written only when it is present. The user id is
                                // written only when it is above 0, and each string only when it is
                                // non-empty. A missing field leaves whatever AccountUtils already
                                // held.
                                if (entityBaseResponse.getResult().getUser_id() > 0) {
                                    //设置id
                                    AccountUtils.setUserId(entityBaseResponse.getResult().getUser_id());
                                }
                                if (!StringUtils.isEmpty(entityBaseResponse.getResult().getAccount())) {
                                    //设置账号
                                    AccountUtils.setAccount(entityBaseResponse.getResult().getAccount());
                                }
                                if (!StringUtils.isEmpty(entityBaseResponse.getResult().getNickname())) {
                                    //设置昵称
                                    AccountUtils.setNickname(entityBaseResponse.getResult().getNickname());
                                }
                                if (!StringUtils.isEmpty(entityBaseResponse.getResult().getHead_img())) {
                                    //设置头像
                                    AccountUtils.setHeadImg(entityBaseResponse.getResult().getHead_img());
                                }
                                /*token*/
                                if (!StringUtils.isEmpty(entityBaseResponse.getResult().getToken())) {
                                    AccountUtils.setToken(entityBaseResponse.getResult().getToken());
                                }
                                // These three calls run whenever the result is non-null, whichever
                                // fields were present. The user type is set to 1, and the extra
                                // info and the session are both set to empty strings.
                                AccountUtils.setUserType(1);
                                AccountUtils.setExtraInfo("");
                                SessionUtils.save("");

                                LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                                // The event is posted before finish() runs, so any subscribers, such as
                                // LoginActivity's finish, react to it as well as this view model's
                                // own finish().
                                me.goldze.mvvmhabit.bus.RxBus.getDefault().post(loginSuccessEvent);
                                // The success toast shows the server's message rather than a fixed
                                // text.
                                ToastUtils.showShort(entityBaseResponse.getMessage());
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error reported to this observer closes the dialog and shows a fixed
                        // "login failed" toast. The account state is left untouched.
                        dismissDialog();
                        ToastUtils.showShort("登陆失败");
                    }
                });
    }

    public LoginViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
}
