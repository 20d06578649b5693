/*
 * Builds the hot-list module of the recommend feed. Each video in the module's first block is
 * wrapped in a cell view model and held in an observable list that is bound to a single row layout
 * for every position. The module id string is stored as multiType.
 */
package app.home.recommend.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 热榜
 */
public class RecommendHotListViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry moduleEntry;

    public ObservableList<RecommendHotItem> itemList = new ObservableArrayList();
    public ItemBinding<RecommendHotItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_hot);
    });

    public RecommendHotListViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry videosEntity, String moudleId) {
        super(viewModel);
        moduleEntry = videosEntity;
        this.multiType = moudleId;
        // Only the first block is read. getBlock_list() has to be non-null and non-empty, because
        // get(0) runs before the vod list check. A null or empty vod list leaves itemList empty.
        if(videosEntity.getBlock_list().get(0).getVod_list()!= null && videosEntity.getBlock_list().get(0).getVod_list().size()>0 ){
            itemList.clear();
            for(int i = 0; i < videosEntity.getBlock_list().get(0).getVod_list().size(); i++){
                itemList.add(new RecommendHotItem(viewModel, videosEntity.getBlock_list().get(0).getVod_list().get(i), videosEntity.getModule_id()));
            }
        }
    }
}
