/*
 * Builds the "hot" row of the multi-type home list: one HomeHotVideoItem for each video in the
 * module's first block. Each item shares the parent view model and carries the module id. The
 * row's type key is the given title.
 */
package app.home.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeHotVideoListViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry entry;

    public HomeHotVideoListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        multiType = title;
        // Only the first block is read; the caller leaves out modules without blocks.
        if (entry.getBlock_list().get(0).getVod_list() == null || entry.getBlock_list().get(0).getVod_list().size() <= 0) {
            return;
        }
        // From here the row holds exactly the first block's videos, in their list order.
        items.clear();
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            items.add(new HomeHotVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
        }
    }

    /**
     * Although this is declared after the constructor, field initializers run before the
     * constructor body, so items already exists when the loop fills it.
     */
    public ObservableList<HomeHotVideoItem> items = new ObservableArrayList<>();
    /**
     * Every item uses the same hot layout, bound under variable id 12.
     */
    public ItemBinding<HomeHotVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_home_content_multiple_list_item_hot));
}
