/*
 * Ends a six-second wait from ProgressCsjAdCallback. Setting handled keeps showCsjRewardDialog's
 * onError from counting the same failure, and timedOut blocks a late auto-play. Without a cached
 * video, the fail counter goes from 0 to 1 on a first miss, and on the next miss from 1 to 0 with
 * the download reward granted. The popup, handler and loader are then cleaned up.
 */
package app.ad.reward;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProgressCsjTimeoutTask implements Runnable {
    public final ProgressCsjAdCallback outer;

    public ProgressCsjTimeoutTask(ProgressCsjAdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ProgressCsjAdCallback l = outer;
        l.handled[0] = true;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            if (AccountUtils.getFailCount() == 1) {
                AccountUtils.setFailCount(0);
                ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
            } else {
                AccountUtils.setFailCount(AccountUtils.getFailCount() + 1);
            }
        }
        if (l.popup != null && l.popup.isShowing()) {
            if (l.popup.loadingAnimation != null) {
                l.popup.loadingAnimation.stop();
            }
            l.popup.dismiss();
        }
        if (l.handler != null) l.handler.removeCallbacksAndMessages(null);
        if (l.loader != null) l.loader.release();
    }
}
