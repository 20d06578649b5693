/*
 * Builds the special row: one HomeSpecialItemViewModel per block entry, in list order, under the
 * given title as type key.
 */
package app.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.BlockListEntry;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class HomeSpecialListViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public HomeSpecialListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> blockList, String title, int position) {
        super(viewModel);
        multiType = title;
        // Each item gets the same row position, but its own loop index as the code that picks its
        // background, so backgrounds repeat every four cards. blockList must be non-null, and an
        // empty list gives a row with no items.
        for (int i = 0; i < blockList.size(); i++) {
            items.add(new HomeSpecialItemViewModel(viewModel, blockList.get(i), position, i));
        }
    }

    public ObservableList<HomeSpecialItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeSpecialItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_home_content_multiple_list_item_special_list));
}
