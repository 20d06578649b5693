package app.mine.feedback;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.mine.feedback.FeedbackRecordViewModel;

import e.a.a.a.e_2;

/**
 * Feedback record row that only carries the record text.
 */
public class FeedbackRecordItem extends e_2<FeedbackRecordViewModel> {

    public FeedbackRecordItem(@NonNull FeedbackRecordViewModel viewModel, String text) {
        super(viewModel);
        // Stores the text in the inherited b_4 field.
        this.b_4 = text;
    }

}
