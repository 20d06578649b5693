package app.home.item;

import androidx.annotation.NonNull;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.HomeContentListViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/**
 * Cell in the home content list; clicks pass the whole item to the parent's listener.
 */
public class HomeContentVideoItemViewModel extends d_2<HomeContentListViewModel> {
    public RecommandVideosEntity videoEntry;

    public HomeContentVideoItemViewModel(@NonNull HomeContentListViewModel viewModel, RecommandVideosEntity videoEntry) {
        super(viewModel);
        this.videoEntry = videoEntry;
    }

    public b_2 onItemClick = new b_2<>(() -> {
        // Throws if the parent's itemClickListener has not been set.
        a.itemClickListener.onItemClick(this);
    });
}
