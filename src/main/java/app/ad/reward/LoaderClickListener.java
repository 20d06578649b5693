/*
 * Handles the player's reward button set up by playTdRewardVideo, sharing its flag arrays and
 * MQRewardVideoLoader. A loaded video is shown at once. Otherwise the tap is recorded, timedOut
 * cleared, a loading popup shown and a LoaderTimeoutTask queued for six seconds.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import app.popup.LoadingPopup;

import com.moqi.sdk.manager.MQRewardVideoLoader;

public final class LoaderClickListener implements View.OnClickListener {
    public final boolean[] cached;
    public final MQRewardVideoLoader loader;
    public final Activity activity;
    public final boolean[] clicked;
    public final boolean[] timedOut;
    public final LoadingPopup popup;
    public final Handler handler;
    /**
     * Holds the caller's isActive value, passed unchanged in the timeout task's RewardResultEvent.
     */
    public final boolean resetOnClose;

    public LoaderClickListener(boolean[] loaded, MQRewardVideoLoader loader, Activity activity, boolean[] clicked, boolean[] timedOut, LoadingPopup loadingPopup, Handler handler, boolean resetOnClose) {
        this.cached = loaded;
        this.loader = loader;
        this.activity = activity;
        this.clicked = clicked;
        this.timedOut = timedOut;
        this.popup = loadingPopup;
        this.handler = handler;
        this.resetOnClose = resetOnClose;
    }

    @Override
    public void onClick(View view) {
        // cached is set by onADLoad as well as onVideoCached, so a tap after loading does not
        // wait.
        if (cached[0]) {
            loader.showAD(activity);
        } else {
            clicked[0] = true;
            timedOut[0] = false;
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            popup.loadingAnimation.start();
            handler.postDelayed(new LoaderTimeoutTask(this), 6000);
        }
    }
}
