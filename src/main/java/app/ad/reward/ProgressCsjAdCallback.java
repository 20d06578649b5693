/*
 * Reacts to the download button of the AdDownloadPopup opened by showCsjRewardDialog. When the
 * AdCloseCallback holds an ad and the cached flag is set, the popup closes and the ad plays. In
 * any other case the tap is recorded, the loading layout shown and a ProgressCsjTimeoutTask queued
 * for six seconds.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.popup.AdDownloadPopup;
import app.ads.toutiao.AdCloseCallback;

public final class ProgressCsjAdCallback implements AdDownloadPopup.DownloadListener {
    public final AdCloseCallback loader;
    public final boolean[] cached;
    public final AdDownloadPopup popup;
    public final Activity activity;
    public final boolean[] clicked;
    public final Handler handler;
    public final boolean[] handled;
    public final boolean[] timedOut;

    public ProgressCsjAdCallback(AdCloseCallback loader, boolean[] cached, AdDownloadPopup popup, Activity activity, boolean[] clicked, Handler handler, boolean[] errorHandled, boolean[] loadTimeout) {
        this.loader = loader;
        this.cached = cached;
        this.popup = popup;
        this.activity = activity;
        this.clicked = clicked;
        this.handler = handler;
        this.handled = errorHandled;
        this.timedOut = loadTimeout;
    }

    @Override
    public void onDownload(boolean adMode, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        if (loader.ad != null && cached[0]) {
            popup.dismiss();
            loader.ad.showRewardVideoAd(activity);
            // Nulling ad keeps a repeat tap, or a later onRewardVideoCached, from showing the same
            // ad again.
            loader.ad = null;
        } else {
            // onRewardVideoCached reads this flag to play the ad and close the popup if the video
            // arrives before the timeout.
            clicked[0] = true;
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if (popup.loadingAnimation != null) {
                popup.loadingAnimation.start();
            }
            handler.postDelayed(new ProgressCsjTimeoutTask(this), 6000L);
        }
    }
}
