package app.ui.search.item;

import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import e.a.a.a.d_2;

/**
 * Placeholder row shown when a search returns nothing; it holds no view model reference.
 */
public class SearchNoResultItem extends d_2<HomeContentSearchListViewModel> {

    protected SearchNoResultItem() {
        super(null);
    }
}
