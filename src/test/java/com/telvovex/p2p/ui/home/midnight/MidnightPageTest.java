/*
 * Robolectric tests of the midnight channel's page, the sixth home tab, against a local ApiServer.
 * page() checks that the fragment is still marked for its first load while unshown, then selects
 * tab 5 and waits for rows, so every test starts from a page loaded on first display. The tests
 * then check the five row view-model types in order, that a failed pull to refresh clears its
 * header, change batch on the hot group, the more link, a tile's detail intent, and the share row
 * in the last list position.
 */
package com.telvovex.p2p.ui.home.midnight;

import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.drag;
import static com.telvovex.p2p.ui.home.support.HomeScreens.home;
import static com.telvovex.p2p.ui.home.support.HomeScreens.rowOf;
import static com.telvovex.p2p.ui.home.support.HomeScreens.tapCell;
import static com.telvovex.p2p.ui.home.support.HomeScreens.text;
import static com.telvovex.p2p.ui.home.support.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.findText;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovex.p2p.databinding.ItemHomeMidnightMultipleBottomBindingImpl;
import com.telvovex.p2p.ui.home.HomeFragment;
import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.mine.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.home.midnight.MidNightCategoryGroupViewModel;
import app.ui.home.midnight.MidNightHotVideoGroupViewModel;
import app.ui.home.midnight.MidNightNewVideoGroupViewModel;
import app.ui.home.midnight.MidNightPlaceholderItemViewModel;
import app.ui.home.midnight.MidNightShareItemViewModel;
import support.TestSupport.ServerTest;

/**
 * The midnight list, the page of a channel of type 5 on the home tab: loading when first shown,
 * change batch, "more", opening a video and the share row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class MidnightPageTest extends ServerTest {

    /** Opens the main screen's home tab and shows its midnight channel. */
    private HomeMidNightMultipleListFragment page() throws InterruptedException {
        HomeFragment home = home();
        // The page is taken from the adapter before its tab is selected. mIsFirstLoad still being
        // true shows the page has not loaded while unshown.
        HomeMidNightMultipleListFragment page = (HomeMidNightMultipleListFragment) home.pagerAdapter.getItem(5);
        assertTrue(page.mIsFirstLoad);

        home.binding.tabLayout.getTabAt(5).select();
        idle();
        // Rows appear only after selecting the tab starts the first load.
        waitUntil(() -> page.viewModel.items.size() > 0);
        idle();
        return page;
    }

    @Test
    public void loadsItsRowsWhenFirstShown() throws Exception {
        HomeMidNightMultipleListFragment page = page();

        // A placeholder row comes first, followed by the hot, new and category groups, with the
        // share row last.
        assertEquals(5, page.viewModel.items.size());
        assertTrue(page.viewModel.items.get(0) instanceof MidNightPlaceholderItemViewModel);
        assertTrue(page.viewModel.items.get(1) instanceof MidNightHotVideoGroupViewModel);
        assertTrue(page.viewModel.items.get(2) instanceof MidNightNewVideoGroupViewModel);
        assertTrue(page.viewModel.items.get(3) instanceof MidNightCategoryGroupViewModel);
        assertTrue(page.viewModel.items.get(4) instanceof MidNightShareItemViewModel);
        assertEquals(Boolean.FALSE, page.viewModel.loadingVisible.get());
        text(page.binding.recyclerView, "午夜热播");
        text(page.binding.recyclerView, "午夜上新");
        text(page.binding.recyclerView, "午夜分类");
    }

    @Test
    public void aFailedPullToRefreshStopsItsHeader() throws Exception {
        HomeMidNightMultipleListFragment page = page();
        // With the server stopped, a 300 px downward drag starts a refresh that has to fail. The
        // test passes once the header's refreshing text is gone instead of staying.
        server.stop();
        drag(page.binding.refreshLayout, 300);

        waitUntil(() -> findText(page.binding.refreshLayout, "正在刷新...") == null);
    }

    @Test
    public void changeBatchReplacesAGroupsTiles() throws Exception {
        HomeMidNightMultipleListFragment page = page();
        MidNightHotVideoGroupViewModel hot = (MidNightHotVideoGroupViewModel) page.viewModel.items.get(1);
        // The first batch holds six ids. The next batch from the server holds three, with ids 11,
        // 3 and 6, so a size of 3 marks the reload as done.
        assertEquals("5,1,10,7,2,8", hot.videoIds);

        text(rowOf(page.binding.recyclerView, "午夜热播"), "换一批").performClick();
        waitUntil(() -> hot.items.size() == 3);
        idle();

        assertEquals("11,3,6", hot.videoIds);
        View row = rowOf(page.binding.recyclerView, "午夜热播");
        text(row, "开心快递员");
        // A title from the old batch must no longer appear in the rebound row.
        assertTrue(texts(row, "长安旧事").isEmpty());
    }

    @Test
    public void moreOpensTheGroupsMoreList() throws Exception {
        HomeMidNightMultipleListFragment page = page();

        text(rowOf(page.binding.recyclerView, "午夜上新"), "更多").performClick();

        Intent intent = nextIntent(VideoMoreListActivity.class);
        assertEquals("午夜上新", intent.getStringExtra("videoTitle"));
        // The group's title and its module id, 103, are passed in the intent that opens the more
        // list.
        assertEquals(103, intent.getIntExtra("videoModuleId", 0));
    }

    @Test
    public void aTileOpensItsVideo() throws Exception {
        HomeMidNightMultipleListFragment page = page();

        tapCell(rowOf(page.binding.recyclerView, "午夜上新"), "机甲少女");

        assertEquals(12, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void theShareRowOpensTheShareScreen() throws Exception {
        HomeMidNightMultipleListFragment page = page();
        RecyclerView list = page.binding.recyclerView;

        // A RecyclerView only has children for rows it has laid out. The 3000dp-high screen set in
        // @Config is what puts the share row among them as the last child.
        ItemHomeMidnightMultipleBottomBindingImpl share = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
        share.imageView.performClick();

        nextIntent(ShareActivity.class);
    }
}
