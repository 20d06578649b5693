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

import c.a.u;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.RegisterEntity;
import com.telvovex.p2p.ui.mine.AgreementActivity;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import e.a.a.b.a.b;
import e.a.a.e.m;
import e.a.a.e.o;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class RegisterViewModel extends ToolbarViewModel<AppRepository> {

    public SingleLiveEvent<Void> passwordToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> confirmPasswordToggleEvent = new SingleLiveEvent<>();
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public SingleLiveEvent<Void> registerEvent = new SingleLiveEvent<>();

    public b passwordToggleCommand = new b<String>(() -> passwordToggleEvent.call());


    public b confirmPasswordToggleCommand = new b<String>(() -> confirmPasswordToggleEvent.call());
    public b registerCommand = new b<String>(() -> registerEvent.call());
    public b backCommand = new b<String>(() -> b());


    public b userAgreementCommand = new b<String>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 2);
        startActivity(AgreementActivity.class, bundle);
    });
    public b privacyAgreementCommand = new b<String>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        startActivity(AgreementActivity.class, bundle);
    });


    public RegisterViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // The title is set once in the constructor, on the ToolbarViewModel's title field.
        title.set("新用户注册");
    }

    /**
     * The checks run in this order: emptiness, then minimum length of 6, then format, then the
     * confirm match. The first failure shows its message and stops. Length is measured before
     * trimming, so "ab    " counts as 6.
     */
    public void register() {
        if (m.a(username.get())) {
            o.a("用户名不能为空");
            return;
        }
        // Both password fields are checked for emptiness together under one message, so a missing
        // confirm value reports the same error as a missing password.
        if (m.a(password.get()) || m.a(confirmPassword.get())) {
            o.a("密码不能为空");
            return;
        }
        if (username.get().length() < 6) {
            o.a("用户名至少6位");
            return;
        }
        if (password.get().length() < 6) {
            o.a("密码至少为6位");
            return;
        }
        if (!ScoreFormatter.isValidFormat(username.get())) {
            o.a("用户名格式不正确");
            return;
        }
        if (!ScoreFormatter.isValidFormat(password.get())) {
            o.a("密码格式不正确");
            return;
        }
        // The raw values are compared, so a trailing space on only one of them counts as a
        // mismatch even though both are trimmed when sent.
        if (!password.get().equals(confirmPassword.get())) {
            o.a("前后密码输入不一致");
            return;
        }

        // The call to g() is balanced by a() on both success and error.
        g();
        Map<String, Object> params = new HashMap<>();
        params.put("account", username.get().trim());
        params.put("password", password.get().trim());
        ((AppRepository) a)
                .getRegieterUserAndAutoLogin(params)
                .a(RxHelper::applySchedulers)
                .a(RxHelper::resumeOnError)
                .a(new u<BaseResponse<RegisterEntity>>() {

                    @Override
                    public void onSubscribe(c.a.y.b disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<RegisterEntity> registerEntityBaseResponse) {
                        a();
                        // On success the account data is stored the same way as after login, so
                        // the user ends up logged in. An ok response with a null result does
                        // nothing.
                        if (registerEntityBaseResponse.isOk()) {
                            if (registerEntityBaseResponse.getResult() != null) {
                                if (registerEntityBaseResponse.getResult().getUser_id() > 0) {
                                    //设置id
                                    AccountUtils.setUserId(registerEntityBaseResponse.getResult().getUser_id());
                                }
                                if (!m.a(registerEntityBaseResponse.getResult().getAccount())) {
                                    //设置账号
                                    AccountUtils.setAccount(registerEntityBaseResponse.getResult().getAccount());
                                }
                                if (!m.a(registerEntityBaseResponse.getResult().getNickname())) {
                                    //设置昵称
                                    AccountUtils.setNickname(registerEntityBaseResponse.getResult().getNickname());
                                }
                                if (!m.a(registerEntityBaseResponse.getResult().getHead_img())) {
                                    //设置头像
                                    AccountUtils.setHeadImg(registerEntityBaseResponse.getResult().getHead_img());
                                }
                                /*token*/
                                if (!m.a(registerEntityBaseResponse.getResult().getToken())) {
                                    AccountUtils.setToken(registerEntityBaseResponse.getResult().getToken());
                                }
                                AccountUtils.setUserType(1);
                                AccountUtils.setExtraInfo("");
                                SessionUtils.save("");


                                LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                                // Posting LoginSuccessEvent also closes a LoginActivity that is
                                // still open underneath. Unlike login, no success toast is shown.
                                e.a.a.c.b.a().a(loginSuccessEvent);
                                b();
                            }
                        } else {
                            o.a(registerEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        a();
                        o.a("注册失败");
                    }
                });

    }

}
