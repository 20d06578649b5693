package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.DBHelper;
import com.telvovex.p2p.entity.AdInfoEntry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.TestServer;
import app.ad.reward.ScoreFormatter;
import me.goldze.mvvmhabit.base.BaseApplication;

/** Set-up and looper helpers of the tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A fresh app (see freshAppState) talking to a fresh API replacement. */
    public static ApiServer freshApp() throws IOException {
        ApiServer server = TestServer.start();
        freshAppState();
        return server;
    }

    /** A fresh database, no ads configured, no clipboard text, no cast devices and no last tap; no server. */
    public static void freshAppState() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        if (DBHelper.instance != null) {
            DBHelper.instance.close();
        }
        DBHelper.instance = null;
        AdNumShowDao.getInstance().insertHistory();
        AppApplication.adInfoEntry = new AdInfoEntry();
        AppApplication.clipStr = null;
        LelinkSourceSDK.reset();
        resetTapGuard();
    }

    /**
     * Forgets the last tap of the double-tap guard (a static that outlives a test, while each test's
     * clock starts over).
     */
    public static void resetTapGuard() {
        try {
            Field last = ScoreFormatter.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's tasks due within the next millis of (simulated) time. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper (and waits for the API replacement) until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }
}
