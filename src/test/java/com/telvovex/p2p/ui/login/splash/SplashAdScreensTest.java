/*
 * Robolectric tests of the splash ad activities, each opened through open with an entry from
 * AdsTestSupport.entry and, when asked, the flag extra. Three static test hooks decide whether the
 * SplashCSJActivity, SplashGDTActivity and SplashSecondAdActivity screens receive an ad. setUp
 * calls freshAppState and grants location, phone and storage permissions, and tearDown switches
 * every hook's delivery off again. Outcomes are read from the next started activity, isFinishing
 * and the show counts in AdNumShowDao. The last test starts the test server and SplashActivity and
 * then checks the reward ad statuses.
 */
package com.telvovex.p2p.ui.login.splash;

import static app.ads.support.AdsTestSupport.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshAppState;
import static support.TestSupport.idle;
import static support.TestSupport.idleFor;
import static support.TestSupport.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.ad.reward.AccountUtils;

import com.bytedance.sdk.openadsdk.TTAdTestHook;
import com.moqi.sdk.MQAdTestHook;
import com.qq.e.ads.GdtAdTestHook;
import com.qq.e.comm.util.AdError;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.SelectorSexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import apiserver.TestServer;

/**
 * The splash ad screens AdRouter opens (extra "adInfoDetailEntry", optional "flag"): with no ad
 * (the stand-in SDKs fail) each goes on to the next screen, MainActivity once onboarding is done,
 * else SelectorSexActivity; opened from the main screen (flag) it only closes; a delivered ad is
 * shown and counted before the screen moves on. A reward source switched off by an error code is
 * switched back on when the splash loads an ad configuration whose entry lists no error codes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdScreensTest {

    @Before
    public void setUp() {
        freshAppState();
        // The permissions are granted on the application's shadow before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // The hooks keep their setting in static state, so a delivery switched on by one test
        // would otherwise carry into the next.
        TTAdTestHook.setDeliver(false);
        GdtAdTestHook.setDeliver(false);
        MQAdTestHook.setDeliver(false);
    }

    private <T extends Activity> T open(Class<T> screen, AdInfoDetailEntry entry, boolean flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The entry travels as an extra under the same key that the screens read.
        intent.putExtra("adInfoDetailEntry", entry);
        // The flag extra is put only when it is true, so the other case is its absence.
        if (flag) {
            intent.putExtra("flag", true);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String next(Activity screen) {
        // getNextStartedActivity removes the intent from the shadow's queue and gives null when
        // nothing was started, so each call sees the next start.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void csjScreenGoesOnWhenTheSdkReportsAnError() {
        // Marking the age as selected makes the screen go on to MainActivity; tests that leave it
        // unset expect SelectorSexActivity.
        AccountUtils.setAgeSelected(1);
        SplashCSJActivity screen = open(SplashCSJActivity.class, entry(1, "9011", 3, ""), false);
        idle();

        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
        // No ad was shown, so no show is counted.
        assertEquals(0, AdNumShowDao.getInstance().getNum(1));
    }

    @Test
    public void gdtScreenGoesOnAfterItsFallbackWhenNoAdComes() {
        SplashGDTActivity screen = open(SplashGDTActivity.class, entry(2, "9012", 3, ""), false);
        idle();
        // Right after idle nothing has started yet: the screen waits for a timer, and the 3500 ms
        // that follow let it run.
        assertNull(next(screen));

        idleFor(3500);
        assertEquals(SelectorSexActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gdtScreenGoesOnWhenAnAdThatLoadedFailsToShow() {
        SplashGDTActivity screen = open(SplashGDTActivity.class, entry(2, "9012", 3, ""), false);
        // The SDK caches an ad, then fails to show it.
        screen.adListener.onADLoaded(0L);
        screen.adListener.onNoAD(new AdError(GdtAdTestHook.NO_AD_CODE, GdtAdTestHook.NO_AD_MSG));

        assertEquals(SelectorSexActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mqScreenGoesOnAfterItsFallbackWhenNoAdComes() {
        AccountUtils.setAgeSelected(1);
        SplashSecondAdActivity screen = open(SplashSecondAdActivity.class, entry(4, "9014", 3, ""), false);
        idleFor(3500);

        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void genericAdScreenGoesToMainAfterItsFallback() {
        SplashAdActivity screen = open(SplashAdActivity.class, entry(3, "9013", 3, ""), false);
        idleFor(3500);

        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openedFromTheMainScreenItOnlyCloses() {
        SplashCSJActivity csj = open(SplashCSJActivity.class, entry(1, "9011", 3, ""), true);
        SplashGDTActivity gdt = open(SplashGDTActivity.class, entry(2, "9012", 3, ""), true);
        // Both screens were opened with the flag, so after the wait each one finishes without
        // starting another activity.
        idleFor(3500);

        assertNull(next(csj));
        assertTrue(csj.isFinishing());
        assertNull(next(gdt));
        assertTrue(gdt.isFinishing());
    }

    @Test
    public void aDeliveredMqSplashOpenedFromTheMainScreenOnlyClosesWhenItEnds() {
        // Even with an ad delivered, a screen opened with the flag only finishes when the ad ends.
        MQAdTestHook.setDeliver(true);
        SplashSecondAdActivity mq = open(SplashSecondAdActivity.class, entry(4, "9014", 3, ""), true);
        idle();

        assertNull(next(mq));
        assertTrue(mq.isFinishing());
    }

    @Test
    public void deliveredCsjSplashIsShownCountedAndThenLeft() {
        TTAdTestHook.setDeliver(true);
        SplashCSJActivity screen = open(SplashCSJActivity.class, entry(1, "9011", 3, ""), false);
        idle();

        // The delivered ad's view is added to splashContainer, adVisible ends false, and the show
        // is counted under 1 before the screen moves on.
        assertEquals(1, screen.splashContainer.getChildCount());
        assertFalse(screen.viewModel.adVisible.get());
        assertEquals(1, AdNumShowDao.getInstance().getNum(1));
        assertEquals(SelectorSexActivity.class.getName(), next(screen));
    }

    @Test
    public void deliveredGdtAndMqSplashesAreCounted() {
        GdtAdTestHook.setDeliver(true);
        MQAdTestHook.setDeliver(true);
        SplashGDTActivity gdt = open(SplashGDTActivity.class, entry(2, "9012", 3, ""), false);
        SplashSecondAdActivity mq = open(SplashSecondAdActivity.class, entry(4, "9014", 3, ""), false);
        idle();

        assertEquals(1, AdNumShowDao.getInstance().getNum(2));
        // The SplashGDTActivity show is counted under 2 and the SplashSecondAdActivity show under
        // 28.
        assertEquals(1, AdNumShowDao.getInstance().getNum(28));
        assertEquals(SelectorSexActivity.class.getName(), next(gdt));
        assertEquals(SelectorSexActivity.class.getName(), next(mq));
    }

    @Test
    public void anAdConfigWhoseEntryListsNoErrorCodesSwitchesThatSourceBackOn() throws Exception {
        ApiServer server = TestServer.start();
        try {
            // Both reward records are set to 1 before the splash loads the configuration, so the
            // statuses checked afterwards must come from that load.
            AdNumShowDao.getInstance().updateGDTRewardAd(1);
            AdNumShowDao.getInstance().updateTDRewardAd(1);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Advances the clock 60 ms so the splash's posted startup work runs, then waits until
            // the served configuration is in AppApplication.adInfoEntry.
            idleFor(60);

            waitUntil(() -> AppApplication.adInfoEntry.getAd_position_4() != null);
            // The served position-4 entries: GDT lists error codes, MQ lists none.
            assertTrue(AdNumShowDao.getInstance().getAdStatus(2));
            assertFalse(AdNumShowDao.getInstance().getAdStatus(4));
        } finally {
            // The server is stopped in finally, so it stops even when an assertion fails.
            server.stop();
        }
    }
}
