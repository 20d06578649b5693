/*
 * Item model for one choice in one of the channel screen's filter rows. It remembers its index,
 * text and row type, starts selected when it is the first in its row, and on tap reports its index
 * and text to the handler for its row.
 */
package app.ui.channel.lookcategory.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LookChannelSortItem extends ItemViewModel<LookChannelViewModel> {
    public int position;
    public String filterValue;
    public int sortType;
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public LookChannelSortItem(@NonNull LookChannelViewModel viewModel, String filterDesc, int code, int type) {
        super(viewModel);
        this.filterValue = filterDesc;
        this.position = code;
        this.sortType = type;
        if (code == 0) {
            // The first option of each row starts out chosen; selection changes after that are
            // left to the view model.
            selected.set(true);
        }
    }

    // The group type decides which filter row of the view model handles the click
    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        // Types 1 to 4 map to the first through fourth rows; any other type makes the tap do
        // nothing.
        if (sortType == 1) {
            viewModel.onFirstRowItemClick(position, filterValue);
        } else if (sortType == 2) {
            viewModel.onSecondRowItemClick(position, filterValue);
        } else if (sortType == 3) {
            viewModel.onThirdRowItemClick(position, filterValue);
        } else if (sortType == 4) {
            viewModel.onFourthRowItemClick(position, filterValue);
        }
    });
}
