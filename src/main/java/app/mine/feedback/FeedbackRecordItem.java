/*
 * Minimal list row for FeedbackRecordViewModel, built from a single string; it adds no bindings or
 * commands beyond what MultiItemViewModel provides.
 */
package app.mine.feedback;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.mine.feedback.FeedbackRecordViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FeedbackRecordItem extends MultiItemViewModel<FeedbackRecordViewModel> {

    public FeedbackRecordItem(@NonNull FeedbackRecordViewModel viewModel, String text) {
        super(viewModel);
        // Stores the text in the inherited multiType field.
        this.multiType = text;
    }

}
