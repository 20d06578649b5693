/*
 * Starts the share-code flow from a tap. When a network is available and the activity has share
 * data, it reports the event, opens the activity's share popup with its loading animation, and has
 * Glide load the video's QR code image as a Bitmap into a new ShareCodeTarget. The target reads
 * this listener's views, result arrays and offsets to finish.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import app.ad.reward.AccountUtils;
import app.lib.base.util.ReportUtils;

import com.bumptech.glide.Glide;

import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class ShareCodeClickListener implements View.OnClickListener {
    public final ImageView imageView;
    /**
     * Both are one-element arrays. ShareCodeTarget writes the loaded bitmap and the loaded flag
     * into index 0, so the caller that passed them sees the result.
     */
    public final Bitmap[] bitmapHolder;
    public final boolean[] loadedFlags;
    /**
     * ShareCodeTarget hands this view and both offsets to ShareImageCreator.create.
     */
    public final View anchorView;
    public final int xOffset;
    public final int yOffset;
    public final VideoPlayDetailActivity activity;

        // 通过构造函数传递必要的依赖（如 activity, bitmapHolder, imageView, loadedFlags）
        public ShareCodeClickListener(VideoPlayDetailActivity activity, Bitmap[] bitmapHolder, ImageView imageView, boolean[] loadedFlags, View anchorView, int xOffset, int yOffset) {
            this.activity = activity;
            this.bitmapHolder = bitmapHolder;
            this.imageView = imageView;
            this.loadedFlags = loadedFlags;
            this.anchorView = anchorView;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override
        public void onClick(View v) {
            // Without a network the tap only shows a toast; no report, popup or load follows.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                ToastUtils.showShort("无网络可用");
                return;
            }
            // With no share data the tap does nothing.
            if (activity.getShareData() != null) {
                ReportUtils.report("50005", 2, 0, 0, activity.getVideoId(), AccountUtils.getUserId());
                // The popup and its loading animation start before the load. ShareCodeTarget stops
                // and dismisses them when the load succeeds or fails.
                activity.getShareHelper().showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                activity.getShareHelper().loadingAnimation.start();
                Glide.with(activity)
                        .asBitmap() //强制Glide返回一个Bitmap对象
                        .load(activity.getShareData().getVod_qrcode())
                        .into(new ShareCodeTarget(this));
            }

        }

}
