/*
 * An item class with no fields or commands; its protected constructor gives ItemViewModel a null
 * view model.
 */
package app.ui.search.item;

import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class SearchNoResultItem extends ItemViewModel<HomeContentSearchListViewModel> {

    protected SearchNoResultItem() {
        super(null);
    }
}
