/*
 * Ends a six-second wait begun by ProgressTdAdCallback. It marks the failure handled so
 * showTdRewardDialog's onAdFail will not count it, and it blocks late auto-play. Without a cached
 * video it applies the alternating fail counter: a first miss raises it to 1, and the next resets
 * it to 0 and grants getDownloadReward() downloads. The popup is then hidden and handler work
 * cleared.
 */
package app.ad.reward;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProgressTdTimeoutTask implements Runnable {
    public final ProgressTdAdCallback outer;

    public ProgressTdTimeoutTask(ProgressTdAdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ProgressTdAdCallback l = outer;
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
    }
}
