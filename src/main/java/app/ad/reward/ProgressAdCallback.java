/*
 * Reacts to the download button of the AdDownloadPopup opened by showGdtRewardDialog, sharing that
 * method's flag arrays and Handler. With a cached video it closes the popup and plays it.
 * Otherwise it swaps the content layout for the loading layout and queues a ProgressAdTimeoutTask
 * for six seconds; onVideoCached cancels that task if the video arrives first.
 */
package app.ad.reward;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.popup.AdDownloadPopup;
import app.ads.gdt.GdtRewardAdLoader;

public final class ProgressAdCallback implements AdDownloadPopup.DownloadListener {
    public final boolean[] cached;
    public final GdtRewardAdLoader loader;
    public final AdDownloadPopup popup;
    public final boolean[] clicked;
    public final Handler handler;
    public final boolean[] handled;
    public final boolean[] timedOut;

    public ProgressAdCallback(boolean[] adCached, GdtRewardAdLoader loader, AdDownloadPopup downloadPopup, boolean[] userClicked, Handler timeoutHandler, boolean[] errorHandled, boolean[] loadTimeout) {
        this.cached = adCached;
        this.loader = loader;
        this.popup = downloadPopup;
        this.clicked = userClicked;
        this.handler = timeoutHandler;
        this.handled = errorHandled;
        this.timedOut = loadTimeout;
    }

    @Override
    public void onDownload(boolean adMode, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        if (cached[0]) {
            if (loader.rewardVideoAD != null) {
                popup.dismiss();
                loader.rewardVideoAD.showAD();
                // Clearing the reference stops a second tap from replaying this ad. With cached
                // set but no video object, a tap does nothing.
                loader.rewardVideoAD = null;
            }
        } else {
            clicked[0] = true;
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if (popup.loadingAnimation != null) {
                popup.loadingAnimation.start();
            }
            handler.postDelayed(new ProgressAdTimeoutTask(this), 6000L);
        }
    }
}
