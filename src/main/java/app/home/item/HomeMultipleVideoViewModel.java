/*
 * Multi-type home row that only declares its state: an entry, a video event and two commands, all
 * public fields with no value set here.
 */
package app.home.item;

import com.telvovex.p2p.entity.HomeMultipleVideoEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class HomeMultipleVideoViewModel extends MultiItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleVideoEntry multipleVideoEntry;
    public SingleLiveEvent<RecommandVideosEntity> videoEvent;

    /**
     * The only constructor passes a null parent view model and leaves every field null.
     */
    protected HomeMultipleVideoViewModel() {
        super(null);
    }

    public BindingCommand onMoreClick;
    public BindingCommand onRefreshCommand;

}
