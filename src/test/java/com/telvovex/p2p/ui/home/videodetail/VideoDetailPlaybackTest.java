/*
 * Robolectric tests of playback on VideoPlayDetailActivity against a local ApiServer: which
 * episode and position a page opens on, episode selection and advancing, the speed popup, and what
 * leaving or a failed source saves locally and reports to the server. Tests seed
 * VideoLookHistoryDao through history before opening, read the ExoUserPlayer held in
 * videoController, and wait on server record counts for asynchronous uploads. tearDown closes any
 * open page before stopping the server.
 */
package com.telvovex.p2p.ui.home.videodetail;

import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.count;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.huli.hlfilms.R;
import com.telvovex.p2p.data.local.VideoLookHistoryDao;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

/** Playback on the detail page: opening, episodes, next / auto-next, speed, history, progress and error reports. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailPlaybackTest {
    private ApiServer server;
    private ActivityController<VideoPlayDetailActivity> page;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Builds a local history row; current is a zero-based episode index (1 opens 2.m3u8 below) and
     * position is in milliseconds.
     */
    private static VideoLookHistoryEntry history(int id, int current, long position) {
        VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
        entry.setId(id);
        entry.setName("saved");
        entry.setUrl("");
        entry.setCurrent(current);
        entry.setContentPosition(position);
        entry.setDuration(ExoUserPlayer.DEFAULT_DURATION_MS);
        return entry;
    }

    @Test
    public void openPlaysTheSavedEpisodeAtTheSavedPosition() {
        // Index 1 at 42000 ms opens the second episode's URL, seeks to 42000 and starts playing.
        VideoLookHistoryDao.getInstance().insertHistory(history(5, 1, 42000));
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        ExoUserPlayer player = activity.videoController;
        assertEquals("http://127.0.0.1/vod/5/2.m3u8", player.getPlayUri());
        assertEquals(42000, player.getCurrentPosition());
        assertTrue(player.isPlaying());
        assertEquals("长安旧事 第2集", activity.binding.videoPlayer.getTitle());
        assertEquals("长安旧事", activity.binding.tvTitle.getText().toString());
        // A series lists its episodes in the series row, the one playing marked.
        assertEquals(View.VISIBLE, activity.binding.tvRecycler.getVisibility());
        assertEquals(View.GONE, activity.binding.varietyRecycler.getVisibility());
        // Video 5 has four episodes and the one at the saved index 1 is marked selected.
        assertEquals(4, activity.viewModel.episodeList.size());
        assertTrue(activity.viewModel.episodeList.get(1).selected.get());
    }

    @Test
    public void episodesAreSplitByTypeAndASavedIndexPastTheEndPlaysTheLast() {
        // The saved index 7 is past the end of video 8's two items, so it is clamped to index 1
        // and 2.m3u8 plays.
        VideoLookHistoryDao.getInstance().insertHistory(history(8, 7, 0));
        page = open(8);
        VideoPlayDetailViewModel viewModel = page.get().viewModel;
        // A variety show lists its issues in the variety row; the saved index is clamped to the last one.
        assertTrue(viewModel.varietyListVisible.get());
        assertFalse(viewModel.tvListVisible.get());
        assertEquals(2, viewModel.recommendList.size());
        assertEquals(1, page.get().currentIndex);
        assertEquals("http://127.0.0.1/vod/8/2.m3u8", page.get().videoController.getPlayUri());
    }

    @Test
    public void choosingNextAndAutoNextEpisodesThenTheLastEpisodeToast() {
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        ExoUserPlayer player = activity.videoController;
        // Seeking first shows that choosing an episode restarts at 0 rather than keeping the old
        // position.
        player.seekTo(30000);
        // Tap the second episode cell of the series row.
        waitUntil(() -> activity.binding.tvRecycler.getChildCount() == 4);
        tap(activity.binding.tvRecycler.getChildAt(1));
        assertEquals("http://127.0.0.1/vod/5/2.m3u8", player.getPlayUri());
        assertEquals(0, player.getCurrentPosition());
        assertEquals(1, activity.viewModel.currentPosition.get());
        assertTrue(activity.viewModel.episodeList.get(1).selected.get());
        // The player's next button, then the end of the episode, advance one episode each.
        tap(activity.findViewById(R.id.iv_exo_next));
        assertEquals("http://127.0.0.1/vod/5/3.m3u8", player.getPlayUri());
        // finishPlayback ends the episode; idle lets auto-next move from 3.m3u8 to 4.m3u8.
        player.finishPlayback();
        idle();
        assertEquals("http://127.0.0.1/vod/5/4.m3u8", player.getPlayUri());
        // At the last index (3), next only shows the last-episode toast and the index stays 3.
        tap(activity.findViewById(R.id.iv_exo_next));
        assertEquals("已经播放到最后一集", ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.currentIndex);
    }

    @Test
    public void speedPopupSetsThePlayerSpeed() {
        page = open(1);
        VideoPlayDetailActivity activity = page.get();
        tap(activity.findViewById(R.id.rl_speed));
        assertTrue(activity.speedPopup.isShowing());
        // The popup's list fills asynchronously; five speed rows are expected and the fourth
        // (child 3) is 1.5X, which sets both the player and the speed label.
        waitUntil(() -> activity.speedPopup.getContentView().findViewById(R.id.rv_list) != null
                && ((android.view.ViewGroup) activity.speedPopup.getContentView().findViewById(R.id.rv_list)).getChildCount() == 5);
        android.view.ViewGroup list = activity.speedPopup.getContentView().findViewById(R.id.rv_list);
        tap(list.getChildAt(3));
        assertEquals(1.5f, activity.videoController.getSpeed(), 0.001f);
        assertEquals("1.5X", ((TextView) activity.findViewById(R.id.tv_speed)).getText().toString());
    }

    @Test
    public void leavingSavesHistoryAndUploadsProgressAndPlayErrorsAreReported() {
        page = open(6);
        VideoPlayDetailActivity activity = page.get();
        activity.videoController.seekTo(90000);
        // Backdating lastStartTime by 25 s makes leaving add at least 25000 ms to the watch_time
        // preference.
        activity.lastStartTime = System.currentTimeMillis() - 25000;
        // Pausing and stopping the page saves the history row and uploads progress.
        page.pause().stop();
        VideoLookHistoryEntry saved = VideoLookHistoryDao.getInstance().queryItemHistory(6).get(0);
        assertEquals(90000, saved.getContentPosition());
        assertEquals(0, saved.getCurrent());
        waitUntil(() -> count(server, "history", "vod_id", "6") == 1);
        // The server receives the position in seconds: 90000 ms is sent as "90".
        assertEquals(1, count(server, "history", "position", "90"));
        assertTrue(activity.getSharedPreferences("account", 0).getLong("watch_time", 0) >= 25000);

        page.start().resume();
        activity.videoController.seekTo(42000);
        // A source failure at 42000 ms is reported as position "42"; afterwards the player stands
        // at 52000, 10000 ms past the failure point.
        activity.videoController.failPlayback(ExoPlaybackException.createForSource(new java.io.IOException("source failed")));
        waitUntil(() -> count(server, "play_error", "vod_id", "6") == 1);
        assertEquals(1, count(server, "play_error", "position", "42"));
        assertEquals(52000, activity.videoController.getCurrentPosition());
    }
}
