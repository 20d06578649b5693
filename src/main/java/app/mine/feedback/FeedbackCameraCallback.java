/*
 * Forwards the resource id picked in AvatarPickPopup to the stored feedback activity's camera
 * method.
 */
package app.mine.feedback;

import app.popup.AvatarPickPopup;

import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;

public class FeedbackCameraCallback implements AvatarPickPopup.PickListener {

    public final FeedbackActivity activity;

    public FeedbackCameraCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPick(int resId) {
        activity.camera(resId);
    }

}
