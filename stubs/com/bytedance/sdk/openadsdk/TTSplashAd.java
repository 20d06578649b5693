// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): delivers no ad unless a test sets TTAdTestHook.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    private final View splashView;

    TTSplashAd(Context context) {
        this.splashView = new FrameLayout(context);
    }

    public View getSplashView() {
        return splashView;
    }

    /** The stand-in shows once its listener is set: onAdShow, then the countdown ends (onAdTimeOver). */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        TTAdTestHook.post(() -> {
            listener.onAdShow(splashView, getInteractionType());
            listener.onAdTimeOver();
        });
    }

    public int getInteractionType() {
        return 3;
    }

    /**
     * The listener is dropped, so no download progress is reported, unlike the CSJ SDK for
     * app-download ads.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
    }

    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public void splashClickEyeAnimationFinish() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
