/*
 * Hides the video player's share view in the detail activity, then empties the activity's UI
 * handler queue.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.view.View;

import com.telvovex.p2p.databinding.ActivityVideoPlayDetailBinding;

public class HideQrRunnable implements Runnable{
    public final QrCodeTarget target;
    public HideQrRunnable(QrCodeTarget target) {
        this.target = target;
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending callback and message on that
     * handler, not only this runnable.
     */
    @Override
    public void run() {
        //隐藏分享视图
        ((ActivityVideoPlayDetailBinding) target.clickListener.activity.getBinding()).videoPlayer.setShareViewVisibility(View.GONE);
        //移除所有的回调和消息
        target.clickListener.activity.getUiHandler().removeCallbacksAndMessages(null);
    }
}
