/*
 * Single-choice list items for picking an avatar. The constructor preselects the item whose value
 * equals headValue; value must be non-null because equals is called on it. selectCommand walks the
 * owner's headItems to select this item and clear the others.
 */
package mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.mine.UpdateHeadViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UpdateHeadItem extends ItemViewModel<UpdateHeadViewModel> {


    public String value;
    public UpdateHeadViewModel viewModel;

    public UpdateHeadItem(@NonNull UpdateHeadViewModel viewModel, String value,String headValue) {
        super(viewModel);
        this.viewModel = viewModel;
        this.value = value;
        if(value.equals(headValue)){
            selected.set(true);
        }
    }

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand selectCommand = new BindingCommand(() -> {
        if (selected.get()) {
            return;
        }
        // A matching value sets this item's own flag, while every non-matching item is cleared.
        // With distinct values, exactly one item ends up selected.
        for (UpdateHeadItem item : viewModel.headItems) {
            if (item.value.equals(value)) {
                selected.set(true);
            } else {
                item.selected.set(false);
            }
        }
    });

}
