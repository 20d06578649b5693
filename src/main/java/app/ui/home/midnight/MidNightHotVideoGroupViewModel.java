/*
 * Builds the hot-videos row of the midnight list. The constructor wraps each video of the entry's
 * first block in a MidNightHotVideoItemViewModel and records their ids in videoIds.
 * openMoreCommand opens VideoMoreListActivity with the module name and the first block's topic id.
 * loadCommand hands this row, that topic id, the live items list and videoIds to the parent's
 * changeHotVideos.
 */
package app.ui.home.midnight;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;
import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MidNightHotVideoGroupViewModel extends MultiItemViewModel<HomeMidNightMultipleListViewModel> {
    public HomeMultipleEntry entity;
    public ObservableList<MidNightHotVideoItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MidNightHotVideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, pos, item) -> {
        itemBinding.set(12, R.layout.item_home_midnight_multiple_list_item_hot);
    });
    /**
     * Holds comma-separated ids of the videos built in the constructor. It stays null when the
     * video list was null or empty.
     */
    public String videoIds;
    public MidNightHotVideoGroupViewModel(@NonNull HomeMidNightMultipleListViewModel viewModel, HomeMultipleEntry entry, String tag) {
        super(viewModel);
        this.entity = entry;
        this.multiType =tag;
        if(entry.getBlock_list().get(0).getVod_list()==null||entry.getBlock_list().get(0).getVod_list().size()<=0){
            return;
        }
        items.clear();
        // Starting from an empty string keeps a leading null out of the appended text.
        videoIds="";
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            // The last id gets no trailing comma. For example, ids 7, 9 and 12 give "7,9,12", and
            // a single video gives just its id.
            if(i==entry.getBlock_list().get(0).getVod_list().size()-1){
                videoIds+=entry.getBlock_list().get(0).getVod_list().get(i).getId();
            }else {
                videoIds+=entry.getBlock_list().get(0).getVod_list().get(i).getId()+",";
            }
            items.add(new MidNightHotVideoItemViewModel(viewModel,entry.getBlock_list().get(0).getVod_list().get(i)));
        }
    }
    public BindingCommand openMoreCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", entity.getModule_name());
        // The first block's topic id travels under the videoModuleId key, next to the module name
        // as videoTitle.
        bundle.putInt("videoModuleId", entity.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    });
    public BindingCommand loadCommand = new BindingCommand(() -> {
        // The items list itself is passed, not a copy, so changes the parent makes through it show
        // in this row. videoIds is read as it stands when the command runs.
        viewModel.changeHotVideos(this,entity.getBlock_list().get(0).getTopic_id(),items,videoIds);
    });
}
