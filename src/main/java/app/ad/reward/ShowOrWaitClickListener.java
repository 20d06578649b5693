/*
 * Handles the player's reward button set up by playGdtRewardVideo, sharing its flag arrays and
 * GdtRewardAdLoader. A cached video plays at once. Otherwise the tap is recorded and timedOut
 * cleared, so a video cached in the next six seconds still plays; a loading popup is shown and a
 * ShowOrWaitTimeoutTask queued.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import app.popup.LoadingPopup;
import app.ads.gdt.GdtRewardAdLoader;

public final class ShowOrWaitClickListener implements View.OnClickListener {
    public final boolean[] cached;
    public final GdtRewardAdLoader loader;
    public final Activity activity;
    public final boolean[] clicked;
    public final boolean[] timedOut;
    public final LoadingPopup popup;
    public final Handler handler;
    /**
     * The caller's isActive, forwarded in the timeout task's failure RewardResultEvent.
     */
    public final boolean resetOnClose;

    public ShowOrWaitClickListener(boolean[] cached, GdtRewardAdLoader loader, Activity activity, boolean[] clicked, boolean[] timedOut, LoadingPopup popup, Handler handler, boolean resetOnClose) {
        this.cached = cached;
        this.loader = loader;
        this.activity = activity;
        this.clicked = clicked;
        this.timedOut = timedOut;
        this.popup = popup;
        this.handler = handler;
        this.resetOnClose = resetOnClose;
    }

    @Override
    public void onClick(View view) {
        if (cached[0] && loader != null) {
            loader.rewardVideoAD.showAD(activity);
        } else {
            clicked[0] = true;
            timedOut[0] = false;
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            popup.loadingAnimation.start();
            handler.postDelayed(new ShowOrWaitTimeoutTask(this), 6000);
        }
    }
}
