/*
 * Builds a module section of the recommend feed from the first block of a module entry: one cell
 * per listed video, plus a comma-joined string of their ids. The "more" command opens the full
 * list screen with the module name and the first block's topic id. The title command asks the
 * parent to reload this module, passing this section, the topic id, the current cell list, the id
 * string and the module id.
 */
package app.home.recommend.item;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendMoreGroupViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry moduleEntry;
    public String videoIds;
    public ObservableList<RecommendNewVideoCellViewModel> itemList = new ObservableArrayList();
    public ItemBinding<RecommendNewVideoCellViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_new);
    });

    public BindingCommand moreClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", moduleEntry.getModule_name());
        // Both commands read block 0 again at tap time, so they see the entry as it is when
        // tapped, not as it was when constructed.
        bundle.putInt("videoModuleId", moduleEntry.getBlock_list().get(0).getTopic_id());//模组
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    });

    public BindingCommand titleClickCommand = new BindingCommand(() -> {
        viewModel.refreshModuleVideos(this, moduleEntry.getBlock_list().get(0).getTopic_id(), itemList, videoIds,moduleEntry.getModule_id());
    });

    public RecommendMoreGroupViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry videosEntity, String moudleId) {
        super(viewModel);
        moduleEntry = videosEntity;
        this.multiType = moudleId;
        if(videosEntity.getBlock_list().get(0).getVod_list()!= null && videosEntity.getBlock_list().get(0).getVod_list().size()>0 ){
            itemList.clear();
            // comma-separated ids of the listed videos
            videoIds = "";
            // The last id gets no trailing comma, so ids 5, 8 and 9 give "5,8,9". videoIds stays
            // null when the vod list is null or empty, and the title command then passes null.
            for(int i = 0; i < videosEntity.getBlock_list().get(0).getVod_list().size(); i++){
                if(i == videosEntity.getBlock_list().get(0).getVod_list().size() - 1) {
                    videoIds = videoIds + videosEntity.getBlock_list().get(0).getVod_list().get(i).getId();
                }else{
                    videoIds = videoIds + videosEntity.getBlock_list().get(0).getVod_list().get(i).getId() + ",";
                }
                itemList.add(new RecommendNewVideoCellViewModel(viewModel, videosEntity.getBlock_list().get(0).getVod_list().get(i), videosEntity.getModule_id()));
            }
        }
    }
}
