/*
 * Robolectric tests of the gate that decides whether a reward ad must be watched before an episode
 * plays; each test changes one input (a preference, a local DAO row or the play type) and reads
 * the result through adBeforePlayback. setUp installs a single position-4 ad entry with
 * new_user_has_ad 0, turns ad delivery on, sets ad_play_type 1 in the server's sys_conf and runs
 * guestInit, all before any page opens. tearDown turns delivery back off so no later test inherits
 * it.
 */
package com.telvovex.p2p.ui.home.videodetail;

import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.guestInit;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.open;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.prefs;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;

import com.bytedance.sdk.openadsdk.TTAdTestHook;
import com.google.gson.Gson;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.VideoAdLookDao;
import com.telvovex.p2p.data.local.VideoLookHistoryDao;
import com.telvovex.p2p.entity.AdInfoEntry;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import app.core.main.event.RewardCloseEvent;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Whether a reward ad must be watched before an episode plays: shared videos, VIP, the play limit,
 * an ad already watched, the episode's is_ad flag, the watch-time interval and the new-user flow.
 * An ad is configured at position 4 and the ad SDK delivers, so "ad" means the player waits under
 * the reward overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailGateTest {
    private ApiServer server;
    private ActivityController<VideoPlayDetailActivity> page;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        // AppApplication.adInfoEntry is static and shared across the app, so each setUp replaces
        // it before the page reads it.
        AppApplication.adInfoEntry = new Gson().fromJson("{\"ad_position_4\":[{\"ad_id\":\"1\",\"ad_source_id\":1,"
                + "\"sdk_ad_id\":\"csj-reward\",\"num\":0,\"error_codes\":\"\",\"new_user_has_ad\":0}]}", AdInfoEntry.class);
        TTAdTestHook.setDeliver(true);
        server.getStore().data.getAsJsonObject("sys_conf").addProperty("ad_play_type", 1);
        guestInit();
    }

    @After
    public void tearDown() {
        TTAdTestHook.setDeliver(false);
        if (page != null) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Opens the video and idles so the gate's asynchronous decision completes before the overlay
     * and the player state are read.
     */
    private boolean adBeforePlayback(int videoId) {
        page = open(videoId);
        idle();
        VideoPlayDetailActivity activity = page.get();
        boolean ad = activity.binding.videoPlayer.getAdRewardVisibilty();
        // Exactly one of the two: the ad overlay waits, or the episode plays.
        assertTrue(ad != activity.videoController.isPlaying());
        return ad;
    }

    @Test
    public void aPlainEpisodeNeedsAnAdAndWatchingItUnlocksTheEpisode() {
        // With nothing set, video 5 waits under the reward overlay.
        assertTrue(adBeforePlayback(5));
        // Posting RewardCloseEvent plays the part of the ad closing after it was watched; the
        // episode is then recorded as unlocked under key "51".
        RxBus.getDefault().post(new RewardCloseEvent());
        idle();
        assertTrue(VideoAdLookDao.getInstance().isExist("51"));
    }

    @Test
    public void sharedVideosWithSharingOnPlayWithoutAnAd() {
        // With share_switch 1, video 4 plays at once, so it counts as a shared video.
        prefs().edit().putInt("share_switch", 1).apply();
        assertFalse(adBeforePlayback(4));
    }

    @Test
    public void vipPlaysWithoutAnAd() {
        prefs().edit().putBoolean("vip", true).apply();
        assertFalse(adBeforePlayback(5));
    }

    @Test
    public void reachingThePlayLimitPlaysWithoutAnAd() {
        // Equal limit and count (3 and 3) count as the limit being reached, so no ad is shown.
        prefs().edit().putInt("ad_play_limit", 3).putInt("play_ad_count", 3).apply();
        assertFalse(adBeforePlayback(5));
    }

    @Test
    public void anEpisodeWhoseAdWasWatchedPlaysWithoutAnAd() {
        // Pre-inserting the same "51" key that watching an ad stores lets video 5 play at once.
        VideoAdLookDao.getInstance().insertVideoAd("51");
        assertFalse(adBeforePlayback(5));
    }

    @Test
    public void withTheIntervalOnAnAdWaitsForEnoughWatchTime() {
        // With the interval on, 100000 ms watched stays below the 600000 ms interval, so no ad;
        // the page is destroyed before raising watch_time to 600000, which reaches the interval
        // and brings the ad back.
        prefs().edit().putInt("ad_interval_switch", 1).putLong("ad_interval_time", 600000).putLong("watch_time", 100000).apply();
        assertFalse(adBeforePlayback(5));
        page.pause().stop().destroy();
        prefs().edit().putLong("watch_time", 600000).apply();
        assertTrue(adBeforePlayback(5));
    }

    @Test
    public void anEpisodeMarkedIsAdAlwaysNeedsAnAdEvenWithinTheInterval() {
        prefs().edit().putInt("ad_interval_switch", 1).putLong("ad_interval_time", 600000).apply();
        // The saved history sends video 5 to episode index 2, which per the test's name carries
        // is_ad, so the ad shows even though the interval is on and no watch time is stored.
        VideoLookHistoryEntry saved = new VideoLookHistoryEntry();
        saved.setId(5);
        saved.setName("长安旧事 第3集");
        saved.setUrl("");
        saved.setCurrent(2);
        VideoLookHistoryDao.getInstance().insertHistory(saved);
        assertTrue(adBeforePlayback(5));
    }

    @Test
    public void theNewUserFlowSkipsAdsNotMeantForNewUsers() {
        // The local ad_play_type 2 selects the new-user flow, and the only configured entry has
        // new_user_has_ad 0, so it is skipped.
        prefs().edit().putInt("ad_play_type", 2).apply();
        assertFalse(adBeforePlayback(5));
    }
}
