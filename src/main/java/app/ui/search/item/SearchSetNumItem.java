package app.ui.search.item;

import com.telvovex.p2p.ui.home.videosearch.HomeContentSearchListViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/**
 * Episode cell inside a series or anime row; it holds no view model.
 */
public class SearchSetNumItem extends d_2<HomeContentSearchListViewModel> {

    protected SearchSetNumItem() {
        super(null);
    }

    /**
     * No command is assigned here, so a tap does nothing until the creator sets one.
     */
    public b_2 clickCommand;
}
