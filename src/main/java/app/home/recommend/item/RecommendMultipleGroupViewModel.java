package app.home.recommend.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 猜你是喜欢
 */
public class RecommendMultipleGroupViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry moduleEntry;

    public ObservableList<RecommendVideoCellViewModel> itemList = new ObservableArrayList();
    /**
     * Every cell uses the same horizontal layout, bound through variable id 12.
     */
    public ItemBinding<RecommendVideoCellViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_gusslike_horization);
    });

    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.onGuessLikeMoreClick();
    });

    public RecommendMultipleGroupViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry videosEntity, String moudleId) {
        super(viewModel);
        moduleEntry = videosEntity;
        this.multiType = moudleId;
        // The block list and its first vod list are both checked, so an empty module yields an
        // empty itemList instead of an exception.
        if(videosEntity.getBlock_list()!= null && videosEntity.getBlock_list().size()>0 ){
            if(videosEntity.getBlock_list().get(0).getVod_list()!= null && videosEntity.getBlock_list().get(0).getVod_list().size()>0 ){
                itemList.clear();
                // empty entry at the end of the list, shown as a placeholder cell
                RecommandVideosEntity videoEntity = new RecommandVideosEntity();
                // The empty entity is kept out of the entity's own list, so the shared data stays
                // the same on each construction over the same entry; its empty name later makes the
                // cell act as "more".
                for(int i = 0; i < videosEntity.getBlock_list().get(0).getVod_list().size(); i++){
                    itemList.add(new RecommendVideoCellViewModel(viewModel, videosEntity.getBlock_list().get(0).getVod_list().get(i), videosEntity.getModule_id()));
                }
                // The placeholder also becomes a cell, always the last one.
                itemList.add(new RecommendVideoCellViewModel(viewModel, videoEntity, videosEntity.getModule_id()));
            }
        }
    }
}
