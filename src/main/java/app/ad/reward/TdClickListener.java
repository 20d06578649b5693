/*
 * Handles the view bound by bindTdRewardClick, sharing its flag arrays and MQRewardVideoLoader.
 * The surrounding PopupWindow, if any, is dismissed first. A loaded video then plays at once;
 * otherwise the tap is recorded, timedOut cleared, a loading popup shown and a TdTimeoutTask
 * queued for six seconds.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.popup.LoadingPopup;

import com.moqi.sdk.manager.MQRewardVideoLoader;

public final class TdClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final boolean[] cached;
    public final MQRewardVideoLoader loader;
    public final Activity activity;
    public final boolean[] clicked;
    public final boolean[] timedOut;
    public final LoadingPopup popup;
    public final Handler handler;

    public TdClickListener(PopupWindow popupWindow, boolean[] loaded, MQRewardVideoLoader loader, Activity activity, boolean[] clicked, boolean[] timedOut, LoadingPopup loadingPopup, Handler handler) {
        this.window = popupWindow;
        this.cached = loaded;
        this.loader = loader;
        this.activity = activity;
        this.clicked = clicked;
        this.timedOut = timedOut;
        this.popup = loadingPopup;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        if (window != null) {
            window.dismiss();
        }
        // cached is set by onADLoad as well as onVideoCached, so a tap after loading shows the ad
        // without waiting.
        if (cached[0]) {
            loader.showAD(activity);
        } else {
            clicked[0] = true;
            timedOut[0] = false;
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            popup.loadingAnimation.start();
            handler.postDelayed(new TdTimeoutTask(this), 6000);
        }
    }
}
