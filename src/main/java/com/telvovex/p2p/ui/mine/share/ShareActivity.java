/*
 * Shows the app's promotional share picture and lets the user copy it or send it to WeChat.
 * initData asks ShareViwModel for device info. When that yields a picture URL, downloadImageEvent
 * starts a ShareLinkTask on a new thread, and the task hands the bitmap back through setQrBitmap.
 * The copy action and both WeChat shares depend on qrBitmap and show a toast while it is still
 * null.
 */
package com.telvovex.p2p.ui.mine.share;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.lib.core.util.WechatShareUtils;
import app.ad.reward.UrlHelper;
import app.data.RepositoryProvider;
import app.mine.share.ShareLinkTask;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityShareBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViwModel> {
    //分享图片
    public Bitmap qrBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersive(this);
    }


    /** Called from ShareLinkTask's thread with the downloaded share picture. */
    public static void setQrBitmap(ShareActivity activity, Bitmap bitmap) {
        // Posts to the UI thread because the download runs on a worker thread, and both the field
        // and the ImageView must be touched on the main thread.
        activity.runOnUiThread(() -> {
            activity.qrBitmap = bitmap;
            activity.binding.shareImage.setImageBitmap(bitmap);
        });
    }

    @Override
    public ShareViwModel initViewModel() {
        return new ShareViwModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadShareInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //复制分享图片
        viewModel.copyLinkEvent.observe(this, s -> {
            // The URL carried by copyLinkEvent is not used; only the downloaded bitmap is copied.
            if (qrBitmap == null) {
                ToastUtils.showShort("地址为空");
                return;
            }
            if (qrBitmap != null) {
                UrlHelper.copyImage(this, qrBitmap);
            }
        });
        //下载分享图片
        viewModel.downloadImageEvent.observe(this, s -> {
            if (StringUtils.isEmpty(s)) return;
            // Each delivered non-empty URL starts a new thread that downloads the picture and
            // later calls setQrBitmap.
            new Thread(new ShareLinkTask(this, s)).start();
        });
        //分享图片到微信好友
        viewModel.wechatFriendEvent.observe(this, aVoid -> {
            if (qrBitmap != null) {
                // Passes 2 for the friend target; the Moments observer below passes 1.
                WechatShareUtils.shareImage(ShareActivity.this, qrBitmap, 2);
            } else {
                ToastUtils.showShort("图片地址为空");
            }
        });
        //分享图片到微信朋友圈
        viewModel.wechatMomentsEvent.observe(this, aVoid -> {
            if (qrBitmap != null) {
                WechatShareUtils.shareImage(ShareActivity.this, qrBitmap, 1);
            } else {
                ToastUtils.showShort("图片地址为空");
            }
        });

    }
}
