package app.rank;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.rank.RankContentListViewModel;

import e.a.a.a.e_2;
import e.a.a.b.a.b_2;

import java.util.List;

/**
 * Holds list data and commands for a rank page; it is built with no parent view model, since the
 * constructor passes null to the base.
 */
public class RankContentStore extends e_2<RankContentListViewModel> {

    public List<RecommandVideosEntity> videos;
    public b_2 clickCommand;
    public b_2 moreCommand;

    public b_2 playCommand;
    protected RankContentStore() {
        super((RankContentListViewModel) null);
    }

}
