package app.home.item;

import com.telvovex.p2p.entity.HomeMultipleVideoEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import e.a.a.a.e_2;
import e.a.a.b.a.b_2;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Holder for a multi-video block; its constructor passes null as the parent view model, so a stays
 * null.
 */
public class HomeMultipleVideoViewModel extends e_2<HomeContentMultipleListViewModel> {
    public HomeMultipleVideoEntry multipleVideoEntry;
    public SingleLiveEvent<RecommandVideosEntity> videoEvent;

    protected HomeMultipleVideoViewModel() {
        super(null);
    }

    /**
     * Both commands are left null here and must be assigned before they are bound.
     */
    public b_2 onMoreClick;
    public b_2 onRefreshCommand;

}
