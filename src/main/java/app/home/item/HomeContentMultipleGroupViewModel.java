package app.home.item;

import androidx.databinding.ObservableList;

import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import lib.mvvm.core.base.FeedbackItemViewModel;
import lib.mvvm.core.binding.command.BindingCommand;
import lib.adapter.binding.ItemBinding;

/**
 * Group holder whose list, binding and command are all left unset, so each starts as null.
 */
public class HomeContentMultipleGroupViewModel extends FeedbackItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<HomeContentPlaceholderViewModel> items;
    public ItemBinding<HomeContentPlaceholderViewModel> itemBinding;
    public BindingCommand clickCommand;

    /**
     * Passes null as the parent view model, so viewModel is null for this instance.
     */
    protected HomeContentMultipleGroupViewModel() {
        super(null);
    }
}
