/*
 * Receives the QR code bitmap loaded for ShareCodeClickListener and completes the share. On
 * success it stores and shows the bitmap, closes the popup, records the share state, shares a
 * generated image through WechatShareUtils, and hides the player's share view both at once and
 * again two seconds later through HideShareCodeRunnable. On failure it only closes the popup.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.reward.AccountUtils;
import app.lib.core.util.WechatShareUtils;
import app.ad.reward.ShareImageCreator;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvovex.p2p.databinding.ActivityVideoPlayDetailBinding;

import me.goldze.mvvmhabit.utils.DateUtils;

public class ShareCodeTarget extends SimpleTarget<Bitmap> {
    public final ShareCodeClickListener clickListener;

    public ShareCodeTarget(ShareCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Writes into the listener's shared arrays, so the bitmap and the loaded state remain
        // after this target is gone.
        clickListener.bitmapHolder[0] = resource;
        clickListener.imageView.setImageBitmap(clickListener.bitmapHolder[0]);
        clickListener.loadedFlags[0] = true;
        // Stops the loading animation and closes the share popup that the click opened. Both
        // also happen on failure.
        clickListener.activity.getShareHelper().loadingAnimation.stop();
        clickListener.activity.getShareHelper().dismiss();
        // Marks the share as done on the activity, then restarts the share count at 0 with the
        // current time.
        clickListener.activity.setNoShareFlag(true);
        AccountUtils.setShareCount(0);
        AccountUtils.setShareTime(DateUtils.getNowTime());
        // The image is created from anchorView and the offsets once the bitmap is on imageView;
        // share mode 1 is passed.
        WechatShareUtils.shareImage(clickListener.activity, ShareImageCreator.create(clickListener.anchorView,clickListener.xOffset,clickListener.yOffset), 1);
        //隐藏分享视图
        ((ActivityVideoPlayDetailBinding) clickListener.activity.getBinding()).videoPlayer.setShareViewVisibility(View.GONE);
        //2秒后再次隐藏分享视图
        clickListener.activity.getUiHandler().postDelayed(new HideShareCodeRunnable(ShareCodeTarget.this), 2000);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the result arrays are left unchanged and no image is shared.
        clickListener.activity.getShareHelper().loadingAnimation.stop();
        clickListener.activity.getShareHelper().dismiss();
    }
}
