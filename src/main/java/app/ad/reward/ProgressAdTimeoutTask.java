/*
 * Finishes a six-second wait for showGdtRewardDialog's download popup. Setting handled makes that
 * method's onError skip its own counting, and timedOut blocks late auto-play. The popup is then
 * closed, the loader released and pending handler work dropped.
 */
package app.ad.reward;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProgressAdTimeoutTask implements Runnable {
    public final ProgressAdCallback outer;

    public ProgressAdTimeoutTask(ProgressAdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ProgressAdCallback l = outer;
        l.handled[0] = true;
        l.timedOut[0] = true;
        if (!l.cached[0]) {
            // The fail counter alternates. From 0 it becomes 1 with no reward. From 1 it returns
            // to 0 and getDownloadReward() is added, so 5 downloads with a reward of 2 become 7.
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
        if (l.loader != null) l.loader.release();
        if (l.handler != null) l.handler.removeCallbacksAndMessages(null);
    }
}
