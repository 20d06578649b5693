/*
 * Drives the short-video tab in Robolectric against the API server inherited from ServerTest.
 * openTab builds MainActivity and taps its fourth tab to reach the list fragment. Each test first
 * waits on that fragment's view model for the first page of four rows, then drags, taps or stops
 * the server. The player test builds a second activity from the Intent the list starts, so the
 * list and the player share only that Intent's extras. Every check that follows a network call is
 * preceded by waitUntil, because the loads finish asynchronously.
 */
package com.telvovex.p2p.ui.smallvideo;

import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.drag;
import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.findText;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.databinding.FragmentSmallVideoListBindingImpl;
import com.telvovex.p2p.entity.ShortVideoListEntry;
import com.telvovex.p2p.player.TikTokAdapter;
import com.telvovex.p2p.player.VideoView;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import apiserver.ApiServer;
import app.ad.reward.Base64Utils;
import support.TestSupport.ServerTest;

/** The short-video tab: the paged list, and the vertical player it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SmallVideoTest extends ServerTest {

    /**
     * The same index 3 is used for the tab-bar child and for main.pages, so the test relies on the
     * tab bar's children being in page order; setup() takes the activity through create, start and
     * resume before the tap.
     */
    private SmallVideoListFragment openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabBar = main.findViewById(R.id.tab_bar);
        tap(tabBar.getChildAt(3));
        return (SmallVideoListFragment) main.pages.get(3);
    }

    @Test
    public void listPagesRefreshesAndOpensThePlayer() {
        SmallVideoListFragment list = openTab();
        SmallVideoListViewModel viewModel = list.viewModel;
        // Four is the size of the first page the server returns, so each later assertion of 4
        // means the list was neither extended nor emptied.
        waitUntil(() -> viewModel.itemViewModels.size() == 4);
        assertNotNull(findText(list.getView(), "长安旧事：第一集高能片段"));

        // The next page is asked for by number: it is empty, so the four rows stay.
        drag(list.binding.refreshLayout, -300);
        // Load-more moves pageIndex to 3, while the pull-down refresh below brings it back to 2,
        // the value the first page leaves and the one the player later receives as curPage.
        waitUntil(() -> viewModel.pageIndex == 3);
        assertEquals(4, viewModel.itemViewModels.size());
        // A positive drag pulls the header down to refresh; the count staying at 4 shows the
        // refreshed page replaced the rows instead of being appended.
        drag(list.binding.refreshLayout, 300);
        waitUntil(() -> viewModel.pageIndex == 2);
        assertEquals(4, viewModel.itemViewModels.size());

        // The result is discarded so that any start already queued is consumed and the following
        // call returns the start caused by the tap.
        nextStartedActivity();
        tapText(list.getView(), viewModel.videoList.get(1).getDescribe());
        Intent player = nextStartedActivity();
        // The player is started as an activity even though its class is named SmallVideoFragment.
        assertEquals(SmallVideoFragment.class.getName(), player.getComponent().getClassName());
        // curPage is 2 because the refresh above reset pageIndex to 2; all four rows travel as
        // videoList so the player can swipe through them.
        assertEquals(2, player.getIntExtra("curPage", 0));
        assertEquals(viewModel.videoList.get(1).getId(), ((ShortVideoListEntry) player.getSerializableExtra("videoBean")).getId());
        assertEquals(4, ((ArrayList<?>) player.getSerializableExtra("videoList")).size());
    }

    @Test
    public void failedListOffersARetry() throws IOException {
        // The port is kept so the restarted server answers at the address the app already uses;
        // while it is stopped the first load fails and errorState turns true.
        int port = server.getPort();
        server.stop();
        SmallVideoListFragment list = openTab();
        waitUntil(() -> list.viewModel.errorState.get());
        server = ApiServer.start(port);
        // mboundView3 is a generated binding field for a view without an id; tapping it retries,
        // which must load the four rows and clear errorState.
        tap(((FragmentSmallVideoListBindingImpl) list.binding).mboundView3);
        waitUntil(() -> list.viewModel.itemViewModels.size() == 4);
        assertTrue(!list.viewModel.errorState.get());
    }

    @Test
    public void aFailedRefreshStopsItsHeaderAndKeepsTheList() throws IOException {
        SmallVideoListFragment list = openTab();
        SmallVideoListViewModel viewModel = list.viewModel;
        waitUntil(() -> viewModel.itemViewModels.size() == 4);
        int port = server.getPort();
        server.stop();
        // A failed pull-down refresh only ends the header (its refreshing text disappears) and
        // does not switch to the error state, since rows are already shown.
        drag(list.binding.refreshLayout, 300);
        waitUntil(() -> findText(list.binding.refreshLayout, "正在刷新...") == null);
        assertFalse(viewModel.errorState.get());

        server = ApiServer.start(port);
        // After the restart load-more still continues from the kept page: it reaches page 3 and,
        // that page being empty, leaves the four rows.
        drag(list.binding.refreshLayout, -300);
        waitUntil(() -> viewModel.pageIndex == 3);
        assertEquals(4, viewModel.itemViewModels.size());
    }

    /**
     * Builds the URL the player is expected to receive: play_url Base64-encoded into the src
     * parameter of the local m3u8 endpoint on AppApplication.port, so comparing against it shows
     * that playback goes through that endpoint and not straight to play_url.
     */
    private static String proxyUrl(ShortVideoListEntry video) {
        return "http://127.0.0.1:" + AppApplication.port + "/resource.m3u8?src=" + Base64Utils.encode(video.getPlay_url());
    }

    @Test
    public void playerPlaysTheTappedVideoSwipesAndActsOnTheOverlayTaps() {
        SmallVideoListFragment list = openTab();
        waitUntil(() -> list.viewModel.itemViewModels.size() == 4);
        nextStartedActivity();
        tapText(list.getView(), list.viewModel.videoList.get(1).getDescribe());
        Intent intent = nextStartedActivity();

        // Robolectric does not start activities by itself, so the Intent caught from the list is
        // replayed here to build the player.
        SmallVideoFragment page = Robolectric.buildActivity(SmallVideoFragment.class, intent).setup().get();
        waitUntil(() -> page.videoView.isPlaying());
        VideoView player = page.videoView;
        // playingIndex 1 matches the row tapped in the list, so the videoBean extra decides the
        // start position.
        assertEquals(1, page.playingIndex);
        assertEquals(proxyUrl(page.videoItems.get(1)), player.getUrl());

        // Swipe up: the one player moves into the next page and plays its video.
        page.binding.rvList.smoothScrollToPosition(2);
        // The smooth scroll runs on the main looper; the loop advances it in 100 ms steps and
        // gives up after 50 steps (5 s of looper time), so a swipe that never lands fails the
        // assertion below instead of hanging.
        for (int i = 0; i < 50 && page.playingIndex != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, page.playingIndex);
        assertEquals(proxyUrl(page.videoItems.get(2)), player.getUrl());
        assertTrue(player.isPlaying());
        // The test takes child 0 of the recycler as the page now showing; its view tag holds the
        // VideoHolder whose container the single player must have moved into.
        TikTokAdapter.VideoHolder holder = (TikTokAdapter.VideoHolder) page.binding.rvList.getChildAt(0).getTag();
        assertSame(holder.playerContainer, player.getParent());

        // A tap on the overlay pauses, another resumes; leaving the screen pauses too.
        tap(holder.controlView);
        assertTrue(!player.isPlaying());
        tap(holder.controlView);
        assertTrue(player.isPlaying());

        // Earlier starts are drained first; the collection and comment taps both open
        // VideoPlayDetailActivity, and the first is checked to carry the current video's id.
        nextStartedActivity();
        tap(holder.controlView.collectionLayout);
        Intent detail = nextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page.videoItems.get(2).getId(), detail.getIntExtra("id", 0));
        tap(holder.controlView.commentLayout);
        assertEquals(VideoPlayDetailActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(holder.controlView.shareLayout);
        Intent share = nextStartedActivity();
        // Share wraps the send Intent in a chooser; the inner Intent's EXTRA_TEXT is the video's
        // describe text.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page.videoItems.get(2).getDescribe(), sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
