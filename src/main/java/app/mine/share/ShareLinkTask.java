/*
 * Runnable that renders the stored url as a QR bitmap through UrlHelper and passes it to
 * ShareActivity.setQrBitmap for the stored activity.
 */
package app.mine.share;

import app.ad.reward.UrlHelper;

import com.telvovex.p2p.ui.mine.share.ShareActivity;

public class ShareLinkTask implements Runnable {
    public final String url;
    public final ShareActivity activity;

    public ShareLinkTask(ShareActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        ShareActivity.setQrBitmap(activity, UrlHelper.createQrBitmap(url));
    }
}
