/*
 * Closes the activity's feedback popup, then submits the tag and text with the activity's videoId
 * and collection as they stand at submit time, not when this listener was built.
 */
package video.app.core.ui.home.videodetail;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import app.popup.FeedbackPopup;

/** Sends a problem report about the episode playing. */
public class FeedbackSubmitListener implements FeedbackPopup.SubmitListener {
    public final VideoPlayDetailActivity activity;

    public FeedbackSubmitListener(VideoPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String tag, String content) {
        activity.feedbackPopup.dismiss();
        activity.viewModel.submitFeedback(activity.videoId, activity.collection, tag, content);
    }
}
