/*
 * List-row view model for an age picker that allows only one choice. Each item keeps its entry,
 * the shared list of sibling items and its own index in that list. Tapping an unselected item
 * selects it and clears every other item; tapping the selected item does nothing, so a selection
 * is never removed by a tap.
 */
package login;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.telvovex.p2p.entity.SelectorAgeEntry;
import com.telvovex.p2p.ui.login.SelectorAgeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectorAgeItem extends ItemViewModel<SelectorAgeViewModel> {


    public SelectorAgeEntry entry;
    public ObservableList<SelectorAgeItem> items;
    /**
     * This must equal the item's index in items, because the click loop uses it to skip itself
     * while clearing the others.
     */
    public int position;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public SelectorAgeItem(@NonNull SelectorAgeViewModel viewModel, SelectorAgeEntry entry,ObservableList<SelectorAgeItem> items,int position) {
        super(viewModel);
        this.entry = entry;
        this.items = items;
        this.position = position;
    }

    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (!selected.get()) {
            selected.set(true);
            // 单选：取消其它项的选中状态
            for (int i = 0; i < items.size(); i++) {
                if (i != position) {
                    items.get(i).selected.set(false);
                }
            }
        }

    });
}
