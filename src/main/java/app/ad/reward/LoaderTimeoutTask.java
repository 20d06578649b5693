/*
 * Gives up on the player's video six seconds after a LoaderClickListener tap. If nothing loaded,
 * it hides the popup, clears pending handler work and posts a failed RewardResultEvent, as
 * playTdRewardVideo's onAdFail does. Setting timedOut blocks any later auto-play.
 */
package app.ad.reward;

import app.core.main.event.RewardResultEvent;

import me.goldze.mvvmhabit.bus.RxBus;

public class LoaderTimeoutTask implements Runnable {
    public final LoaderClickListener outer;

    public LoaderTimeoutTask(LoaderClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LoaderClickListener l = outer;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (l.clicked[0] && (l.popup != null && l.popup.isShowing())) {
                l.popup.loadingAnimation.stop();
                l.popup.dismiss();
            }
            l.handler.removeCallbacksAndMessages(null);
            RxBus.getDefault().post(new RewardResultEvent(l.resetOnClose, false));
        }
        if (l.popup != null && l.popup.isShowing()) {
            l.popup.loadingAnimation.stop();
            l.popup.dismiss();
        }
    }
}
