/*
 * Ends the six-second wait started by CsjDialogClickListener. Setting timedOut stops a late cache
 * from auto-playing, and if the video is still uncached the loading popup is hidden, the loader
 * released and pending handler work dropped.
 */
package app.ad.reward;

public class CsjDialogTimeoutTask implements Runnable {
    public final CsjDialogClickListener outer;

    public CsjDialogTimeoutTask(CsjDialogClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        CsjDialogClickListener l = outer;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (l.clicked[0] && (l.popup != null && l.popup.isShowing())) {
                l.popup.loadingAnimation.stop();
                l.popup.dismiss();
            }
            if (l.loader != null) l.loader.release();
            l.handler.removeCallbacksAndMessages(null);
        }
        if (l.popup != null && l.popup.isShowing()) {
            l.popup.loadingAnimation.stop();
            l.popup.dismiss();
        }
    }
}
