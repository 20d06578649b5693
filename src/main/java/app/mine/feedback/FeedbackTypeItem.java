/*
 * One choice in a group of feedback types that behaves like a radio button, since every item holds
 * the same siblings list and its own index in it. The starting checked state comes from the
 * entry's flag. If several entries are flagged, several items start checked until the first tap.
 */
package app.mine.feedback;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.telvovex.p2p.entity.FeedbackTypeEntry;
import com.telvovex.p2p.ui.mine.feedback.FeedBackViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeedbackTypeItem extends ItemViewModel<FeedBackViewModel> {

    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public FeedbackTypeEntry entry;
    public ObservableList<FeedbackTypeItem> siblings;
    public int position;

    public FeedbackTypeItem(@NonNull FeedBackViewModel viewModel, FeedbackTypeEntry entry, ObservableList<FeedbackTypeItem> siblings, int position) {
        super(viewModel);
        this.entry = entry;
        this.position = position;
        this.siblings = siblings;
        this.checked.set(entry.isFlag());
    }

    /**
     * Tapping an item that is already checked does nothing, so one choice stays selected. position
     * must equal this item's index in siblings, or the loop would clear this item's own check.
     */
    public BindingCommand selectCommand = new BindingCommand(() -> {
        if (!checked.get()) {
            checked.set(true);
            for (int i = 0; i < siblings.size(); i++) {
                if (i == position) {
                    continue;
                }
                FeedbackTypeItem item = siblings.get(i);
                item.checked.set(false);
            }
        }
    });

}
