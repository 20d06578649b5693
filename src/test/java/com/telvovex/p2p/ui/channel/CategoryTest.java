/*
 * Drives the category tab of MainActivity against a local ApiServer that setUp starts and tearDown
 * stops. setUp taps the tab bar's second child and takes page 1 as the CategoryFragment, whose
 * fragmentList holds the filter browser first and the specials second. Server answers arrive
 * asynchronously, so tests wait with waitUntil on view-model state and find views by their text.
 * Before each tap that should start a page, nextStartedActivity is called once to discard any
 * pending intent, so the next call returns the intent that tap produced.
 */
package com.telvovex.p2p.ui.channel;

import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.drag;
import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.findText;
import static support.TestSupport.idle;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentCategoryBindingImpl;
import com.telvovex.p2p.databinding.FragmentChannelLookBindingImpl;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelFragment;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelViewModel;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import apiserver.TestServer;
import app.ui.channel.lookcategory.item.LookChannelVideoItem;

/** The category tab of the main screen: the filter-and-sort browser, the specials and the search button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CategoryTest {
    private ApiServer server;
    private MainActivity main;
    private CategoryFragment category;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabBar = main.findViewById(R.id.tab_bar);
        tap(tabBar.getChildAt(1));
        category = (CategoryFragment) main.pages.get(1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Collects the names in display order, so a whole ordering can be compared as one string.
     */
    private static List<String> names(LookChannelViewModel viewModel) {
        List<String> names = new ArrayList<>();
        for (LookChannelVideoItem item : viewModel.videoItems) {
            names.add(item.videoEntry.getVod_name());
        }
        return names;
    }

    @Test
    public void browserFiltersSortsPagesAndOpensAVideo() {
        LookChannelFragment browser = (LookChannelFragment) category.fragmentList.get(0);
        LookChannelViewModel viewModel = browser.viewModel;
        // Four movies make up the first page on the default filters.
        waitUntil(() -> viewModel.videoItems.size() == 4);
        View root = browser.getView();
        // One tab per type, the movie tab first; movies newest first.
        assertEquals(5, viewModel.filterItems.size());
        assertNotNull(findText(root, "电视剧"));
        assertEquals("[开心快递员, 星际迷航者, 城市猎手, 深海救援]", names(viewModel).toString());

        // Filtering by 香港 leaves one video and selects the second-row item at index 2.
        tapText(root, "香港");
        waitUntil(() -> viewModel.videoItems.size() == 1);
        assertEquals("城市猎手", viewModel.videoItems.get(0).videoEntry.getVod_name());
        assertTrue(viewModel.secondRowItems.get(2).selected.get());

        // Scoped to mboundView3 so that row's 全部 is the one tapped, which restores all four
        // videos.
        tapText(((FragmentChannelLookBindingImpl) browser.binding).mboundView3, "全部");
        waitUntil(() -> viewModel.videoItems.size() == 4);
        tapText(root, "评分");
        // Waits on the first name rather than the size: re-sorting keeps four items, so a size
        // check would pass before the new order arrives.
        waitUntil(() -> "星际迷航者".equals(viewModel.videoItems.get(0).videoEntry.getVod_name()));
        assertEquals("[星际迷航者, 深海救援, 城市猎手, 开心快递员]", names(viewModel).toString());

        // Another type: its own rows; the next page is empty, so the list stays and says no more.
        tapText(root, "动漫");
        // The size alone is not enough; 日本 appearing shows that the filter rows were also replaced
        // for the new type.
        waitUntil(() -> viewModel.videoItems.size() == 3 && findText(root, "日本") != null);
        // A negative drag pulls up for the next page; a positive one, as used on the specials,
        // refreshes.
        drag(browser.binding.refreshLayout, -300);
        waitUntil(() -> findText(browser.binding.refreshLayout, "没有更多数据了") != null);
        assertEquals(3, viewModel.videoItems.size());

        nextStartedActivity();
        tapText(root, "星之海");
        Intent detail = nextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped video's id, 11, is passed to the play page as the id extra.
        assertEquals(11, detail.getIntExtra("id", 0));
    }

    @Test
    public void aFilterTappedWhileTheLastIsLoadingKeepsOnlyItsOwnRowsAndPage() throws Exception {
        LookChannelFragment browser = (LookChannelFragment) category.fragmentList.get(0);
        LookChannelViewModel viewModel = browser.viewModel;
        waitUntil(() -> viewModel.videoItems.size() == 4);
        // The two clicks go straight to the view model, so the second follows before the first
        // answer arrives; that late answer must not replace the second filter's list.
        viewModel.onSecondRowItemClick(2, "香港");
        viewModel.onSecondRowItemClick(0, "全部");
        waitUntil(() -> !viewModel.loading.get() && viewModel.videoItems.size() == 4);
        // Time for the answer to the first tap as well.
        Thread.sleep(1000);
        // idle runs any main-thread work the late answer queued. Four videos and pageNo 2, the
        // value one loaded page leaves, show that only the last filter's page was kept.
        idle();

        assertEquals(4, viewModel.videoItems.size());
        assertEquals(2, viewModel.pageNo);
    }

    @Test
    public void specialsRefreshLoadMoreAndOpenTheirDetail() {
        tapText(category.getView(), "专题");
        SpecialFragment specials = (SpecialFragment) category.fragmentList.get(1);
        SpecialViewModel viewModel = specials.viewModel;
        // Three specials make up the first page.
        waitUntil(() -> viewModel.itemList.size() == 3);
        View root = specials.getView();
        assertNotNull(findText(root, "高分佳作"));
        assertNotNull(findText(root, "共5部影片"));

        drag(specials.binding.refreshLayout, 300);
        // A refresh leaves pageNo at 2 with three items; the following load-more leaves pageNo at
        // 3 without adding items.
        waitUntil(() -> viewModel.pageNo == 2 && viewModel.itemList.size() == 3);
        drag(specials.binding.refreshLayout, -300);
        waitUntil(() -> viewModel.pageNo == 3);
        assertEquals(3, viewModel.itemList.size());

        nextStartedActivity();
        tapText(root, "合家欢");
        Intent detail = nextStartedActivity();
        assertEquals(SpecialDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(202, detail.getIntExtra("id", 0));
    }

    @Test
    public void aFailedSpecialsRefreshKeepsThePageTheListHadReached() throws Exception {
        tapText(category.getView(), "专题");
        SpecialFragment specials = (SpecialFragment) category.fragmentList.get(1);
        SpecialViewModel viewModel = specials.viewModel;
        waitUntil(() -> viewModel.itemList.size() == 3);
        // The port is kept so the restarted server still matches the base URL TestServer gave the
        // client.
        int port = server.getPort();
        server.stop();
        drag(specials.binding.refreshLayout, 300);
        // The refresh has failed once its header text is gone.
        waitUntil(() -> findText(specials.binding.refreshLayout, "正在刷新...") == null);

        server = ApiServer.start(port);
        drag(specials.binding.refreshLayout, -300);
        // Reaching pageNo 3 means the failed refresh left the counter at 2 instead of resetting
        // it.
        waitUntil(() -> viewModel.pageNo == 3);
        assertEquals(3, viewModel.itemList.size());
    }

    @Test
    public void searchButtonOpensTheSearch() {
        nextStartedActivity();
        // mboundView1 is the search button of the category binding.
        tap(((FragmentCategoryBindingImpl) category.binding).mboundView1);
        Intent search = nextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), search.getComponent().getClassName());
    }
}
