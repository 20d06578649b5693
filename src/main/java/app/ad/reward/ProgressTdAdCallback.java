/*
 * Reacts to the download button of the AdDownloadPopup opened by showTdRewardDialog. A cached
 * video is shown through the MQRewardVideoLoader and the popup dismissed. Otherwise the tap is
 * recorded, the loading layout shown and a ProgressTdTimeoutTask queued for six seconds. In that
 * method, cached is set only by onVideoCached.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.popup.AdDownloadPopup;

import com.moqi.sdk.manager.MQRewardVideoLoader;

public final class ProgressTdAdCallback implements AdDownloadPopup.DownloadListener {
    public final boolean[] cached;
    public final MQRewardVideoLoader loader;
    public final Activity activity;
    public final AdDownloadPopup popup;
    public final boolean[] clicked;
    public final boolean[] timedOut;
    public final Handler handler;
    public final boolean[] handled;

    public ProgressTdAdCallback(boolean[] loaded, MQRewardVideoLoader loader, Activity activity, AdDownloadPopup downloadPopup, boolean[] clicked, boolean[] timedOut, Handler handler, boolean[] errorHandled) {
        this.cached = loaded;
        this.loader = loader;
        this.activity = activity;
        this.popup = downloadPopup;
        this.clicked = clicked;
        this.timedOut = timedOut;
        this.handler = handler;
        this.handled = errorHandled;
    }

    @Override
    public void onDownload(boolean adMode, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        if (cached[0]) {
            loader.showAD(activity);
            popup.dismiss();
        } else {
            clicked[0] = true;
            // Clearing timedOut lets a video cached within the new six seconds still play, even
            // after an earlier wait timed out.
            timedOut[0] = false;
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if (popup.loadingAnimation != null) {
                popup.loadingAnimation.start();
            }
            handler.postDelayed(new ProgressTdTimeoutTask(this), 6000L);
        }
    }
}
