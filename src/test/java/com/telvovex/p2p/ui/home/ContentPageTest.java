/*
 * Robolectric tests of a channel's content page under the home tab, run against a local ApiServer
 * provided by ServerTest. select and page choose a tab through the home fragment's TabLayout, take
 * the fragment from the pager adapter and wait until its view model has rows. recommendChannelPage
 * first rotates the server's channel list so the recommend channel lands in the last tab as an
 * ordinary content page. The tests then check row view-model types, cells that open detail or
 * special screens, change batch, and the empty panel with retry after the server is stopped and
 * restarted on the same port.
 */
package com.telvovex.p2p.ui.home;

import static com.telvovex.p2p.ui.home.support.HomeScreens.home;
import static com.telvovex.p2p.ui.home.support.HomeScreens.rowOf;
import static com.telvovex.p2p.ui.home.support.HomeScreens.tapCell;
import static com.telvovex.p2p.ui.home.support.HomeScreens.text;
import static com.telvovex.p2p.ui.home.support.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.telvovex.p2p.databinding.FragmentHomeContentMultipleListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleCategoryBindingImpl;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import app.home.item.HomeBlockEventViewModel;
import app.home.item.HomeContentMultipleCategoryViewModel;
import app.home.item.HomeHotVideoListViewModel;
import app.home.item.HomeNewVideoListViewModel;
import app.home.item.HomeSpecialListViewModel;
import support.TestSupport.ServerTest;

/**
 * A channel's content page on the home tab (its rows by module type, change batch, specials, cells
 * opening the detail page, the empty panel and retry).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class ContentPageTest extends ServerTest {

    /** Shows the home tab's channel tab and returns its page. */
    private static HomeContentMultipleListFragment select(HomeFragment home, int tab) {
        home.binding.tabLayout.getTabAt(tab).select();
        idle();
        // The cast holds only for content tabs, because tab 0 holds the recommend page. The tab is
        // selected before the page is read, so the page returned is the one being shown.
        return (HomeContentMultipleListFragment) home.pagerAdapter.getItem(tab);
    }

    /** Opens the main screen's home tab and shows the channel tab's page with its rows. */
    private static HomeContentMultipleListFragment page(int tab) {
        HomeContentMultipleListFragment page = select(home(), tab);
        // Waits for the first rows from the server, then idles so the RecyclerView has bound them
        // before callers search its text.
        waitUntil(() -> page.viewModel.itemList.size() > 0);
        idle();
        return page;
    }

    /** The recommend channel sent last: a content page (the recommend page is only the first tab's). */
    private HomeContentMultipleListFragment recommendChannelPage() {
        // This edits the server's store before home() builds the screen. Moving element 0 to the
        // end turns an order like [r,a,b,c,d,e] into [a,b,c,d,e,r], so the recommend channel
        // becomes tab index 5.
        JsonArray channels = server.getStore().data.getAsJsonArray("channels");
        channels.add(channels.remove(0));
        return page(5);
    }

    @Test
    public void aChannelsHotAndCategoryRowsOpenTheirVideosAndSpecial() throws Exception {
        HomeContentMultipleListFragment page = page(1);
        assertEquals(2, page.viewModel.itemList.size());
        assertTrue(page.viewModel.itemList.get(0) instanceof HomeHotVideoListViewModel);
        assertTrue(page.viewModel.itemList.get(1) instanceof HomeContentMultipleCategoryViewModel);
        text(page.binding.recyclerView, "热门电影");

        tapCell(page.binding.recyclerView, "深海救援");
        assertEquals(4, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));

        View categoryRow = rowOf(page.binding.recyclerView, "高分佳作");
        ItemHomeContentMultipleCategoryBindingImpl category = DataBindingUtil.getBinding(categoryRow);
        category.mboundView1.performClick();
        assertEquals(201, nextIntent(SpecialDetailNewActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void theRecommendChannelAsContentPageShowsSlideNewAndSpecials() throws Exception {
        HomeContentMultipleListFragment page = recommendChannelPage();
        // Module types 1, 6, 7 and 3; the guess-you-like module (type 2) has no content-page row.
        assertEquals(4, page.viewModel.itemList.size());
        assertTrue(page.viewModel.itemList.get(0) instanceof HomeBlockEventViewModel);
        assertTrue(page.viewModel.itemList.get(2) instanceof HomeNewVideoListViewModel);
        assertTrue(page.viewModel.itemList.get(3) instanceof HomeSpecialListViewModel);

        tapCell(page.binding.recyclerView, "穿越虫洞，寻找新家园");
        assertEquals(1, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));

        tapCell(page.binding.recyclerView, "合家欢");
        assertEquals(202, nextIntent(SpecialDetailNewActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void changeBatchReplacesTheNewRowsTiles() throws Exception {
        HomeContentMultipleListFragment page = recommendChannelPage();
        // Index 2 is the new-videos row, because the recommend channel's rows come in module
        // order.
        HomeNewVideoListViewModel row = (HomeNewVideoListViewModel) page.viewModel.itemList.get(2);

        text(rowOf(page.binding.recyclerView, "最新上线"), "换一批").performClick();
        // The server's next batch holds a single video, so a size of 1 marks the change batch as
        // done.
        waitUntil(() -> row.items.size() == 1);
        idle();

        assertEquals("11", row.videoIds);
        // The row is looked up again after the reload, so the text checks run on the view as it is
        // now bound.
        View shown = rowOf(page.binding.recyclerView, "最新上线");
        text(shown, "星之海");
        assertTrue(texts(shown, "机甲少女").isEmpty());
    }

    @Test
    public void anUnreachableServerShowsTheEmptyPanelAndRetryLoads() throws Exception {
        HomeFragment home = home();
        // The port is kept before stopping, so the restarted server listens where the app already
        // sends its requests. Stopping before the tab is selected makes the page's first load
        // fail.
        int port = server.getPort();
        server.stop();
        HomeContentMultipleListFragment page = select(home, 2);
        // The cast to the generated Impl gives access to contentLayout, loadingLayout and
        // retryButton.
        FragmentHomeContentMultipleListBindingImpl binding = (FragmentHomeContentMultipleListBindingImpl) page.binding;
        waitUntil(() -> binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());

        // Reassigning server keeps the field pointing at the running instance.
        server = ApiServer.start(port);
        binding.retryButton.performClick();
        // Two rows arriving shows the retry reached the restarted server. The empty panel,
        // contentLayout, is then hidden again.
        waitUntil(() -> page.viewModel.itemList.size() == 2);
        idle();
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        text(page.binding.recyclerView, "热门剧集");
    }
}
