/*
 * Item model for one filter choice in the channel screen; the item at index 0 starts selected, and
 * a tap sends its index and entry to the view model's onFilterItemClick.
 */
package app.ui.channel.lookcategory.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.ChannnelFilterEntry;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LookChannelFilterItem extends ItemViewModel<LookChannelViewModel> {
    public int position;
    public ChannnelFilterEntry filterEntry;
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public LookChannelFilterItem(@NonNull LookChannelViewModel viewModel, ChannnelFilterEntry filterEntry, int code, int maxLength) {
        super(viewModel);
        this.filterEntry = filterEntry;
        this.position = code;
        if (code == 0) {
            // Only the first entry starts selected; other items keep the initial false.
            selected.set(true);
        }
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        viewModel.onFilterItemClick(position, filterEntry);
    });
}
