/*
 * Runs six seconds after a TdClickListener tap. Setting timedOut blocks a late auto-play, and if
 * nothing loaded, the loading popup is hidden and pending handler work removed.
 */
package app.ad.reward;

public class TdTimeoutTask implements Runnable {
    public final TdClickListener outer;

    public TdTimeoutTask(TdClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        TdClickListener l = outer;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (l.clicked[0] && (l.popup != null && l.popup.isShowing())) {
                l.popup.loadingAnimation.stop();
                l.popup.dismiss();
            }
            l.handler.removeCallbacksAndMessages(null);
        }
        if (l.popup != null && l.popup.isShowing()) {
            l.popup.loadingAnimation.stop();
            l.popup.dismiss();
        }
    }
}
