/*
 * Hides the keyboard for the stored detail activity through KeyboardUtils on every dismissal of
 * its dialog, whether the dialog closed after sending or was cancelled.
 */
package video.app.core.ui.home.videodetail;

import android.content.DialogInterface;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import app.ad.reward.KeyboardUtils;

/** Closes the keyboard when the comment input goes away. */
public class SubReplyDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPlayDetailActivity activity;

    public SubReplyDismissListener(VideoPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        KeyboardUtils.getInstance().hideKeyboard(activity);
    }
}
