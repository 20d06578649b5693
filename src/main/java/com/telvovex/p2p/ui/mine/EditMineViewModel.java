/*
 * Keeps the profile form as observable fields, fills them first from AccountUtils and then from
 * the server, and saves them back. The avatar changes in two ways: openPresetAvatars passes the
 * current headUrl to UpdateHeadActivity, and uploadAvatar uploads a file and stores the returned
 * URL in headUrl. saveProfile checks the nickname, maps the sex label to its server code and, on
 * success, writes the new name and avatar to AccountUtils before closing the screen. Every request
 * goes through RxHelper's scheduler and error transformers and is registered with addSubscribe.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.ad.reward.AccountUtils;
import app.rx.RxHelper;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.MineUserInfo;
import com.telvovex.p2p.entity.UploadFileEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The profile form: avatar, nickname and sex ("男", "女", "保密"), saved with /api/user/update.
 */
public class EditMineViewModel extends ToolbarViewModel<AppRepository> {

    public ObservableField<String> headUrl = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * Starts as 保密, which sexCode maps to 3, until the profile arrives.
     */
    public ObservableField<String> sex = new ObservableField<>("保密");
    /**
     * Either empty or 账号： followed by the account, ready for display.
     */
    public ObservableField<String> account = new ObservableField<>("");

    public SingleLiveEvent<Void> avatarEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> sexEvent = new SingleLiveEvent<>();

    public BindingCommand avatarCommand = new BindingCommand(() -> avatarEvent.call());
    public BindingCommand sexCommand = new BindingCommand(() -> sexEvent.call());
    public BindingCommand saveCommand = new BindingCommand(() -> saveProfile());

    public EditMineViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("编辑资料");
    }

    /** Sex code of the server: 1 男, 2 女, 3 保密. */
    public static int sexCode(String label) {
        // Any label other than 男 or 女, null included, gives 3; e.g. 女 gives 2.
        return "男".equals(label) ? 1 : "女".equals(label) ? 2 : 3;
    }

    public static String sexLabel(int code) {
        // Any code other than 1 or 2 reads as 保密, so unknown server values show as that label.
        return code == 1 ? "男" : code == 2 ? "女" : "保密";
    }

    /** The stored account first, then the server's profile. */
    public void loadProfile() {
        // The stored values show at once, before the request below replaces them.
        nickName.set(AccountUtils.getNickName());
        headUrl.set(AccountUtils.getHeadUrl());
        model.getMineUserInfo(new HashMap<>())
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        // A failed or empty response keeps the stored values in the form.
                        if (response.isOk() && response.getResult() != null) {
                            MineUserInfo info = response.getResult();
                            nickName.set(info.nickname);
                            headUrl.set(info.head_img);
                            sex.set(sexLabel(info.sex));
                            account.set(StringUtils.isEmpty(info.account) ? "" : "账号：" + info.account);
                        }
                    }

                    // An error also leaves the form as it is.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /** Opens the preset avatars, the current one marked. */
    public void openPresetAvatars() {
        Bundle bundle = new Bundle();
        bundle.putString("headUrl", headUrl.get());
        startActivity(UpdateHeadActivity.class, bundle);
    }

    /** Uploads a picture (/api/public/upload_file) and takes its URL as the avatar. */
    public void uploadAvatar(File file) {
        model.uploadFile(Uri.fromFile(file), "image/*")
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<UploadFileEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadFileEntry> response) {
                        if (response.isOk() && response.getResult() != null) {
                            headUrl.set(response.getResult().url);
                        } else {
                            // A refused upload shows the server's message, and the old avatar
                            // stays.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("头像上传失败");
                    }
                });
    }

    public void saveProfile() {
        // A null nickname counts as empty and surrounding spaces are dropped; e.g. "  abc " is
        // sent as "abc", while "   " is refused.
        String name = nickName.get() == null ? "" : nickName.get().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("昵称不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", name);
        params.put("sex", sexCode(sex.get()));
        // head_img is left out when there is no avatar URL, so no empty value is sent.
        if (!StringUtils.isEmpty(headUrl.get())) {
            params.put("head_img", headUrl.get());
        }
        model.getMineEditUserInfo(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        // The server's message is shown whether the save succeeded or not.
                        ToastUtils.showShort(response.getMessage());
                        if (response.isOk() && response.getResult() != null) {
                            // The local account is updated from the server's reply rather than
                            // from the form, before the screen closes.
                            AccountUtils.setNickname(response.getResult().nickname);
                            AccountUtils.setHeadImg(response.getResult().head_img);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("修改失败");
                    }
                });
    }
}
