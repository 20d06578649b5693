package app.home.item;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.HomeContentMultipleListViewModel;
import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;

import e.a.a.a.e_2;
import e.a.a.b.a.b_2;
import e.c.a.d_2;

/**
 * New-video list section whose contents can be refreshed; videoIds tracks which videos are
 * currently shown.
 */
public class HomeNewVideoListViewModel extends e_2<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry entry;
    public String videoIds = "";

    public HomeNewVideoListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String title) {
        super(viewModel);
        this.entry = entry;
        b_4 = title;
        // A missing or empty block list, or an empty first vod list, returns early, leaving items
        // empty and videoIds as "".
        if (entry.getBlock_list() == null || entry.getBlock_list().size() <= 0) {
            return;
        }
        if (entry.getBlock_list().get(0).getVod_list() == null || entry.getBlock_list().get(0).getVod_list().size() <= 0) {
            return;
        }
        items.clear();
        videoIds = "";
        // Comma-separated ids of the videos currently shown
        for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
            // The last id gets no trailing comma, so ids 3, 7 and 9 give "3,7,9".
            if (i == entry.getBlock_list().get(0).getVod_list().size() - 1) {
                videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId();
            } else {
                videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId() + ",";
            }
            items.add(new HomeNewVideoItem(viewModel, entry.getBlock_list().get(0).getVod_list().get(i), entry.getModule_id()));
        }
    }

    public ObservableList<HomeNewVideoItem> items = new ObservableArrayList<>();
    public d_2<HomeNewVideoItem> itemBinding = d_2.a((itemBinding, position, item) ->
            itemBinding.a(12, R.layout.item_home_content_multiple_list_item_new));

    public b_2 onLoadCommand = new b_2<>(() -> {
        // videoIds, items and this section are handed to the parent view model, which replaces the
        // shown videos.
        a.refreshVideoList(this, entry.getBlock_list().get(0).getTopic_id(), items, videoIds, entry.getModule_id());
    });

    public b_2 onMoreClick = new b_2<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", entry.getModule_name());
        // The topic id of the first block is passed as the module id for the more-videos screen.
        bundle.putInt("videoModuleId", entry.getBlock_list().get(0).getTopic_id());
        a.startActivity(VideoMoreListActivity.class, bundle);
    });
}
