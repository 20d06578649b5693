/*
 * Handles the player's reward button set up by playCsjRewardVideo, sharing its flag arrays and
 * AdCloseCallback. A cached video plays with a custom scene. Otherwise the tap is recorded, a
 * loading popup shown and a PlayerAdTimeoutTask queued for six seconds.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import app.popup.LoadingPopup;
import app.ads.toutiao.AdCloseCallback;

import com.bytedance.sdk.openadsdk.TTAdConstant;

public final class PlayerAdClickListener implements View.OnClickListener {
    public final boolean[] cached;
    public final AdCloseCallback loader;
    public final Activity activity;
    public final boolean[] clicked;
    public final LoadingPopup popup;
    public final Handler handler;
    public final boolean[] timedOut;
    public final boolean resetOnClose;

    public PlayerAdClickListener(boolean[] loaded, AdCloseCallback loader, Activity activity, boolean[] clicked, LoadingPopup loadingPopup, Handler handler, boolean[] timedOut, boolean resetOnClose) {
        this.cached = loaded;
        this.loader = loader;
        this.activity = activity;
        this.clicked = clicked;
        this.popup = loadingPopup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.resetOnClose = resetOnClose;
    }

    @Override
    public void onClick(View view) {
        if (cached[0]) {
            // With cached set but no ad object, the tap does nothing and no timeout is queued.
            if (loader.ad != null) {
                loader.ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        } else {
            // onRewardVideoCached plays the ad only while this is true and timedOut is still
            // false.
            clicked[0] = true;
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            popup.loadingAnimation.start();
            handler.postDelayed(new PlayerAdTimeoutTask(this), 6000);
        }
    }
}
