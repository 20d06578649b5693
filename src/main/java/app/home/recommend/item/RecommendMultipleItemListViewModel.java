/*
 * Holds the fields of a recommend-feed item that shows a list of cells: a video module entry, an
 * observable cell list and its item binding. The protected constructor passes a null parent and
 * leaves all three fields null.
 */
package app.home.recommend.item;

import androidx.databinding.ObservableList;

import com.telvovex.p2p.entity.HomeMultipleVideoEntry;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 推荐多项目列表项
 */
public class RecommendMultipleItemListViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleVideoEntry moduleEntry;
    public ObservableList<RecommendCellBaseViewModel> itemList;
    public ItemBinding<RecommendCellBaseViewModel> itemBinding;

    protected RecommendMultipleItemListViewModel() {
        super(null);
    }
}
