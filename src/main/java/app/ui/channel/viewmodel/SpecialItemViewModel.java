/*
 * Wraps one special for a list row: the count label is built once as "共" + video count + "部影片" (12
 * gives "共12部影片"), and a click passes the special to the parent's onItemClick.
 */
package app.ui.channel.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.SpecialList;
import com.telvovex.p2p.ui.channel.SpecialViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** 专题rvm */
public class SpecialItemViewModel extends ItemViewModel<SpecialViewModel> {

    public SpecialList special;
    public ObservableField<String> countText = new ObservableField<>();

    public SpecialItemViewModel(@NonNull SpecialViewModel viewModel, SpecialList special) {
        super(viewModel);
        this.special = special;
        countText.set("共" + special.getVod_num() + "部影片");
    }

    public BindingCommand clickCommand = new BindingCommand<>(() -> viewModel.onItemClick(special));
}
