package app.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.BlockListEntry;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import e.a.a.a.e_2;
import e.c.a.d_2;

import java.util.List;

/**
 * Section listing special-topic cards, one per block.
 */
public class HomeSpecialListViewModel extends e_2<HomeContentMultipleListViewModel> {

    public HomeSpecialListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> blockList, String title, int position) {
        super(viewModel);
        b_4 = title;
        for (int i = 0; i < blockList.size(); i++) {
            // The loop index i is passed as code, which sets each card's background cycle.
            items.add(new HomeSpecialItemViewModel(viewModel, blockList.get(i), position, i));
        }
    }

    public ObservableList<HomeSpecialItemViewModel> items = new ObservableArrayList<>();
    public d_2<HomeSpecialItemViewModel> itemBinding = d_2.a((itemBinding, position, item) ->
            itemBinding.a(12, R.layout.item_home_content_multiple_list_item_special_list));
}
