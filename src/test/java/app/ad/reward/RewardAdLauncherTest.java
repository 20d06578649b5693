/*
 * Drives RewardAdLauncher's rewarded-video calls, with the two ad SDKs' test hooks deciding
 * whether an ad is delivered. Each test starts from freshAppState on a plain Activity whose root
 * holds views with the player's two ad-button ids. RxBus result, close and retry events are
 * gathered into lists that the assertions read after idle(). tearDown clears the subscriptions and
 * turns delivery off in both hooks, so no setting carries over to the next test.
 */
package app.ad.reward;

import static app.ads.support.AdsTestSupport.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.freshAppState;
import static support.TestSupport.idle;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.gdt.GdtRewardAdLoader;
import app.ads.toutiao.AdCloseCallback;
import app.core.main.event.RewardCloseEvent;
import app.core.main.event.RewardResultEvent;
import app.core.main.event.RewardRetryEvent;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bytedance.sdk.openadsdk.TTAdTestHook;
import com.huli.hlfilms.R;
import com.qq.e.ads.GdtAdTestHook;
import com.telvovex.p2p.data.local.AdNumShowDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The rewarded-video flows of RewardAdLauncher driven directly, on a host activity that holds the
 * player's ad buttons: the pre-roll (failure and error-code switch-off, reward on close) and the
 * urge reward bound to a view.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdLauncherTest {
    /**
     * Holds the three bus subscriptions so tearDown can drop them together; the default bus
     * outlives each test instance.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final List<RewardResultEvent> results = new ArrayList<>();
    private final List<RewardCloseEvent> closes = new ArrayList<>();
    private final List<RewardRetryEvent> retries = new ArrayList<>();
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        freshAppState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        // Bare views carrying the player's ad-button ids; the forced pre-roll test finds and
        // clicks the first one.
        for (int id : new int[]{R.id.iv_ad_click_player, R.id.iv_ad_share_click_player}) {
            View button = new View(activity);
            button.setId(id);
            root.addView(button);
        }
        activity.setContentView(root);
        idle();
        subscriptions.add(RxBus.getDefault().toObservable(RewardResultEvent.class).subscribe(results::add));
        subscriptions.add(RxBus.getDefault().toObservable(RewardCloseEvent.class).subscribe(closes::add));
        subscriptions.add(RxBus.getDefault().toObservable(RewardRetryEvent.class).subscribe(retries::add));
    }

    @After
    public void tearDown() {
        subscriptions.clear();
        TTAdTestHook.setDeliver(false);
        GdtAdTestHook.setDeliver(false);
    }

    /**
     * Gives a fresh player for each launch, bound to the host activity.
     */
    private VideoPlayerView player() {
        return new VideoPlayerView(activity);
    }

    @Test
    public void failedPreRollPostsFailureAndSwitchesTheSourceOffWhenItsCodeIsListed() {
        // Delivery is off and the error list holds 40020 plus the hook's no-ad code. The failed
        // load therefore posts one unsuccessful, inactive result, switches source 2 off in
        // AdNumShowDao and adds no play-ad count.
        RewardAdLauncher.playGdtRewardVideo(false, new GdtRewardAdLoader(activity, "9042"),
                entry(2, "9042", 5, "40020," + GdtAdTestHook.NO_AD_CODE), activity, player(), 7, 1, root, new Handler(), 0);
        idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        assertFalse(results.get(0).isActive);
        assertTrue(AdNumShowDao.getInstance().getAdStatus(2));
        assertEquals(0, AccountUtils.getPlayAdCount());
    }

    @Test
    public void failedPreRollWithAnUnlistedCodeKeepsTheSourceOn() {
        // Here the list holds only 40020; the failure still posts an unsuccessful result, but
        // source 1 keeps its status.
        RewardAdLauncher.playCsjRewardVideo(true, new AdCloseCallback("9041"), entry(1, "9041", 5, "40020"),
                activity, player(), 7, 1, root, new Handler(), 0);
        idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        assertFalse(AdNumShowDao.getInstance().getAdStatus(1));
    }

    @Test
    public void watchedForcedPreRollRewardsOnClose() {
        // With delivery on, the ad is shown instead of failing, so no result is posted before it
        // is closed.
        TTAdTestHook.setDeliver(true);
        RewardAdLauncher.playCsjRewardVideo(false, new AdCloseCallback("9041"), entry(1, "9041", 5, ""),
                activity, player(), 7, 1, root, new Handler(), 0);
        idle();
        assertTrue(results.isEmpty());

        // Clicking the iv_ad_click_player view closes the shown ad. That single close yields one
        // close event, one successful result, a play-ad count of 1, and a count of 1 under the 7
        // passed as the launch's sixth argument.
        activity.findViewById(R.id.iv_ad_click_player).performClick();
        idle();

        assertEquals(1, closes.size());
        assertEquals(1, results.size());
        assertTrue(results.get(0).success);
        assertEquals(1, AccountUtils.getPlayAdCount());
        assertEquals(1, AdNumShowDao.getInstance().getNum(7));
    }

    @Test
    public void urgeRewardWatchedOnClickNotifiesARetryOfItsType() {
        GdtAdTestHook.setDeliver(true);
        // The urge reward is bound to a new view rather than to the preset buttons; the 5 passed
        // to bindGdtRewardClick comes back as the retry's type.
        View button = new View(activity);
        root.addView(button);
        RewardAdLauncher.bindGdtRewardClick(null, new GdtRewardAdLoader(activity, "9016"), entry(2, "9016", 2, ""),
                activity, button, new Handler(), 5, 0);
        idle();

        button.performClick();
        idle();

        assertEquals(1, retries.size());
        assertEquals(5, retries.get(0).type);
        assertEquals(1, AdNumShowDao.getInstance().getNum(16));
    }
}
