/*
 * Starts ChannelFragment as an activity with a video_type extra and follows one channel's filters
 * by view-model list sizes. Type 2 loads three videos, and a filter or a year narrows them to one.
 * A tapped title starts the play page with its id. An unknown type ends on the empty state.
 */
package com.telvovex.p2p.ui.channel;

import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.findText;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.view.View;

import com.telvovex.p2p.databinding.FragmentChannelBindingImpl;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import support.TestSupport.ServerTest;

/** The channel browser the home tab opens with a channel's video_type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChannelTest extends ServerTest {

    @Test
    public void channelShowsItsFiltersAndVideosAndOpensOne() {
        Intent intent = new Intent().putExtra("video_type", 2);
        // The channel reads video_type from its intent.
        ChannelFragment channel = Robolectric.buildActivity(ChannelFragment.class, intent).setup().get();
        ChannelViewModel viewModel = channel.viewModel;
        // Three videos mean the first page of type 2 has arrived.
        waitUntil(() -> viewModel.sortItems.size() == 3);
        View root = channel.binding.getRoot();
        assertNotNull(findText(root, "电视剧"));
        assertNotNull(findText(root, "美剧"));

        tapText(root, "美剧");
        waitUntil(() -> viewModel.sortItems.size() == 1);
        assertEquals("硅谷往事", viewModel.sortItems.get(0).entity.getVod_name());
        // sortTitle begins with the chosen filter's label.
        assertTrue(viewModel.sortTitle.get().startsWith("美剧"));

        // Scoped to videoRecyclerView so its 全部 resets the filter and brings back all three
        // videos.
        tapText(((FragmentChannelBindingImpl) channel.binding).videoRecyclerView, "全部");
        waitUntil(() -> viewModel.sortItems.size() == 3);
        tapText(root, "2024");
        waitUntil(() -> viewModel.sortItems.size() == 1);
        assertEquals("律政新人", viewModel.sortItems.get(0).entity.getVod_name());

        nextStartedActivity();
        tapText(root, "律政新人");
        Intent detail = nextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("id", 0));
    }

    @Test
    public void unknownChannelShowsTheEmptyPage() {
        Intent intent = new Intent().putExtra("video_type", 9);
        ChannelFragment channel = Robolectric.buildActivity(ChannelFragment.class, intent).setup().get();
        // With type 9 the view model's empty flag turns true, and the empty-page text appears.
        waitUntil(() -> channel.viewModel.empty.get());
        assertNotNull(findText(channel.binding.getRoot(), "暂无影片"));
    }
}
