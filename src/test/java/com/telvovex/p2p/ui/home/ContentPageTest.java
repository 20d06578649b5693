package com.telvovex.p2p.ui.home;

import static com.telvovex.p2p.ui.home.support.HomeScreens.resetTapGuard;
import static com.telvovex.p2p.ui.home.support.HomeScreens.rowOf;
import static com.telvovex.p2p.ui.home.support.HomeScreens.show;
import static com.telvovex.p2p.ui.home.support.HomeScreens.tapCell;
import static com.telvovex.p2p.ui.home.support.HomeScreens.text;
import static com.telvovex.p2p.ui.home.support.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.support.StartTestSupport.freshApp;
import static start.support.StartTestSupport.idle;
import static start.support.StartTestSupport.nextIntent;
import static start.support.StartTestSupport.waitUntil;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telvovex.p2p.databinding.FragmentHomeContentMultipleListBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeContentMultipleCategoryBindingImpl;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.After;
import org.junit.Before;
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

/**
 * A channel's content page (its rows by module type, change batch, specials, cells opening the
 * detail page, the empty panel and retry) and the simple list with its card banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class ContentPageTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        resetTapGuard();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeContentMultipleListFragment page(int channelId) throws InterruptedException {
        HomeContentMultipleListFragment page = show(HomeContentMultipleListFragment.newInstance(channelId));
        waitUntil("the channel's rows", () -> page.viewModel.itemList.size() > 0);
        idle();
        return page;
    }

    @Test
    public void aChannelsHotAndCategoryRowsOpenTheirVideosAndSpecial() throws Exception {
        HomeContentMultipleListFragment page = page(2);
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
        HomeContentMultipleListFragment page = page(1);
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
        HomeContentMultipleListFragment page = page(1);
        HomeNewVideoListViewModel row = (HomeNewVideoListViewModel) page.viewModel.itemList.get(2);

        text(rowOf(page.binding.recyclerView, "最新上线"), "换一批").performClick();
        waitUntil("the new batch", () -> row.items.size() == 1);
        idle();

        assertEquals("11", row.videoIds);
        View shown = rowOf(page.binding.recyclerView, "最新上线");
        text(shown, "星之海");
        assertTrue(texts(shown, "机甲少女").isEmpty());
    }

    @Test
    public void anUnreachableServerShowsTheEmptyPanelAndRetryLoads() throws Exception {
        int port = server.getPort();
        server.stop();
        HomeContentMultipleListFragment page = show(HomeContentMultipleListFragment.newInstance(2));
        FragmentHomeContentMultipleListBindingImpl binding = (FragmentHomeContentMultipleListBindingImpl) page.binding;
        waitUntil("the empty panel", () -> binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());

        server = ApiServer.start(port);
        binding.retryButton.performClick();
        waitUntil("the channel's rows", () -> page.viewModel.itemList.size() == 2);
        idle();
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        text(page.binding.recyclerView, "热门电影");
    }

    @Test
    public void theSimpleListShowsABannerAndAGridThatOpenTheirVideos() throws Exception {
        HomeContentListFragment page = show(HomeContentListFragment.newInstance(1));
        waitUntil("the list", () -> page.viewModel.itemList.size() == 4);
        idle();

        // The type's films, hottest first; all four also go to the banner.
        assertEquals(4, page.recommandVideosEntityList.size());
        assertEquals(1, page.recommandVideosEntityList.get(0).getId());
        assertEquals(4, page.binding.mBanner.getCount());
        tapCell(page.binding.recyclerView, "城市猎手");
        assertEquals(2, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));

        // The third card: the dot follows it, and a tap opens its video.
        page.binding.mBanner.setCurrentItem(2);
        idle();
        assertEquals(2, page.binding.dotView.getCurrentIndex());
        ViewGroup pager = (ViewGroup) page.binding.mBanner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals(4, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));
    }
}
