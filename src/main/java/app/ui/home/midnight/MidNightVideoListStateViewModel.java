/*
 * Declares a midnight row that holds a list of videos, a SingleLiveEvent for a chosen video and a
 * click command. Its only constructor passes a null parent and assigns none of these fields.
 */
package app.ui.home.midnight;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MidNightVideoListStateViewModel extends MultiItemViewModel<HomeMidNightMultipleListViewModel> {
    public List<RecommandVideosEntity> videos;
    public SingleLiveEvent<RecommandVideosEntity> videoEvent;
    public BindingCommand clickCommand;

    protected MidNightVideoListStateViewModel() {
        super(null);
    }
}
