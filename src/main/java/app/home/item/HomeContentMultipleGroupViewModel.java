/*
 * Declares a home row that holds placeholder children, their item binding and a click command. Its
 * only constructor passes null as the parent view model and sets none of these fields.
 */
package app.home.item;

import androidx.databinding.ObservableList;

import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentMultipleGroupViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<HomeContentPlaceholderViewModel> items;
    public ItemBinding<HomeContentPlaceholderViewModel> itemBinding;
    public BindingCommand clickCommand;

    protected HomeContentMultipleGroupViewModel() {
        super(null);
    }
}
