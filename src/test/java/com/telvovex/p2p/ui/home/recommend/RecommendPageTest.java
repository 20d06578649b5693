/*
 * Robolectric tests of the recommend page, the first home tab's fragment, fed by the local
 * ApiServer's channel info. page() builds the home screen through HomeScreens and waits until the
 * view model has rows. The tests check the five module rows by type and title, a cell's detail
 * intent, a topic group's change batch and more link, and guess-you-like's more, which adds a
 * section header and video rows to the same item list.
 */
package com.telvovex.p2p.ui.home.recommend;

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

import android.content.Intent;
import android.view.View;

import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.recommend.item.RecommendHotListViewModel;
import app.home.recommend.item.RecommendMoreGroupViewModel;
import app.home.recommend.item.RecommendMultipleBannerViewModel;
import app.home.recommend.item.RecommendMultipleGroupViewModel;
import app.home.recommend.item.RecommendSectionItemViewModel;
import app.home.recommend.item.RecommendVideoItemViewModel;
import support.TestSupport.ServerTest;

/**
 * The recommend channel's page: its module rows from /api/channel/get_info, a cell opening the
 * detail page, a topic group's "change batch" and "more", and guess-you-like's "more".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class RecommendPageTest extends ServerTest {

    /** Opens the main screen's home tab, whose first channel tab shows the recommend page. */
    private static HomeRecommendMultipleListFragment page() {
        // No tab is selected here: tab 0's page loads its rows without that, which the wait then
        // confirms.
        HomeRecommendMultipleListFragment page = (HomeRecommendMultipleListFragment) home().pagerAdapter.getItem(0);
        waitUntil(() -> page.viewModel.items.size() > 0);
        idle();
        return page;
    }

    @Test
    public void showsOneRowPerModule() throws Exception {
        HomeRecommendMultipleListFragment page = page();

        // Rows follow module order: banner, hot list, two topic groups, then guess-you-like.
        assertEquals(5, page.viewModel.items.size());
        assertTrue(page.viewModel.items.get(0) instanceof RecommendMultipleBannerViewModel);
        assertTrue(page.viewModel.items.get(1) instanceof RecommendHotListViewModel);
        assertTrue(page.viewModel.items.get(2) instanceof RecommendMoreGroupViewModel);
        assertTrue(page.viewModel.items.get(3) instanceof RecommendMoreGroupViewModel);
        assertTrue(page.viewModel.items.get(4) instanceof RecommendMultipleGroupViewModel);
        View list = page.binding.recyclerView;
        text(list, "穿越虫洞，寻找新家园");
        text(list, "热播推荐");
        text(list, "最新上线");
        text(list, "精选专题");
        text(list, "猜你喜欢");
        // The check runs on the loading image's parent, the view hidden once rows arrive.
        assertEquals(View.GONE, ((View) page.binding.loadingImage.getParent()).getVisibility());
    }

    @Test
    public void aCellOpensTheDetailPage() throws Exception {
        HomeRecommendMultipleListFragment page = page();

        tapCell(page.binding.recyclerView, "机甲少女");

        Intent intent = nextIntent(VideoPlayDetailActivity.class);
        assertEquals(12, intent.getIntExtra("id", 0));
    }

    @Test
    public void changeBatchReplacesTheTilesWithOthersOfTheTopic() throws Exception {
        HomeRecommendMultipleListFragment page = page();
        RecommendMoreGroupViewModel group = (RecommendMoreGroupViewModel) page.viewModel.items.get(2);
        // Before change batch the group lists six ids. The next batch holds only id 11, so an
        // itemList of size 1 marks the reload as done.
        assertEquals("3,6,8,12,9,2", group.videoIds);

        View row = rowOf(page.binding.recyclerView, "最新上线");
        text(row, "换一批").performClick();
        waitUntil(() -> group.itemList.size() == 1);
        idle();

        assertEquals("11", group.videoIds);
        // The row is found again after the reload instead of reusing the view looked up before it.
        row = rowOf(page.binding.recyclerView, "最新上线");
        text(row, "星之海");
        assertTrue(texts(row, "机甲少女").isEmpty());
    }

    @Test
    public void moreOpensTheTopicsMoreList() throws Exception {
        HomeRecommendMultipleListFragment page = page();

        text(rowOf(page.binding.recyclerView, "最新上线"), "更多").performClick();

        Intent intent = nextIntent(VideoMoreListActivity.class);
        assertEquals("最新上线", intent.getStringExtra("videoTitle"));
        assertEquals(103, intent.getIntExtra("videoModuleId", 0));
    }

    @Test
    public void guessYouLikeMoreAddsRowsFromTheRecommendations() throws Exception {
        HomeRecommendMultipleListFragment page = page();

        text(rowOf(page.binding.recyclerView, "猜你喜欢"), "更多").performClick();
        // Guess-you-like's more adds a section item at index 5 and 14 video items from index 6, so
        // the list grows from 5 to 20. Its title then shows twice, in the module row and in the
        // new section.
        waitUntil(() -> page.viewModel.items.size() > 5);
        idle();

        assertTrue(page.viewModel.items.get(5) instanceof RecommendSectionItemViewModel);
        assertEquals(14, page.viewModel.items.size() - 6);
        assertTrue(page.viewModel.items.get(6) instanceof RecommendVideoItemViewModel);
        assertEquals(2, texts(page.binding.recyclerView, "猜你喜欢").size());

        // A second "more" replaces the batch instead of adding another.
        text(rowOf(page.binding.recyclerView, "猜你喜欢"), "更多").performClick();
        // The size is already 20, so without this sleep the wait would pass at once. Sleeping
        // first lets the second request land, and the wait then checks the list settles back at 20
        // instead of growing past it.
        Thread.sleep(300);
        waitUntil(() -> page.viewModel.items.size() == 20);
    }
}
