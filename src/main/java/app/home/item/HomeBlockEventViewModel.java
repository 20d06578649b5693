package app.home.item;

import androidx.annotation.NonNull;

import com.telvovex.p2p.entity.BlockListEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import e.a.a.a.e_2;
import e.a.a.b.a.b_2;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Block section that publishes whichever video videoEvent currently holds when it is clicked.
 */
public class HomeBlockEventViewModel extends e_2<HomeContentMultipleListViewModel> {
    public int position;
    public List<BlockListEntry> blockList;
    public SingleLiveEvent<RecommandVideosEntity> videoEvent = new SingleLiveEvent<>();
    public boolean flag;

    public HomeBlockEventViewModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> blockList, int position, boolean hotFlag, String title) {
        super(viewModel);
        this.blockList = blockList;
        this.position = position;
        b_4 = title;
        flag = hotFlag;
    }

    public b_2 onItemClick = new b_2<>(() -> {
        // If videoEvent has never been set, null is posted to videoClickEvent.
        a.videoClickEvent.setValue(videoEvent.getValue());
    });
}
