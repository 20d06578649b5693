/*
 * Receives the QR code bitmap that QrCodeClickListener asked Glide for and finishes the share. On
 * success it stores and shows the bitmap, closes the popup, records the share state, shares a
 * generated image through WechatShareUtils and schedules HideQrRunnable for two seconds later. On
 * failure it only closes the popup.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.reward.AccountUtils;
import app.lib.core.util.WechatShareUtils;
import app.ad.reward.ShareImageCreator;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import me.goldze.mvvmhabit.utils.DateUtils;

public class QrCodeTarget  extends SimpleTarget<Bitmap> {
    public final QrCodeClickListener clickListener;

    public QrCodeTarget(QrCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Fills the listener's shared slots, so the bitmap and the loaded state outlive this
        // target.
        clickListener.bitmapHolder[0] = resource;
        clickListener.imageView.setImageBitmap(clickListener.bitmapHolder[0]);
        clickListener.loadedFlags[0] = true;
        // Stops the loading animation and closes the share popup that the click opened. A
        // failed load does both as well.
        clickListener.activity.getShareHelper().loadingAnimation.stop();
        clickListener.activity.getShareHelper().dismiss();
        // Marks the share as done on the activity, then restarts the share count at 0 with the
        // current time.
        clickListener.activity.setNoShareFlag(true);
        AccountUtils.setShareCount(0);
        AccountUtils.setShareTime(DateUtils.getNowTime());
        // The image is built from anchorView and the offsets after the QR bitmap has been set on
        // imageView; share mode 2 is passed.
        WechatShareUtils.shareImage(clickListener.activity, ShareImageCreator.create(clickListener.anchorView,clickListener.xOffset,clickListener.yOffset), 2);
        //2秒后隐藏分享视图
        clickListener.activity.getUiHandler().postDelayed(new HideQrRunnable(QrCodeTarget.this), 2000);
        Log.i("zhangsan","加载完成2");
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load leaves bitmapHolder and loadedFlags as they were and shares nothing.
        clickListener.activity.getShareHelper().loadingAnimation.stop();
        clickListener.activity.getShareHelper().dismiss();
    }
}
