/*
 * Checks the rank page of MainActivity under Robolectric in a tall w400dp-h1600dp configuration
 * against the ServerTest server. The tab titles come from the server or, while the cache is
 * unexpired, from CacheUtils under CACHE_RANK_TITLE_LIST. Each tab's RankContentListFragment loads
 * its ranked rows through its view model. Tests read the tab layout, the fragment list and the
 * items' rank text, icons and names, using drags and taps from the channel test helpers.
 */
package com.telvovex.p2p.ui.rank;

import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.drag;
import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.findText;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.SpecialList;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.home.HomeFragment;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ad.reward.AccountUtils;
import app.ad.reward.CacheUtils;
import app.ad.reward.TimeUtils;
import app.data.RepositoryProvider;
import app.rank.RankContentItemViewModel;
import me.goldze.mvvmhabit.base.BaseApplication;
import support.TestSupport.ServerTest;

/** The rank tab: tabs from the server (or the cache), and ranked rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RankTest extends ServerTest {

    /**
     * Turns each row into its rank text and title, for example "1 星际迷航者", so a whole list is
     * checked with one string.
     */
    private static List<String> ranks(RankContentListViewModel viewModel) {
        List<String> ranks = new ArrayList<>();
        for (RankContentItemViewModel item : viewModel.items) {
            ranks.add(item.rankText.get() + " " + item.videoEntry.getVod_name());
        }
        return ranks;
    }

    @Test
    public void rankTabShowsRankedListsAndOpensAVideo() {
        RankNewFragment rank = openRankTab(main());
        // The server gives 4 rank tabs, and the first list fills with 4 rows ranked 1 to 4.
        waitUntil(() -> rank.fragmentList.size() == 4);
        assertEquals("电影榜", rank.binding.tablayout.getTabAt(0).getText().toString());
        assertEquals("动漫榜", rank.binding.tablayout.getTabAt(3).getText().toString());

        RankContentListFragment movies = (RankContentListFragment) rank.fragmentList.get(0);
        waitUntil(() -> movies.viewModel.items.size() == 4);
        assertEquals("[1 星际迷航者, 2 深海救援, 3 城市猎手, 4 开心快递员]", ranks(movies.viewModel).toString());
        View root = movies.getView();
        assertNotNull(findText(root, movies.viewModel.items.get(0).directorText.get()));

        // Pull down: the same rows again; pull up: no second page.
        drag(movies.binding.refreshLayout, 300);
        // After the pull-down the page counter is 2 and the same 4 rows are back, so refresh
        // replaced the rows instead of adding to them. The pull-up then finds no more data and the
        // list stays at 4.
        waitUntil(() -> movies.viewModel.pageNo == 2 && movies.viewModel.items.size() == 4);
        drag(movies.binding.refreshLayout, -300);
        waitUntil(() -> findText(movies.binding.refreshLayout, "没有更多数据了") != null);
        assertEquals(4, movies.viewModel.items.size());

        // Drains any earlier started activity so the next read is the one from the tapped row: the
        // detail screen with video id 2.
        nextStartedActivity();
        tapText(root, "城市猎手");
        Intent detail = nextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));

        // Another tab loads its own list when shown.
        tapText(rank.binding.tablayout, "动漫榜");
        // The anime tab's list fills only after its tab is tapped, here with 3 rows.
        RankContentListFragment anime = (RankContentListFragment) rank.fragmentList.get(3);
        waitUntil(() -> anime.viewModel.items.size() == 3);
    }

    @Test
    public void rankNumbersRunOnAcrossPagesWithMedalsForTheFirstThree() {
        RankContentListViewModel list = new RankContentListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
        RecommandVideosEntity video = new RecommandVideosEntity();
        // Each item is built directly, and the rank text equals the last argument in every case.
        // The last three arguments fit 20 rows a page: (2, 0, 21) as (2 − 1) × 20 + 0 + 1 = 21,
        // and (3, 19, 60) as 2 × 20 + 19 + 1 = 60.
        RankContentItemViewModel third = new RankContentItemViewModel(list, video, "1", 1, 2, 3);
        RankContentItemViewModel fourth = new RankContentItemViewModel(list, video, "1", 1, 3, 4);
        RankContentItemViewModel firstOfPageTwo = new RankContentItemViewModel(list, video, "1", 2, 0, 21);
        RankContentItemViewModel lastOfPageThree = new RankContentItemViewModel(list, video, "1", 3, 19, 60);
        assertEquals("3", third.rankText.get());
        assertEquals("21", firstOfPageTwo.rankText.get());
        assertEquals("60", lastOfPageThree.rankText.get());
        // Rank 3 gets its own icon, while ranks 4 and 21 share the other icon.
        assertEquals(shadowResId(third.rankIcon), R.drawable.ic_rank_item_three);
        assertEquals(shadowResId(fourth.rankIcon), R.drawable.ic_rank_item_other);
        assertEquals(shadowResId(firstOfPageTwo.rankIcon), R.drawable.ic_rank_item_other);
    }

    /**
     * Compares icons by the resource id Robolectric records for a drawable made from a resource.
     */
    private static int shadowResId(android.graphics.drawable.Drawable drawable) {
        return org.robolectric.Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Each call builds and starts a new MainActivity.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RankNewFragment openRankTab(MainActivity main) {
        // Tab button 2 is the rank page, kept in pages at index 2.
        tap(((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(2));
        return (RankNewFragment) main.pages.get(2);
    }

    @Test
    public void afterSignInTheRankTabsComeFromTheCacheOfflineAndUntilItExpires() {
        // Signs in through the real login screen and waits for it to finish before a cache list
        // with a single title is stored.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.accountInput.setText("uploader01");
        login.binding.passwordInput.setText("123456");
        login.binding.loginButton.performClick();
        waitUntil(login::isFinishing);
        List<SpecialList> cached = new ArrayList<>();
        cached.add(new com.google.gson.Gson().fromJson("{\"id\":9,\"name\":\"缓存榜\"}", SpecialList.class));
        CacheUtils.putCacheList("CACHE_RANK_TITLE_LIST", cached);

        RankNewFragment fresh = openRankTab(main());
        // A fresh rank tab shows only the cached title, so an unexpired cache is used instead of
        // the server.
        waitUntil(() -> fresh.fragmentList.size() == 1);
        assertEquals("缓存榜", fresh.binding.tablayout.getTabAt(0).getText().toString());

        // Saved seven hours ago: expired, so the tabs come from the server (and are cached again).
        // The home tab's loads stamp the caches anew, so the stamp is set back once they are in.
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.pages.get(0);
        waitUntil(() -> home.viewModel.hotSearchData.getValue() != null && home.binding.tabLayout.getTabCount() == 6);
        // Seven hours back is 7 × 3600 × 1000 = 25,200,000 ms before now. It is written with the
        // date format TimeUtils holds, so the stamp reads as expired.
        AccountUtils.setUpdateTimeStamp(TimeUtils.threadDateFormat.get().format(new Date(System.currentTimeMillis() - 7 * 3600 * 1000L)));
        RankNewFragment expired = openRankTab(main);
        waitUntil(() -> expired.fragmentList.size() == 4);
        assertEquals("电影榜", expired.binding.tablayout.getTabAt(0).getText().toString());
        // The server's titles are also written back to the cache.
        assertEquals("电影榜", CacheUtils.getCacheList("CACHE_RANK_TITLE_LIST", SpecialList.class).get(0).getName());

        // Offline, with the server gone, the tab still shows the cached tabs.
        server.stop();
        // With no active network, a new tab still shows the 4 titles from the cache.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        RankNewFragment offline = openRankTab(main());
        waitUntil(() -> offline.fragmentList.size() == 4);
        assertEquals("电影榜", offline.binding.tablayout.getTabAt(0).getText().toString());
    }
}
