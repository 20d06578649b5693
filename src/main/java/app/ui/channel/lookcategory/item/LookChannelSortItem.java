package app.ui.channel.lookcategory.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/**
 * One option in one of the sort rows; sortType selects which row (1 to 4) it belongs to.
 */
public class LookChannelSortItem extends d_2<LookChannelViewModel> {
    public int position;
    public String filterValue;
    public int sortType;
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public LookChannelSortItem(@NonNull LookChannelViewModel viewModel, String filterDesc, int code, int type) {
        super(viewModel);
        this.filterValue = filterDesc;
        this.position = code;
        this.sortType = type;
        // Index 0 starts selected within its row.
        if (code == 0) {
            selected.set(true);
        }
    }

    // The group type decides which filter row of the view model handles the click
    public b_2 onItemClick = new b_2<>(() -> {
        // Any sortType outside 1 to 4 makes the click do nothing.
        if (sortType == 1) {
            a.onFirstRowItemClick(position, filterValue);
        } else if (sortType == 2) {
            a.onSecondRowItemClick(position, filterValue);
        } else if (sortType == 3) {
            a.onThirdRowItemClick(position, filterValue);
        } else if (sortType == 4) {
            a.onFourthRowItemClick(position, filterValue);
        }
    });
}
