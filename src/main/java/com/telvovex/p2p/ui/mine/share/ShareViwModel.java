/*
 * Fetches device-initialization data, takes the share settings from its sys_conf block, and drives
 * ShareActivity through one-shot events. loadShareInfo stores the share text, QR URL and picture
 * URL only when the picture URL is non-empty; it also saves that URL through AccountUtils and
 * fires downloadImageEvent so the activity downloads the picture. The binding commands copy the
 * share text, open ShareScanActivity with a QR URL, or forward copy and WeChat taps as events that
 * act on the bitmap the activity holds.
 */
package com.telvovex.p2p.ui.mine.share;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ad.reward.AccountUtils;
import app.ad.reward.ScoreFormatter;
import app.rx.RxHelper;

import io.reactivex.SingleObserver;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.UserDeviceEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ShareViwModel extends BaseViewModel<AppRepository> {
    //复制分享图片
    public SingleLiveEvent<String> copyLinkEvent = new SingleLiveEvent<>();
    //下载分享图片
    public SingleLiveEvent<String> downloadImageEvent = new SingleLiveEvent<String>();
    //分享图片到微信好友
    public SingleLiveEvent<Void> wechatFriendEvent = new SingleLiveEvent<Void>();
    //分享图片到微信朋友圈
    public SingleLiveEvent<Void> wechatMomentsEvent = new SingleLiveEvent<Void>();
    //分享图片地址
    public String sharePicUrl;
    /**
     * Stays null until loadShareInfo succeeds with a non-empty picture URL.
     */
    public String shareContent;
    public String shareQrcodeUrl;
    public ShareViwModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand(() -> {
        finish();
    });

    public BindingCommand copyContentCommand = new BindingCommand(() -> {
        // Appending "" turns a null shareContent into the text "null" before it reaches the
        // clipboard.
        ScoreFormatter.copyToClipboard(shareContent + "");
    });

    public BindingCommand showQrCodeCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Falls back to AccountUtils.getQrcodeUrl() when no QR URL has been loaded, for example
        // when tapped before the request finishes.
        if(StringUtils.isEmpty(shareQrcodeUrl)){
            bundle.putString("qrCodeUrl", AccountUtils.getQrcodeUrl());
        }else{
            bundle.putString("qrCodeUrl", shareQrcodeUrl);
        }
        startActivity(ShareScanActivity.class,bundle);
    });


    public BindingCommand copyLinkCommand = new BindingCommand(() -> {
        // Posts the picture URL, but ShareActivity's observer copies its downloaded bitmap
        // instead.
        copyLinkEvent.setValue(sharePicUrl);
    });

    //分享到微信
    public BindingCommand wechatFriendCommand = new BindingCommand(() -> {
        wechatFriendEvent.call();
    });

    //分享到微信朋友圈
    public BindingCommand wechatMomentsCommand = new BindingCommand(() -> {
        wechatMomentsEvent.call();
    });

    public void loadShareInfo() {
        // The request is sent with an empty map; no parameters are added.
        HashMap map = new HashMap();
        model.getInitUserDevice(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<UserDeviceEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserDeviceEntity> t) {
                        // All four checks must pass; otherwise nothing is stored, no download
                        // starts and the screen stays without a picture.
                        if (t.isOk() && t.getResult() != null && t.getResult().getSys_conf() != null && !StringUtils.isEmpty(t.getResult().getSys_conf().getShare_pic_url())) {
                            AccountUtils.saveSharePicUrl(t.getResult().getSys_conf().getShare_pic_url());
                            shareContent = t.getResult().getSys_conf().getShare_content();
                            shareQrcodeUrl = t.getResult().getSys_conf().getShare_qrcode_url();
                            sharePicUrl = t.getResult().getSys_conf().getShare_pic_url();
                            downloadImageEvent.setValue(sharePicUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the screen simply keeps showing no picture.
                        Log.i("xiaoming","错误为："+e.toString());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addSubscribe(d);
                    }
                });
    }

}
