/*
 * A results-list item with no fields or commands; its protected constructor gives ItemViewModel a
 * null view model.
 */
package app.ui.search.item;

import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class SearchEmptyItem extends ItemViewModel<HomeContentSearchListViewModel> {
    protected SearchEmptyItem() {
        super(null);
    }
}
