/*
 * Item model for one video in the content list; a tap hands the whole item to the parent view
 * model's click listener.
 */
package app.home.item;

import androidx.annotation.NonNull;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeContentVideoItemViewModel extends ItemViewModel<HomeContentListViewModel> {
    public RecommandVideosEntity videoEntry;

    public HomeContentVideoItemViewModel(@NonNull HomeContentListViewModel viewModel, RecommandVideosEntity videoEntry) {
        super(viewModel);
        this.videoEntry = videoEntry;
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        // Passes this item rather than its entity, so the listener reaches the video through
        // videoEntry.
        viewModel.itemClickListener.onItemClick(this);
    });
}
