/*
 * An episode-list entry holding only a click command, which this class never assigns; its
 * constructor passes a null view model.
 */
package app.ui.search.item;

import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchSetNumItem extends ItemViewModel<HomeContentSearchListViewModel> {

    protected SearchSetNumItem() {
        super(null);
    }

    public BindingCommand clickCommand;
}
