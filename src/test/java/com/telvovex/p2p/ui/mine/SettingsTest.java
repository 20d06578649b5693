/*
 * Drives SettingActivity under Robolectric against the ServerTest server. Each test builds a new
 * screen, taps labels through the click helper and answers dialogs through the latest shown
 * dialog. Results are read from toasts, the login status in AccountUtils, the view model and
 * started intents. The shadow clock is moved between repeated taps, and the server's stored
 * settings are edited in place to change what the update check returns.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.findText;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ad.reward.AccountUtils;
import app.core.base.event.UserLogoutEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import support.TestSupport.ServerTest;

/** Settings: version and cache, clearing the cache, logging out, push state, update check, agreements, stats. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {

    /**
     * Idles after setup so start-up work, such as the version line and the cache size, has shown
     * before a test reads it.
     */
    private static SettingActivity open() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return settings;
    }

    /** The shown dialog's view with that text. */
    private static void clickInDialog(String text) {
        // Only the most recent dialog is searched, so each call must follow the tap that opened
        // it; with no dialog shown, getLatestDialog gives null and this call fails.
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(content, text);
    }

    @Test
    public void clearCacheAsksThenClearsAndRereadsTheSize() throws Exception {
        // A 2048-byte file is put in the cache directory before the screen opens, so the size it
        // reads is 2048 bytes, shown as 2.00KB (2048 / 1024 = 2.00).
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = open();
        View root = settings.binding.getRoot();
        assertNotNull(findText(root, "当前版本 1.0.0"));
        assertNotNull(findText(root, "2.00KB"));

        click(root, "清除缓存");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog("确定");
        idle();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The size is read again after clearing and shows 0B rather than the start-up value.
        assertNotNull(findText(root, "0B"));
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndTellsTheApp() throws Exception {
        login("viewer02");
        List<Object> events = new ArrayList<>();
        // The subscription is made before the screen opens so the logout event lands in the list.
        RxBus.getDefault().toObservable(UserLogoutEvent.class).subscribe(events::add);
        SettingActivity settings = open();

        click(settings.binding.getRoot(), "退出登录");
        // Cancel leaves the login status at 1. Only the confirmed second round sets it to 0, posts
        // exactly one UserLogoutEvent and switches push off in the view model.
        clickInDialog("取消");
        idle();
        assertEquals(1, AccountUtils.getLoginStatus());

        click(settings.binding.getRoot(), "退出登录");
        clickInDialog("确定");
        idle();
        assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AccountUtils.getLoginStatus());
        assertEquals(1, events.size());
        assertFalse(settings.viewModel.pushEnabled.get());
    }

    @Test
    public void pushSwitchFollowsTheSystemAndTheStoredState() {
        AccountUtils.setPushEnabled(true);
        assertEquals("check", open().checkImage.getTag());

        // Once the system turns notifications off, a newly opened screen shows unCheck and the
        // stored flag is cleared too, so the system state wins over the stored one.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        assertEquals("unCheck", open().checkImage.getTag());
        assertFalse(AccountUtils.isPushEnabled());
    }

    @Test
    public void checkForUpdateSaysLatestOrOffersTheNewVersion() throws Exception {
        // The server's current version is the installed one: no offer.
        SettingActivity settings = open();
        click(settings.binding.getRoot(), "检查更新");
        // The check goes to the server, so the test waits for the toast instead of reading it at
        // once.
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the server's stored app_version to 99.0.0 makes the next check find a newer
        // version.
        server.getStore().data.getAsJsonObject("settings").addProperty("app_version", "99.0.0");
        // The clock moves 2 seconds on so the second tap on the same button is not close in time
        // to the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(settings.binding.getRoot(), "检查更新");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 99.0.0", shadowOf(dialog).getTitle().toString());
        // The positive button starts a VIEW intent on the download address, which the next lines
        // compare.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/app", open.getDataString());
    }

    @Test
    public void agreementsAndHiddenStats() {
        SettingActivity settings = open();
        View root = settings.binding.getRoot();
        click(root, "用户协议");
        // Both agreement entries open the same activity and differ only by the flag extra: 2 for
        // the user agreement, 1 for the privacy policy.
        assertEquals(2, nextIntent(AgreementActivity.class).getIntExtra("flag", 0));
        click(root, "隐私政策");
        assertEquals(1, nextIntent(AgreementActivity.class).getIntExtra("flag", 0));

        AccountUtils.setDownloadCount(3);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        View version = findText(root, settings.viewModel.versionText.get());
        // Three taps on the version line give no channel toast; the fourth does, and it carries
        // the stored download count of 3. String.valueOf keeps the check from failing on a null
        // when no toast has shown yet.
        for (int i = 0; i < 3; i++) {
            version.performClick();
            idle();
        }
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("渠道号为"));
        version.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("渠道号为"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("下载次数：3"));
    }
}
