/*
 * Builds one row of the home list from a HomeMultipleEntry. The constructor wraps each video of
 * the entry's first block in a HomeVideoItem and adds it to an observable list, which a nested
 * list shows through itemBinding. Every child shares the same parent
 * HomeContentMultipleListViewModel. Tapping the row opens SpecialDetailNewActivity for the first
 * block's topic.
 */
package app.home.item;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeContentMultipleCategoryViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableList<HomeVideoItem> items = new ObservableArrayList<>();
    /**
     * Every child uses the same variable id and category item layout, whatever its position or
     * data.
     */
    public ItemBinding<HomeVideoItem> itemBinding = ItemBinding.of((itemBinding, pos, item) -> {
        itemBinding.set(12, R.layout.item_home_content_multiple_list_item_category);
    });
    public HomeMultipleEntry entity;
    public HomeContentMultipleCategoryViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String tag) {
        super(viewModel);
        this.entity = entry;
        // The tag is kept as multiType, the value that tells this row's type apart in the
        // multi-item list.
        this.multiType =tag;
        // A null or empty video list returns early, so items stays empty and the row shows no
        // children.
        if(entry.getBlock_list().get(0).getVod_list()==null||entry.getBlock_list().get(0).getVod_list().size()<=0){
            return;
        }
        items.clear();
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            // Each child also receives the entry's module id along with its video.
            items.add(new HomeVideoItem(viewModel,entry.getBlock_list().get(0).getVod_list().get(i),entry.getModule_id()));
        }
    }
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Only the first block's topic id is sent, under the "id" key.
        bundle.putInt("id", entity.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(SpecialDetailNewActivity.class, bundle);
    });
}
