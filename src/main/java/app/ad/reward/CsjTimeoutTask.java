/*
 * Runs six seconds after a CsjClickListener tap. Setting timedOut stops a late cache from
 * auto-playing, and if nothing cached the loading popup is hidden and pending handler posts are
 * removed.
 */
package app.ad.reward;

public class CsjTimeoutTask implements Runnable {
    public final CsjClickListener outer;

    public CsjTimeoutTask(CsjClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        CsjClickListener l = outer;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (l.clicked[0]) {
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
