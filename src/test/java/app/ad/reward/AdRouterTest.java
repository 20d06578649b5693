package app.ad.reward;

import static app.ads.support.AdsTestSupport.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static support.TestSupport.freshAppState;
import static support.TestSupport.idle;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdTestHook;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.widgets.BannerView.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AdRouter's rotation (the entry after the one shown last, wrapping to the first) and caps (an
 * entry with num > 0 is skipped once its source's counter reaches num), on the banner and feed slots.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRouterTest {
    private Activity activity;
    private final ArrayList<Banner> banners = new ArrayList<>();
    // CSJ without a cap, GDT capped at 2, MQ capped at 1.
    private final List<AdInfoDetailEntry> entries = Arrays.asList(
            entry(1, "9301", 0, ""), entry(2, "9302", 2, ""), entry(4, "9304", 1, ""));

    @Before
    public void setUp() {
        freshAppState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TTAdTestHook.setDeliver(false);
    }

    @Test
    public void bannerRotationTakesTheEntryAfterTheLastShownAndCountsTheShow() {
        AdRouter.showBannerAd(activity, banners, entries);

        assertEquals(1, banners.size());
        assertNotNull(banners.get(0).tdAd);
        assertEquals(1, AdNumShowDao.getInstance().getNum(22));
        assertEquals(1, AdNumShowDao.getInstance().getNum(4));

        AdRouter.showBannerAd(activity, banners, entries);
        assertNotNull(banners.get(1).mqAd);
        assertEquals(2, AdNumShowDao.getInstance().getNum(22));

        AdRouter.showBannerAd(activity, banners, entries);
        assertNotNull(banners.get(2).csjAd);
        assertEquals(0, AdNumShowDao.getInstance().getNum(22));
    }

    @Test
    public void cappedEntriesAreSkippedWrappingToTheFirst() {
        AdNumShowDao.getInstance().updateRotationTdNum(2);
        AdNumShowDao.getInstance().updateRotationTd1Num(1);

        AdRouter.showBannerAd(activity, banners, entries);

        assertEquals(1, banners.size());
        assertNotNull(banners.get(0).csjAd);
        assertNull(banners.get(0).tdAd);
        assertEquals(0, AdNumShowDao.getInstance().getNum(22));
        assertEquals(1, AdNumShowDao.getInstance().getNum(3));
    }

    @Test
    public void feedCountsTheShowEvenWhenTheLoadFailsAndShowsADeliveredAd() {
        LinearLayout container = new LinearLayout(activity);
        List<AdInfoDetailEntry> feed = Arrays.asList(entry(2, "9402", 1, ""), entry(1, "9401", 1, ""));
        AdNumShowDao.getInstance().updateSearchIndex(1);

        AdRouter.showFeedAd(activity, feed, null, null, container);
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(1, AdNumShowDao.getInstance().getNum(18));
        assertEquals(0, AdNumShowDao.getInstance().getNum(27));

        TTAdTestHook.setDeliver(true);
        AdRouter.showFeedAd(activity, feed, null, null, container);
        idle();
        assertEquals(1, AdNumShowDao.getInstance().getNum(17));
        assertEquals(1, AdNumShowDao.getInstance().getNum(27));
        assertEquals(1, container.getChildCount());
    }
}
