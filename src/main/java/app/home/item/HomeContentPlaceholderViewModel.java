package app.home.item;

import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import lib.mvvm.core.base.BaseItemViewModel;
import lib.mvvm.core.binding.command.BindingCommand;

/**
 * Holds only a title and click command; the protected constructor passes a null parent view model,
 * so it is never tied to a list view model.
 */
public class HomeContentPlaceholderViewModel extends BaseItemViewModel<HomeContentMultipleListViewModel> {
    public String title;
    public BindingCommand clickCommand;

    /**
     * Protected with a null parent, so any code that reads viewModel here gets null.
     */
    protected HomeContentPlaceholderViewModel() {
        super(null);
    }
}
