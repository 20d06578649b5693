/*
 * Handles a tap on the view bound by RewardAdLauncher.bindCsjRewardClick. It shares one-element
 * flag arrays with that method's ad callback. A cached video plays at once. Otherwise the tap is
 * recorded, a loading popup is shown and a CsjTimeoutTask is queued to give up after six seconds.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.popup.LoadingPopup;
import app.ads.toutiao.AdCloseCallback;

public final class CsjClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final boolean[] cached;
    public final AdCloseCallback loader;
    public final Activity activity;
    public final boolean[] clicked;
    public final LoadingPopup popup;
    public final Handler handler;
    public final boolean[] timedOut;

    public CsjClickListener(PopupWindow popupWindow, boolean[] loaded, AdCloseCallback loader, Activity activity, boolean[] clicked, LoadingPopup loadingPopup, Handler handler, boolean[] timedOut) {
        this.window = popupWindow;
        this.cached = loaded;
        this.loader = loader;
        this.activity = activity;
        this.clicked = clicked;
        this.popup = loadingPopup;
        this.handler = handler;
        this.timedOut = timedOut;
    }

    @Override
    public void onClick(View view) {
        if (window != null) {
            window.dismiss();
        }
        if (cached[0]) {
            if (loader.ad != null) {
                loader.ad.showRewardVideoAd(activity);
            }
        } else {
            // onRewardVideoCached checks this flag, with timedOut still false, so it can close the
            // popup, remove the task and play the ad as soon as it caches.
            clicked[0] = true;
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            popup.loadingAnimation.start();
            handler.postDelayed(new CsjTimeoutTask(this), 6000);
        }
    }
}
