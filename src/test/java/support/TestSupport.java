/*
 * Shared helpers for the app's Robolectric tests. Each test gets a running API replacement and
 * reset process-wide statics through freshApp, usually via ServerTest's before and after hooks.
 * Taps go through tap, which first forgets the tap guard and advances simulated time, then clicks
 * and drains the main looper. waitUntil polls in real time while draining the looper, so results
 * that finish off the main thread can land. login registers an account through the repository and
 * fills AccountUtils. nextIntent and findText read which screens were started and which text is
 * shown.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.DBHelper;
import com.telvovex.p2p.entity.AdInfoEntry;
import com.telvovex.p2p.entity.RegisterEntity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.TestServer;
import app.ad.reward.AccountUtils;
import app.ad.reward.ScoreFormatter;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;

/** Set-up, looper, account and screen helpers of the tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A test class with a fresh app and API replacement (freshApp) for each test, stopped after it. */
    public abstract static class ServerTest {
        /**
         * JUnit makes a new instance for each test method, so this field only ever holds the
         * current test's server.
         */
        protected ApiServer server;

        @Before
        public void startServer() throws IOException {
            server = freshApp();
        }

        @After
        public void stopServer() {
            server.stop();
        }
    }

    /** A fresh app (see freshAppState) talking to a fresh API replacement. */
    public static ApiServer freshApp() throws IOException {
        // The server starts first, so an IOException here leaves the app's statics as the previous
        // test left them.
        ApiServer server = TestServer.start();
        freshAppState();
        return server;
    }

    /** A fresh database, no ads configured, no clipboard text, no cast devices and no last tap; no server. */
    public static void freshAppState() {
        // Set first so the calls below use this test's application object, which Robolectric
        // creates anew for every test.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        // Closing and clearing the shared helper keeps later work from reusing the previous test's
        // open helper.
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
            // The target is null because the field is static. If lastClickTime is renamed,
            // NoSuchFieldException surfaces here wrapped in an AssertionError.
            last.setLong(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // Runs every task already due on the main looper without moving the simulated clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's tasks due within the next millis of (simulated) time. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper (and waits for the API replacement) until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        // This is wall-clock time, not the looper's clock, because the awaited work finishes
        // outside the main looper; sleeping between drains gives it time to arrive.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            // Checked right after each drain, so callbacks posted by finished work have already
            // run when the condition is read.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The latest toast text (null if none) is added as the only hint of what the screen last
        // reported.
        fail("condition not met in time (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Registers the account on the server and stores the session as the register screen does. */
    public static void login(String account) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", "123456");
        // blockingGet waits on this thread for the repository's answer; an error signal is thrown
        // from here instead of arriving as a failed response.
        BaseResponse<RegisterEntity> response = RepositoryProvider.provideRepository().getRegieterUserAndAutoLogin(params).blockingGet();
        // When isOk is false, the server's message becomes the failure text.
        assertTrue(response.getMessage(), response.isOk());
        AccountUtils.setToken(response.getResult().getToken());
        AccountUtils.setUserId(response.getResult().getUser_id());
        AccountUtils.setAccount(account);
        // The nickname is set to the account name.
        AccountUtils.setNickname(account);
        AccountUtils.setUserType(1);
    }

    /**
     * Lets time pass before a tap, as between a user's taps: the app drops fast repeats. Its tap
     * guard keeps the last tap's time across tests while each test's clock starts again, so that
     * time is forgotten here.
     */
    public static void pause() {
        resetTapGuard();
        // Advancing 2000 ms of simulated time also runs any delayed tasks that fall due in that
        // span.
        idleFor(2000);
    }

    /** Taps a view as a user would. */
    public static void tap(View view) {
        // Pausing first keeps this click from being dropped as a repeat. Idling afterwards lets
        // the click's posted work run before the test checks anything.
        pause();
        view.performClick();
        idle();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        // Matches exact characters only (contentEquals, so spans are ignored), and only views that
        // are shown, meaning the view and all its ancestors are visible and attached.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        // Searches depth-first in child order, so the first match in layout order wins; a hidden
        // group is still walked, but its TextViews fail isShown.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity any screen started (or null), in start order. */
    public static Intent nextStartedActivity() {
        // Each call consumes one recorded start, so a second call returns the start after that
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started screen's intent, checked to be of the given class, without opening it. */
    public static Intent nextIntent(Class<?> type) {
        Intent intent = nextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        // Compares the full class name of the intent's component; an intent with no explicit
        // component throws NullPointerException here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
