/*
 * Handles a tap on the view bound by bindGdtRewardClick, driving a GdtRewardAdLoader through flag
 * arrays shared with that method's callback. The surrounding PopupWindow is dismissed first. A
 * cached video then plays at once; otherwise a loading popup is shown and a CsjDialogTimeoutTask
 * is queued for six seconds later.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.popup.LoadingPopup;
import app.ads.gdt.GdtRewardAdLoader;

public final class CsjDialogClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final boolean[] cached;
    public final GdtRewardAdLoader loader;
    public final Activity activity;
    public final boolean[] clicked;
    public final boolean[] timedOut;
    public final LoadingPopup popup;
    public final Handler handler;

    public CsjDialogClickListener(PopupWindow popupWindow, boolean[] loaded, GdtRewardAdLoader loader, Activity activity, boolean[] clicked, boolean[] timedOut, LoadingPopup loadingPopup, Handler handler) {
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
        if (cached[0] && loader != null) {
            loader.rewardVideoAD.showAD(activity);
            return;
        }
        clicked[0] = true;
        // Clearing timedOut lets a video that caches within the new six seconds play
        // automatically, even after an earlier wait timed out.
        timedOut[0] = false;
        popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        popup.loadingAnimation.start();
        handler.postDelayed(new CsjDialogTimeoutTask(this), 6000);
    }
}
