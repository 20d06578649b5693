/*
 * Holds a list of ranking videos plus click, more and play commands as public fields. The
 * constructor passes a null parent view model, so no parent is attached, and every field starts
 * out null.
 */
package app.rank;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.rank.RankContentListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.List;

public class RankContentStore extends MultiItemViewModel<RankContentListViewModel> {

    public List<RecommandVideosEntity> videos;
    public BindingCommand clickCommand;
    public BindingCommand moreCommand;

    public BindingCommand playCommand;
    protected RankContentStore() {
        super((RankContentListViewModel) null);
    }

}
