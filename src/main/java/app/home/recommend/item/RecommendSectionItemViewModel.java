/*
 * Represents a recommend-feed entry that carries no data of its own; its only state is the module
 * id stored as multiType.
 */
package app.home.recommend.item;

import androidx.annotation.NonNull;

import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RecommendSectionItemViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {

    public RecommendSectionItemViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, String moudleId) {
        super(viewModel);
        this.multiType = moudleId;
    }

}
