/*
 * Builds the category row of the midnight list. The constructor wraps each video of the entry's
 * first block in a MidNightCategoryItemViewModel that shares the same parent. itemBinding then
 * renders every child with the midnight category layout. Unlike the hot and new rows, this row
 * keeps no id string and has no load or more command.
 */
package app.ui.home.midnight;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MidNightCategoryGroupViewModel extends MultiItemViewModel<HomeMidNightMultipleListViewModel> {
    public HomeMultipleEntry entity;
    public ObservableList<MidNightCategoryItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every child gets the same variable id and layout, whatever its position.
     */
    public ItemBinding<MidNightCategoryItemViewModel> itemBinding = ItemBinding.of((itemBinding, pos, item) -> {
        itemBinding.set(12, R.layout.item_home_midnight_multiple_list_item_category);
    });
    public MidNightCategoryGroupViewModel(@NonNull HomeMidNightMultipleListViewModel viewModel, HomeMultipleEntry entry, String tag) {
        super(viewModel);
        this.entity = entry;
        // The tag is stored as multiType so the multi-item list can tell this row's type apart.
        this.multiType =tag;
        // Returning early on a null or empty video list leaves items empty instead of building any
        // children.
        if(entry.getBlock_list().get(0).getVod_list()==null||entry.getBlock_list().get(0).getVod_list().size()<=0){
            return;
        }
        items.clear();
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            // Children keep the order of the block's video list.
            items.add(new MidNightCategoryItemViewModel(viewModel,entry.getBlock_list().get(0).getVod_list().get(i)));
        }
    }
    public BindingCommand clickCommand = new BindingCommand(() -> {
    });
}
