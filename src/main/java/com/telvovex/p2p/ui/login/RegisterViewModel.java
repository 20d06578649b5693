/*
 * Holds the registration form and performs sign-up with automatic login. register() runs a fixed
 * chain of local checks and sends the trimmed account and password through
 * AppRepository.getRegieterUserAndAutoLogin. On a good reply it stores the returned user fields in
 * AccountUtils by the same rules as LoginViewModel, then posts LoginSuccessEvent and finishes. The
 * toggle and register commands only fire SingleLiveEvents. RegisterActivity observes those events,
 * changes the password fields' input types and calls register() after hiding the keyboard.
 */
package com.telvovex.p2p.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.common.core.event.LoginSuccessEvent;
import app.rx.RxHelper;
import app.ad.reward.AccountUtils;
import app.ad.reward.ScoreFormatter;
import app.common.core.util.SessionUtils;

import io.reactivex.SingleObserver;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RegisterEntity;
import com.telvovex.p2p.ui.mine.AgreementActivity;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class RegisterViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * These are separate events for the two password fields, so each toggle icon flips only its
     * own field.
     */
    public SingleLiveEvent<Void> passwordToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> confirmPasswordToggleEvent = new SingleLiveEvent<>();
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public SingleLiveEvent<Void> registerEvent = new SingleLiveEvent<>();

    public BindingCommand passwordToggleCommand = new BindingCommand<String>(() -> passwordToggleEvent.call());


    public BindingCommand confirmPasswordToggleCommand = new BindingCommand<String>(() -> confirmPasswordToggleEvent.call());
    /**
     * registerCommand does not call register() directly. It fires registerEvent, so
     * RegisterActivity hides the keyboard and then calls register().
     */
    public BindingCommand registerCommand = new BindingCommand<String>(() -> registerEvent.call());
    public BindingCommand backCommand = new BindingCommand<String>(() -> finish());


    /**
     * The flag values are 2 for the user agreement and 1 for privacy, the same as in
     * LoginViewModel.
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


    public RegisterViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Sets the inherited toolbar title to this screen's fixed heading.
        title.set("新用户注册");
    }

    /**
     * The checks stop at the first failure, in this order: empty username, empty password or
     * confirmation, username under 6 characters, password under 6 characters, username format,
     * password format, then mismatch. For example, username "abc" with matching passwords fails
     * the length check and never reaches the format or match checks.
     */
    public void register() {
        if (StringUtils.isEmpty(username.get())) {
            ToastUtils.showShort("用户名不能为空");
            return;
        }
        if (StringUtils.isEmpty(password.get()) || StringUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        // Lengths are measured on the untrimmed text, while the request sends trimmed values. For
        // example, "abcde " passes at length 6 but is sent as "abcde".
        if (username.get().length() < 6) {
            ToastUtils.showShort("用户名至少6位");
            return;
        }
        if (password.get().length() < 6) {
            ToastUtils.showShort("密码至少为6位");
            return;
        }
        // The same ScoreFormatter.isValidFormat rule judges both the username and the password.
        if (!ScoreFormatter.isValidFormat(username.get())) {
            ToastUtils.showShort("用户名格式不正确");
            return;
        }
        if (!ScoreFormatter.isValidFormat(password.get())) {
            ToastUtils.showShort("密码格式不正确");
            return;
        }
        // The password and the confirmation are compared exactly, without trimming. The
        // confirmation is never sent.
        if (!password.get().equals(confirmPassword.get())) {
            ToastUtils.showShort("前后密码输入不一致");
            return;
        }

        // The call to showDialog() is balanced by dismissDialog() on both success and error.
        showDialog();
        // Only the account and password are sent, under the same keys as the login request.
        Map<String, Object> params = new HashMap<>();
        params.put("account", username.get().trim());
        params.put("password", password.get().trim());
        ((AppRepository) model)
                .getRegieterUserAndAutoLogin(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<RegisterEntity>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<RegisterEntity> registerEntityBaseResponse) {
                        dismissDialog();
                        // This branch matches LoginViewModel's success handling, except that no
                        // toast appears on success. If isOk is true and the result is null, the
                        // dialog closes and the screen stays open with nothing shown.
                        if (registerEntityBaseResponse.isOk()) {
                            if (registerEntityBaseResponse.getResult() != null) {
                                // Each field is stored only when present: the id only when above
                                // 0, and each string only when non-empty. Absent fields keep their
                                // earlier values.
                                if (registerEntityBaseResponse.getResult().getUser_id() > 0) {
                                    //设置id
                                    AccountUtils.setUserId(registerEntityBaseResponse.getResult().getUser_id());
                                }
                                if (!StringUtils.isEmpty(registerEntityBaseResponse.getResult().getAccount())) {
                                    //设置账号
                                    AccountUtils.setAccount(registerEntityBaseResponse.getResult().getAccount());
                                }
                                if (!StringUtils.isEmpty(registerEntityBaseResponse.getResult().getNickname())) {
                                    //设置昵称
                                    AccountUtils.setNickname(registerEntityBaseResponse.getResult().getNickname());
                                }
                                if (!StringUtils.isEmpty(registerEntityBaseResponse.getResult().getHead_img())) {
                                    //设置头像
                                    AccountUtils.setHeadImg(registerEntityBaseResponse.getResult().getHead_img());
                                }
                                /*token*/
                                if (!StringUtils.isEmpty(registerEntityBaseResponse.getResult().getToken())) {
                                    AccountUtils.setToken(registerEntityBaseResponse.getResult().getToken());
                                }
                                // These run for every non-null result: the user type is set to 1,
                                // and the extra info and the session are set to empty strings.
                                AccountUtils.setUserType(1);
                                AccountUtils.setExtraInfo("");
                                SessionUtils.save("");


                                LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                                // A LoginActivity still subscribed on the bus finishes on this
                                // event, and this screen then finishes through finish(). Both
                                // screens close after one successful registration.
                                me.goldze.mvvmhabit.bus.RxBus.getDefault().post(loginSuccessEvent);
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(registerEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error closes the dialog and shows a fixed "registration failed"
                        // toast, leaving the account state unchanged.
                        dismissDialog();
                        ToastUtils.showShort("注册失败");
                    }
                });

    }

}
