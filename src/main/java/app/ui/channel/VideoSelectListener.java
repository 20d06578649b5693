/*
 * When a video is picked in the OnceVideoPopup, dismisses the popup and then opens
 * VideoPlayDetailActivity with the chosen id stored in a Bundle under the "id" key.
 */
package app.ui.channel;

import android.os.Bundle;

import app.popup.OnceVideoPopup;

import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

public class VideoSelectListener implements OnceVideoPopup.OnVideoSelectListener {
    public final OnceVideoPopup dialog;
    public final MainActivity activity;

    public VideoSelectListener(MainActivity activity, OnceVideoPopup dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSelect(int id) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity(VideoPlayDetailActivity.class, bundle);
    }
}
