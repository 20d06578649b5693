/*
 * Builds the untitled row of the home list, wrapping each video of the module's first block in a
 * HomeNoTitleVideoItem. Each item carries the module id. The title string is used only as the
 * row's type key.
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

public class HomeNoTitleVideoListViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public HomeNoTitleVideoListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        multiType = title;
        // The caller leaves out modules without blocks; an empty vod list returns early with no
        // items.
        if (entry.getBlock_list().get(0).getVod_list() == null || entry.getBlock_list().get(0).getVod_list().size() <= 0) {
            return;
        }
        // After this the row mirrors the first block's videos in order.
        items.clear();
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            items.add(new HomeNoTitleVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
        }
    }

    /**
     * Field initializers run before the constructor body, so this list exists even though it is
     * declared below the constructor.
     */
    public ObservableList<HomeNoTitleVideoItem> items = new ObservableArrayList<>();
    /**
     * All items share the untitled layout under variable id 12.
     */
    public ItemBinding<HomeNoTitleVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_no_title));
}
