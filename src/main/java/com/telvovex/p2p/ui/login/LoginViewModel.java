package com.telvovex.p2p.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.common.core.event.LoginSuccessEvent;
import app.rx.RxHelper;
import app.ad.reward.AccountUtils;
import app.common.core.util.SessionUtils;

import c.a.u;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.LoginUserEntity;
import com.telvovex.p2p.ui.mine.AgreementActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;

import e.a.a.b.a.b;
import e.a.a.e.m;
import e.a.a.e.o;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class LoginViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public SingleLiveEvent<Void> passwordToggleEvent = new SingleLiveEvent<>();

    public b passwordToggleCommand = new b<String>(() -> passwordToggleEvent.call());


    public b backCommand = new b<String>(() -> b());
    public b userAgreementCommand = new b<String>(() -> {
        Bundle bundle = new Bundle();
        // The "flag" value tells the agreement screen which document to show: 2 for the user
        // agreement, 1 for the privacy agreement, and 3 is sent to feedback.
        bundle.putInt("flag", 2);
        startActivity(AgreementActivity.class, bundle);
    });
    public b privacyAgreementCommand = new b<String>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        startActivity(AgreementActivity.class, bundle);
    });
    public b registerCommand = new b<String>(() -> {
        startActivity(RegisterActivity.class);
    });
    public b feedbackCommand = new b<String>(() -> {
        Bundle bundle = new Bundle();
        int flag = 3;
        bundle.putInt("flag", flag);
        startActivity(FeedbackActivity.class, bundle);
    });

    /**
     * The login command only forwards to login(). All validation happens there.
     */
    public b loginCommand = new b<String>(() -> {
        login();
    });


    /**
     * The empty checks run on the raw values, but the request sends trimmed values. Input made
     * only of spaces passes validation and is sent as an empty string.
     */
    public void login() {
        if (m.a(username.get())) {
            o.a("用户名不能为空");
            return;
        }
        if (m.a(password.get())) {
            o.a("密码不能为空");
            return;
        }
        // The call to g() is paired with a() in both onSuccess and onError, so whatever g() starts
        // is ended on every reply path.
        g();
        Map<String, Object> params = new HashMap<>();
        params.put("account", username.get().trim());
        params.put("password", password.get().trim());
        ((AppRepository) a)
                .getLoginUserSubmit(params)
                .a(RxHelper::applySchedulers)
                .a(RxHelper::resumeOnError)
                .a(new u<BaseResponse<LoginUserEntity>>() {
                    @Override
                    public void onSubscribe(c.a.y.b disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginUserEntity> entityBaseResponse) {
                        a();
                        // A failed response shows the server message. An ok response with a null
                        // result does nothing: no toast, no event, and the screen stays open.
                        if (entityBaseResponse.isOk()) {
                            if (entityBaseResponse.getResult() != null) {
                                // Each field is stored only when it is present: a positive id, or
                                // non-empty strings. Any field that is missing keeps whatever
                                // value was stored before.
                                if (entityBaseResponse.getResult().getUser_id() > 0) {
                                    //设置id
                                    AccountUtils.setUserId(entityBaseResponse.getResult().getUser_id());
                                }
                                if (!m.a(entityBaseResponse.getResult().getAccount())) {
                                    //设置账号
                                    AccountUtils.setAccount(entityBaseResponse.getResult().getAccount());
                                }
                                if (!m.a(entityBaseResponse.getResult().getNickname())) {
                                    //设置昵称
                                    AccountUtils.setNickname(entityBaseResponse.getResult().getNickname());
                                }
                                if (!m.a(entityBaseResponse.getResult().getHead_img())) {
                                    //设置头像
                                    AccountUtils.setHeadImg(entityBaseResponse.getResult().getHead_img());
                                }
                                /*token*/
                                if (!m.a(entityBaseResponse.getResult().getToken())) {
                                    AccountUtils.setToken(entityBaseResponse.getResult().getToken());
                                }
                                // The user type, extra info and session are always overwritten
                                // after any successful login, whatever the response contained.
                                AccountUtils.setUserType(1);
                                AccountUtils.setExtraInfo("");
                                SessionUtils.save("");

                                LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                                // The event is posted before b() runs, so any subscribers, such as
                                // LoginActivity's finish, react to it as well as this view model's
                                // own b().
                                e.a.a.c.b.a().a(loginSuccessEvent);
                                o.a(entityBaseResponse.getMessage());
                                b();
                            }
                        } else {
                            o.a(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        a();
                        o.a("登陆失败");
                    }
                });
    }

    public LoginViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
}
