/*
 * Runs six seconds after a ShowOrWaitClickListener tap. It blocks late auto-play. If no video
 * cached, it hides the loading popup, releases the loader, clears pending handler work and posts
 * RewardResultEvent(resetOnClose, false), as playGdtRewardVideo's onError does.
 */
package app.ad.reward;

import app.core.main.event.RewardResultEvent;

import me.goldze.mvvmhabit.bus.RxBus;

public class ShowOrWaitTimeoutTask implements Runnable {
    public final ShowOrWaitClickListener outer;

    public ShowOrWaitTimeoutTask(ShowOrWaitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ShowOrWaitClickListener l = outer;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (l.clicked[0] && (l.popup != null && l.popup.isShowing())) {
                l.popup.loadingAnimation.stop();
                l.popup.dismiss();
            }
            if (l.loader != null) l.loader.release();
            l.handler.removeCallbacksAndMessages(null);
            RxBus.getDefault().post(new RewardResultEvent(l.resetOnClose, false));
        }
        if (l.popup != null && l.popup.isShowing()) {
            l.popup.loadingAnimation.stop();
            l.popup.dismiss();
        }
    }
}
