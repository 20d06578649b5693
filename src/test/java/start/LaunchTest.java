/*
 * Runs SplashActivity and MainActivity in Robolectric against the ServerTest API server and checks
 * where the launch leads. The path is driven by values seeded beforehand: AccountUtils
 * preferences, AdNumShowDao counters, the clipboard and the device fingerprint. launch builds the
 * splash, advances the looper and waits until the ad configuration has set ad_position_1; tests
 * then advance time further so the splash's delayed hand-over fires. Hand-overs are read from
 * started Intents with nextIntent, or as built activities with nextScreen. Several tests also read
 * raw preference keys through account().
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.support.StartTestSupport.nextScreen;
import static support.TestSupport.idle;
import static support.TestSupport.idleFor;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huli.hlfilms.R;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.HomeTitleEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.home.HomeFragment;
import com.telvovex.p2p.ui.login.SelectorSexActivity;
import com.telvovex.p2p.ui.login.splash.SplashActivity;
import com.telvovex.p2p.ui.login.splash.SplashGDTActivity;
import com.telvovex.p2p.ui.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import app.ad.reward.AccountUtils;
import app.ad.reward.CacheUtils;
import app.core.common.util.InviteCodeUtils;
import me.goldze.mvvmhabit.utils.DateUtils;
import support.TestSupport.ServerTest;

/**
 * The launch: the splash's checks and daily bookkeeping, the clipboard invite code, the ad
 * configuration and channel titles it loads, its hand-over (onboarding, ad screen or the main
 * screen) and the main screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTest {

    /**
     * Opens the same preferences file AccountUtils writes, so tests can seed and check keys for
     * which no AccountUtils accessor is used here.
     */
    private static SharedPreferences account() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AccountUtils.PREFS, Context.MODE_PRIVATE);
    }

    /** Starts the splash and lets it read the clipboard and load the ad configuration. */
    private SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(60);
        waitUntil(() -> AppApplication.adInfoEntry.getAd_position_1() != null);
        return splash;
    }

    @Test
    public void splashHandsOverToTheMainScreenWithItsTabs() throws Exception {
        // Age selected 1 marks the onboarding as done, so the splash goes to the main screen
        // instead of the sex picker.
        AccountUtils.setAgeSelected(1);
        SplashActivity splash = launch();
        // The channel titles are cached under CACHE_HOME_TITLE_LIST; the test waits for at least
        // five, then idles so the splash's delayed hand-over can run.
        waitUntil(() -> CacheUtils.getCacheList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class).size() >= 5);
        idleFor(600);

        assertTrue(splash.isFinishing());
        // splashShown is set to 1 by this launch; the later-launch tests seed that value to take
        // the splash-ad path.
        assertEquals(1, AccountUtils.getSplashShown());
        MainActivity main = nextScreen(MainActivity.class);
        // Six tabs, home first and mine last; pages are shown and hidden rather than replaced, so
        // after switching to tab 5 page 0 is still added but hidden.
        assertEquals(6, main.binding.tabBar.getChildCount());
        assertEquals("首页", ((TextView) main.binding.tabBar.getChildAt(0)).getText().toString());
        assertEquals("我的", ((TextView) main.binding.tabBar.getChildAt(5)).getText().toString());
        assertTrue(main.pages.get(0) instanceof HomeFragment);
        assertTrue(main.pages.get(0).isAdded() && !main.pages.get(0).isHidden());

        main.binding.tabBar.getChildAt(5).performClick();
        assertTrue(main.pages.get(5) instanceof MineFragment);
        assertTrue(main.pages.get(5).isAdded() && !main.pages.get(5).isHidden());
        assertTrue(main.pages.get(0).isHidden());
    }

    @Test
    public void firstLaunchHandsOverToTheSexPicker() throws Exception {
        launch();
        idleFor(600);

        // Without the age flag the launch goes to onboarding.
        nextIntent(SelectorSexActivity.class);
    }

    @Test
    public void aLaterLaunchOpensTheNextSplashAdAndItsScreenGoesOnToTheMainScreen() throws Exception {
        AccountUtils.setAgeSelected(1);
        AccountUtils.setSplashShown(1);
        launch();
        idle();

        // The rotation takes the entry after the last shown (index 0): the second, a GDT ad.
        AdInfoDetailEntry ad = (AdInfoDetailEntry) nextIntent(SplashGDTActivity.class).getSerializableExtra("adInfoDetailEntry");
        assertEquals(2, ad.getAd_source_id());

        // Once the permission request is answered, the ad SDK's stand-in delivers nothing, so the
        // ad screen goes on to the main screen.
        SplashGDTActivity adScreen = Robolectric.buildActivity(SplashGDTActivity.class,
                new android.content.Intent().putExtra("adInfoDetailEntry", ad)).setup().get();
        adScreen.onRequestPermissionsResult(1, new String[0], new int[0]);
        idleFor(4000);
        assertTrue(adScreen.isFinishing());
        nextIntent(MainActivity.class);
    }

    @Test
    public void aLaterLaunchWithEverySplashAdUsedUpTodayGoesToTheMainScreen() throws Exception {
        AccountUtils.setAgeSelected(1);
        AccountUtils.setSplashShown(1);
        for (int i = 0; i < 3; i++) {
            // Three Wx shows, plus Td and Third counts of 3, leave every splash source used up for
            // the day, so no ad screen is started.
            AdNumShowDao.getInstance().updateSplashWxNum();
        }
        AdNumShowDao.getInstance().updateSplashTdNum(3);
        AdNumShowDao.getInstance().updateSplashThirdNum(3);
        launch();
        idle();

        nextIntent(MainActivity.class);
    }

    @Test
    public void aRecreatedMainScreenShowsOnlyOnePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.tabBar.getChildAt(5).performClick();
        // The fragments are restored on recreation; counting the visible children of the container
        // shows that only one page is shown, not both the mine page and the home page.
        controller.recreate();
        idle();

        ViewGroup container = controller.get().findViewById(R.id.container);
        int shown = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            shown += container.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void anUnreachableServerStillLeadsToTheMainScreenAfterOneSecond() throws Exception {
        AccountUtils.setAgeSelected(1);
        server.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(60);
        // The real-time sleep lets the failing request end off the main thread. 60 + 900 = 960 of
        // idle starts nothing, and 200 more (1160) starts MainActivity, which brackets the
        // one-second fallback.
        Thread.sleep(500);
        idle();
        idleFor(900);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idleFor(200);

        nextIntent(MainActivity.class);
    }

    @Test
    public void aNewDayResetsTheDailyCountersAndAnOldInstallIsMarked() throws Exception {
        // Seeds a last_date far in the past, non-zero daily counters and an install_time eight
        // days ago.
        account().edit().putString("last_date", "2000-01-01").putInt("launch_count", 5).putInt("daily_count", 3)
                .putInt("video_count", 4).putLong("stay_time", 90L)
                .putLong("install_time", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).apply();

        Robolectric.buildActivity(SplashActivity.class).setup();

        // Building the splash without idling is enough, because these updates happen during setup:
        // launch_count, daily_count, video_count and stay_time go to 0 and today is stored.
        // week_new_flag becomes 1 for the eight-day-old install, and stays 0 for the fresh install
        // in the next test.
        assertEquals(DateUtils.getToday(), AccountUtils.getLastDate());
        assertEquals(0, account().getInt("launch_count", -1));
        assertEquals(0, account().getInt("daily_count", -1));
        assertEquals(0, account().getInt("video_count", -1));
        assertEquals(0L, account().getLong("stay_time", -1L));
        assertEquals(1, account().getInt("week_new_flag", -1));
    }

    @Test
    public void theSameDayKeepsTheCounters() throws Exception {
        account().edit().putString("last_date", DateUtils.getToday()).putInt("launch_count", 5)
                .putLong("install_time", System.currentTimeMillis()).apply();

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(5, account().getInt("launch_count", -1));
        assertEquals(0, account().getInt("week_new_flag", -1));
    }

    @Test
    public void anInviteCodeOnTheClipboardIsKeptAndSentWithTheGuestAccount() throws Exception {
        // The code is the text between #invited# and #@#. The whole clip stays in clipStr, and the
        // guest account created afterwards records invited_by_user 1.
        clipboard("快来看 #invited#INV0001#@# 免费影视");
        launch();
        waitUntil(() -> !AccountUtils.getToken().isEmpty());

        assertEquals("INV0001", inviteCode());
        assertEquals("快来看 #invited#INV0001#@# 免费影视", AppApplication.clipStr);
        JsonObject guest = server.getStore().users().get(1);
        assertEquals(1, guest.get("invited_by_user").getAsInt());
    }

    /**
     * A clip without the markers overwrites the stored code with the empty string, not null.
     */
    @Test
    public void clipboardTextWithoutAnInviteCodeClearsTheCode() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(InviteCodeUtils.PREFS, Context.MODE_PRIVATE)
                .edit().putString(InviteCodeUtils.KEY, "OLD").apply();
        clipboard("just some text");
        launch();

        assertEquals("", inviteCode());
    }

    @Test
    public void anEmulatorClosesTheSplashBeforeAnythingIsCounted() {
        // With this emulator-style fingerprint the splash finishes without writing
        // last_launch_time or starting anything, even after 5000 of idle.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(5000);

        assertTrue(splash.isFinishing());
        assertFalse(account().contains("last_launch_time"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSplashThatIsNotTheTaskRootClosesAtOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The task-root flag is set before setup because the splash closes during creation;
        // finishing is checked right after setup.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();

        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backFromTheBackgroundTheMainScreenShowsASplashAd() throws Exception {
        AccountUtils.setAgeSelected(1);
        launch();
        idleFor(600);
        // MainActivity is built from the Intent the splash started, so it carries whatever the
        // splash passed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextIntent(MainActivity.class)).setup();

        // Stopping alone starts nothing; coming back through restart, start and resume starts
        // SplashGDTActivity with the boolean extra flag set to true.
        controller.pause().stop();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.restart().start().resume();

        assertTrue(nextIntent(SplashGDTActivity.class).getBooleanExtra("flag", false));
    }

    @Test
    public void aCopiedShareCodeOffersItsVideo() throws Exception {
        // clipStr is set directly. The #vod# code makes the main screen show a popup whose submit
        // view opens VideoPlayDetailActivity with id 3 and clears clipStr, while the main screen
        // stays open.
        AppApplication.clipStr = "看看这个 #vod#K7Q2#";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(com.huli.hlfilms.R.id.tv_feedback_submit).performClick();
        assertEquals(3, nextIntent(com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity.class).getIntExtra("id", 0));
        assertNull(AppApplication.clipStr);
        assertFalse(main.isFinishing());
    }

    private static void clipboard(String text) {
        ClipboardManager manager = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Returns null when no code was ever stored, unlike the empty string written when a clip has
     * no code.
     */
    private static String inviteCode() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(InviteCodeUtils.PREFS, Context.MODE_PRIVATE)
                .getString(InviteCodeUtils.KEY, null);
    }
}
