/*
 * List row model for a block section on the multi-type home list; it holds the block entries, the
 * row position and a flag for the parent to read. A tap hands a video to the parent's shared click
 * event.
 */
package app.home.item;

import androidx.annotation.NonNull;

import com.telvovex.p2p.entity.BlockListEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class HomeBlockEventViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public int position;
    public List<BlockListEntry> blockList;
    /**
     * Event owned by this row; its current value is what a tap sends on.
     */
    public SingleLiveEvent<RecommandVideosEntity> videoEvent = new SingleLiveEvent<>();
    public boolean flag;

    public HomeBlockEventViewModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> blockList, int position, boolean hotFlag, String title) {
        super(viewModel);
        this.blockList = blockList;
        this.position = position;
        // The title string becomes the multi-item type, so rows built with different titles count
        // as different kinds.
        multiType = title;
        flag = hotFlag;
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        // Forwards whatever videoEvent holds at tap time, so a value set earlier on videoEvent
        // reaches the parent's videoClickEvent.
        viewModel.videoClickEvent.setValue(videoEvent.getValue());
    });
}
