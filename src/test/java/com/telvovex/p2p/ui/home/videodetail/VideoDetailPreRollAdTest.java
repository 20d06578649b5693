package com.telvovex.p2p.ui.home.videodetail;

import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.guestInit;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;

import com.bytedance.sdk.openadsdk.TTAdTestHook;
import com.google.gson.Gson;
import com.huli.hlfilms.R;
import com.qq.e.ads.GdtAdTestHook;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.VideoAdLookDao;
import com.telvovex.p2p.entity.AdInfoEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import app.ad.reward.AccountUtils;

/**
 * The rewarded pre-roll of the detail page (ad position 4) end to end: the overlay waits for the
 * user to watch the ad; a watched ad unlocks the episode (VideoAdLookDao) and playback goes on; a
 * failed ad lets playback go on and, when its error code is listed, switches its source off so
 * the next pre-roll skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailPreRollAdTest {
    private ApiServer server;
    private ActivityController<VideoPlayDetailActivity> page;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        server.getStore().data.getAsJsonObject("sys_conf").addProperty("ad_play_type", 1);
        guestInit();
    }

    @After
    public void tearDown() {
        TTAdTestHook.setDeliver(false);
        GdtAdTestHook.setDeliver(false);
        closePage();
        server.stop();
    }

    private void closePage() {
        if (page != null) {
            page.pause().stop().destroy();
            page = null;
        }
    }

    private static void configure(String entries) {
        AppApplication.adInfoEntry = new Gson().fromJson("{\"ad_position_4\":[" + entries + "]}", AdInfoEntry.class);
    }

    private static String entry(int sourceId, String errorCodes) {
        return "{\"ad_id\":\"4" + sourceId + "\",\"ad_source_id\":" + sourceId + ",\"sdk_ad_id\":\"904" + sourceId
                + "\",\"num\":0,\"error_codes\":\"" + errorCodes + "\",\"new_user_has_ad\":1}";
    }

    @Test
    public void watchingThePreRollUnlocksTheEpisodeAndPlaybackGoesOn() {
        configure(entry(1, ""));
        TTAdTestHook.setDeliver(true);
        page = open(5);
        idle();
        VideoPlayDetailActivity activity = page.get();
        assertTrue(activity.binding.videoPlayer.getAdRewardVisibilty());
        assertFalse(activity.videoController.isPlaying());

        activity.findViewById(R.id.iv_ad_click_player).performClick();
        idle();

        assertTrue(VideoAdLookDao.getInstance().isExist("51"));
        assertFalse(activity.binding.videoPlayer.getAdRewardVisibilty());
        assertTrue(activity.videoController.isPlaying());
        assertEquals(1, AccountUtils.getPlayAdCount());
    }

    @Test
    public void aPreRollWhoseOnlyEntryIsAtItsCapStillPlays() {
        configure(entry(1, "").replace("\"num\":0", "\"num\":1"));
        AdNumShowDao.getInstance().updatePlayWxNum(1);
        TTAdTestHook.setDeliver(true);
        page = open(5);
        idle();

        assertTrue(page.get().binding.videoPlayer.getAdRewardVisibilty());
    }

    @Test
    public void aFailedPreRollLetsPlaybackGoOnAndAListedErrorSwitchesItsSourceOff() {
        configure(entry(2, "40020," + GdtAdTestHook.NO_AD_CODE) + "," + entry(1, ""));
        // The last pre-roll played entry 1, so the GDT entry (index 0) is next.
        AdNumShowDao.getInstance().updatePlayIndex(1);
        page = open(5);
        idle();
        VideoPlayDetailActivity activity = page.get();

        assertEquals(0, AdNumShowDao.getInstance().getNum(23));
        assertFalse(activity.binding.videoPlayer.getAdRewardVisibilty());
        assertTrue(activity.videoController.isPlaying());
        assertFalse(VideoAdLookDao.getInstance().isExist("51"));
        assertTrue(AdNumShowDao.getInstance().getAdStatus(2));

        // The GDT entry is next in turn again, but its source is off: the CSJ entry plays instead.
        closePage();
        AdNumShowDao.getInstance().updatePlayIndex(1);
        TTAdTestHook.setDeliver(true);
        page = open(5);
        idle();

        assertEquals(1, AdNumShowDao.getInstance().getNum(23));
        assertTrue(page.get().binding.videoPlayer.getAdRewardVisibilty());
        assertTrue(AdNumShowDao.getInstance().getAdStatus(2));
    }
}
