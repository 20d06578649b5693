/*
 * Robolectric tests of MainActivity's home tab against a local ApiServer that setUp starts through
 * freshApp and tearDown stops. home() builds the main activity, takes its first page as the
 * HomeFragment and waits until channel tabs exist. The tests then drive the TabLayout, the
 * ViewPager and the header buttons, read generated binding fields, and check started intents, the
 * hot-search list cached in CacheUtils and the prompt state kept by AccountUtils. Some tests edit
 * the server's store or stop the server before the activity is built, so the screen's first
 * requests see the changed data or fail.
 */
package com.telvovex.p2p.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovex.p2p.databinding.FragmentHomeBindingImpl;
import com.telvovex.p2p.databinding.ItemHomeRecommendMultipleMultipleBindingImpl;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.channel.ChannelFragment;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListFragment;
import com.telvovex.p2p.ui.home.videosearch.SearchVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import apiserver.ApiServer;
import app.ad.reward.AccountUtils;
import app.ad.reward.CacheUtils;

/**
 * The home tab of the main screen: the hot-search marquee, the channel tabs and their pages,
 * switching tabs, the search and channel-browser buttons, a module's channel jump, the one-time
 * feedback prompt, and the empty state with its retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class HomeTabTest {
    /**
     * The retry test replaces this with a restarted server, so tearDown stops whichever instance
     * is running.
     */
    private ApiServer server;
    /**
     * Kept as a field so the feedback test can switch main tabs after home() returns.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeFragment home() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.pages.get(0);
        // Returns as soon as any tab exists, so tests that need every tab count them themselves.
        waitUntil(() -> home.binding.tabLayout.getTabCount() > 0);
        return home;
    }

    private static TextView tabText(HomeFragment home, int index) {
        // Tab labels are custom TextViews, which is why the custom view is cast to read each
        // label's text and size.
        return (TextView) home.binding.tabLayout.getTabAt(index).getCustomView();
    }

    @Test
    public void showsOneTabPerChannelWithItsPage() throws Exception {
        HomeFragment home = home();

        // Six channels give six tabs: tab 0 holds the recommend page and tabs 1 to 4 hold content
        // pages. Tab 5 is left unchecked here; MidnightPageTest reads it as a midnight page.
        assertEquals(6, home.binding.tabLayout.getTabCount());
        assertEquals("推荐", tabText(home, 0).getText().toString());
        assertEquals("动漫", tabText(home, 4).getText().toString());
        assertTrue(home.pagerAdapter.getItem(0) instanceof HomeRecommendMultipleListFragment);
        for (int i = 1; i < 5; i++) {
            assertTrue(home.pagerAdapter.getItem(i) instanceof HomeContentMultipleListFragment);
        }
        FragmentHomeBindingImpl binding = (FragmentHomeBindingImpl) home.binding;
        // mboundView7 and mboundView8 are generated binding fields. With tabs loaded, 7 is shown
        // and 8 is hidden, the reverse of the unreachable-server test.
        assertEquals(View.VISIBLE, binding.mboundView7.getVisibility());
        assertEquals(View.GONE, binding.mboundView8.getVisibility());
        HomeRecommendMultipleListFragment recommend = (HomeRecommendMultipleListFragment) home.pagerAdapter.getItem(0);
        // The recommend page finishes loading with its five module rows.
        waitUntil(() -> recommend.viewModel.items.size() == 5);
    }

    @Test
    public void switchingTabsRestylesTheTabsAndTheHeader() throws Exception {
        HomeFragment home = home();
        assertEquals(View.VISIBLE, home.binding.leftIcon.getVisibility());

        home.binding.tabLayout.getTabAt(2).select();
        idle();

        assertEquals(2, home.binding.viewPager.getCurrentItem());
        assertEquals(2, home.position);
        // The selected tab's text size is 17/15 of an unselected tab's, for example 17 against 15
        // in the same unit. Comparing the ratio with a 0.01 tolerance keeps the check independent
        // of screen density.
        assertEquals(17f / 15f, tabText(home, 2).getTextSize() / tabText(home, 0).getTextSize(), 0.01f);
        assertEquals(View.GONE, home.binding.leftIcon.getVisibility());
        assertEquals(View.GONE, home.binding.searchIcon.getVisibility());
        assertEquals(View.VISIBLE, home.binding.titleText.getVisibility());

        // Moving the pager instead of the tab checks that the header also follows a page change.
        home.binding.viewPager.setCurrentItem(0);
        idle();
        assertEquals(View.VISIBLE, home.binding.leftIcon.getVisibility());
        assertEquals(View.GONE, home.binding.titleText.getVisibility());
    }

    @Test
    public void theMarqueeShowsTheServersHotSearchesAndCachesThem() throws Exception {
        HomeFragment home = home();
        // A cached list of four entries shows the server's hot searches arrived and were stored.
        waitUntil(() -> CacheUtils.getCacheList("CACHE_HOT_SEARCH", HotNewSearchEntry.class).size() == 4);
        idle();

        assertEquals("长安旧事", home.binding.marqueeText.getText().toString());
    }

    @Test
    public void cachedHotSearchesAreShownFirstAndKeptForTheSession() throws Exception {
        HotNewSearchEntry cached = new Gson().fromJson("{\"name\":\"缓存的热搜\",\"vod_id\":3}", HotNewSearchEntry.class);
        // The cache is seeded before the screen is built, so the marquee can show the cached entry
        // immediately.
        CacheUtils.putCacheList("CACHE_HOT_SEARCH", Collections.singletonList(cached));

        HomeFragment home = home();
        assertEquals("缓存的热搜", home.binding.marqueeText.getText().toString());
        waitUntil(() -> CacheUtils.getCacheList("CACHE_HOT_SEARCH", HotNewSearchEntry.class).size() == 4);
        idle();
        // After the server's four entries are cached, the marquee still shows the seeded entry, so
        // a fresh fetch does not replace it during this session.
        assertEquals("缓存的热搜", home.binding.marqueeText.getText().toString());
    }

    @Test
    public void theSearchButtonsOpenTheSearchScreen() throws Exception {
        HomeFragment home = home();

        home.binding.searchIcon.performClick();
        // nextIntent is called once per click, for the activity that click starts.
        nextIntent(SearchVideoActivity.class);
        home.binding.topLayout.performClick();
        nextIntent(SearchVideoActivity.class);
    }

    @Test
    public void theTitleOpensTheChannelBrowserOfTheShownTab() throws Exception {
        HomeFragment home = home();
        home.binding.tabLayout.getTabAt(2).select();
        idle();

        home.binding.titleText.performClick();
        idle();

        // ChannelFragment is started as an activity. With tab 2 shown, 2 is passed as video_type.
        assertEquals(2, nextIntent(ChannelFragment.class).getIntExtra("video_type", 0));
    }

    @Test
    public void theRecommendTabsIconOpensTheChannelBrowserOnTheFirstType() throws Exception {
        HomeFragment home = home();
        home.binding.leftIcon.performClick();
        idle();

        Intent browse = nextIntent(ChannelFragment.class);
        // A default of -1 makes the check fail if video_type were missing, so 0 must really have
        // been put in the intent.
        assertEquals(0, browse.getIntExtra("video_type", -1));
        // Building ChannelFragment from the captured intent checks that type 0 loads four sort
        // items and its title.
        ChannelFragment channel = Robolectric.buildActivity(ChannelFragment.class, browse).setup().get();
        waitUntil(() -> channel.viewModel.sortItems.size() == 4);
        assertEquals("电影", channel.viewModel.title.get());
    }

    @Test
    public void aModulesChannelJumpSelectsThatChannelsTab() throws Exception {
        // The first module is edited before the screen loads, so the banner row carries a jump to
        // channel 4, which the test expects to end on pager page 3.
        JsonObject banner = server.getStore().data.getAsJsonArray("modules").get(0).getAsJsonObject();
        banner.addProperty("jump_channel_id", 4);
        HomeFragment home = home();
        HomeRecommendMultipleListFragment recommend = (HomeRecommendMultipleListFragment) home.pagerAdapter.getItem(0);
        waitUntil(() -> recommend.viewModel.items.size() == 5);
        idle();

        RecyclerView list = recommend.binding.recyclerView;
        // The banner is the list's first child, and its generated field mboundView3 is the view
        // clicked to make the jump.
        ItemHomeRecommendMultipleMultipleBindingImpl bannerRow = DataBindingUtil.getBinding(list.getChildAt(0));
        bannerRow.mboundView3.performClick();
        idle();

        assertEquals(3, home.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theThirdReturnToHomeShowsTheFeedbackPromptOnce() throws Exception {
        home();
        // Two round trips from main tab 5 back to tab 0 leave the show state at 0. The third trip
        // sets it to 1 and shows a popup window.
        for (int i = 0; i < 2; i++) {
            main.selectTab(5);
            main.selectTab(0);
        }
        assertEquals(0, AccountUtils.getShowState());

        main.selectTab(5);
        main.selectTab(0);
        assertEquals(1, AccountUtils.getShowState());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    }

    @Test
    public void anUnreachableServerShowsTheEmptyStateAndRetryLoadsTheTabs() throws Exception {
        int port = server.getPort();
        // The server is stopped before the activity is built, so the first channel request fails
        // and the empty state, mboundView8, appears while mboundView7 is hidden.
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.pages.get(0);
        FragmentHomeBindingImpl binding = (FragmentHomeBindingImpl) home.binding;
        waitUntil(() -> binding.mboundView8.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.mboundView7.getVisibility());

        server = ApiServer.start(port);
        // mboundView9 is the control clicked to retry. After the restart it loads all six tabs and
        // swaps the two panels back.
        binding.mboundView9.performClick();
        waitUntil(() -> home.binding.tabLayout.getTabCount() == 6);
        idle();
        assertEquals(View.VISIBLE, binding.mboundView7.getVisibility());
        assertEquals(View.GONE, binding.mboundView8.getVisibility());
        // The retry also fills the hot-search marquee.
        waitUntil(() -> "长安旧事".equals(home.binding.marqueeText.getText().toString()));
    }
}
