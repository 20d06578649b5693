/*
 * Builds the "new" row of the home list from the first block of a module. It keeps one
 * HomeNewVideoItem per video and a comma-joined string of their ids. A load command hands the
 * items, the ids and the block's topic id to the parent's refreshVideoList. A more command opens
 * the full list screen for that topic.
 */
package app.home.item;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;
import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeNewVideoListViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry entry;
    public String videoIds = "";

    public HomeNewVideoListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        multiType = title;
        // With no blocks, or an empty first block, the row keeps no items and videoIds stays "".
        if (entry.getBlock_list() == null || entry.getBlock_list().size() <= 0) {
            return;
        }
        if (entry.getBlock_list().get(0).getVod_list() == null || entry.getBlock_list().get(0).getVod_list().size() <= 0) {
            return;
        }
        items.clear();
        // Reset so the ids rebuilt below match the items exactly.
        videoIds = "";
        // Comma-separated ids of the videos currently shown
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            // Only the last id skips the trailing comma; ids 3, 8, 5 give "3,8,5", and a single
            // video gives just its id.
            if (i == entry.getBlock_list().get(0).getVod_list().size() - 1) {
                videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId();
            } else {
                videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId() + ",";
            }
            items.add(new HomeNewVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
        }
    }

    public ObservableList<HomeNewVideoItem> items = new ObservableArrayList<>();
    public ItemBinding<HomeNewVideoItem> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(12, R.layout.item_home_content_multiple_list_item_new));

    /**
     * This needs at least one block, since it reads the first block's topic id, and a row built
     * with no blocks would fail on get(0).
     */
    public BindingCommand onLoadCommand = new BindingCommand<>(() -> {
        // The row itself, its live items list and the ids currently shown all go to the parent,
        // together with the topic and module ids.
        viewModel.refreshVideoList(this, entry.getBlock_list().get(0).getTopic_id(), items, videoIds, entry.getModule_id());
    });

    public BindingCommand onMoreClick = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", entry.getModule_name());
        // The first block's topic id is sent under the key "videoModuleId", with the module name
        // as the screen title.
        bundle.putInt("videoModuleId", entry.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    });
}
