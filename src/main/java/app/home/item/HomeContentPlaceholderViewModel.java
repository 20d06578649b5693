/*
 * Holds a title and a click command for one placeholder child. The constructor passes a null
 * parent and leaves both fields unset.
 */
package app.home.item;

import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentPlaceholderViewModel extends ItemViewModel<HomeContentMultipleListViewModel> {
    public String title;
    public BindingCommand clickCommand;

    protected HomeContentPlaceholderViewModel() {
        super(null);
    }
}
