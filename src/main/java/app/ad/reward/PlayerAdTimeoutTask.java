/*
 * Ends the wait started by PlayerAdClickListener. Setting timedOut keeps a late cache from
 * auto-playing. If nothing cached, the popup is hidden, pending handler work cleared and failure
 * reported with RewardResultEvent(resetOnClose, false), where resetOnClose holds the player's
 * isActive.
 */
package app.ad.reward;

import app.core.main.event.RewardResultEvent;

import me.goldze.mvvmhabit.bus.RxBus;

public class PlayerAdTimeoutTask implements Runnable {
    public final PlayerAdClickListener outer;

    public PlayerAdTimeoutTask(PlayerAdClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        PlayerAdClickListener l = outer;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (l.clicked[0]) {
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
