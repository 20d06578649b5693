/*
 * Checks invite and share screens. setUp logs in as inviter01, reads its invite_code from the
 * server store, and registers friend01 and friend02 with that code, so the promotion page shows
 * two people promoted. The tests drive ExtensionShareActivity and its share dialog,
 * ExtensionRecordActivity, and ShareActivity. clipboard() and rows() read back what the UI wrote.
 * WeChat shares call wechatInstalled first, and the component it returns is the one the sent
 * intent must target.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.wechatInstalled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.findText;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvovex.p2p.ui.mine.share.ExtensionRecordActivity;
import com.telvovex.p2p.ui.mine.share.ExtensionShareActivity;
import com.telvovex.p2p.ui.mine.share.ShareActivity;
import com.telvovex.p2p.ui.mine.share.ShareScanActivity;
import com.telvovex.p2p.widgets.dialog.ExtensionShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import app.data.RepositoryProvider;
import app.lib.core.util.WechatShareUtils;

/** Invite and share: the promotion page, the invite records, and the app share page. */
@RunWith(RobolectricTestRunner.class)
public class InviteShareTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        login("inviter01");
        // code stays null if no inviter01 account is found, and the invitees are then registered
        // without a valid invite code.
        String code = null;
        for (JsonObject user : server.getStore().users()) {
            if (user.has("account") && "inviter01".equals(user.get("account").getAsString())) {
                code = user.get("invite_code").getAsString();
            }
        }
        for (String invitee : new String[]{"friend01", "friend02"}) {
            Map<String, Object> params = new HashMap<>();
            params.put("account", invitee);
            params.put("password", "123456");
            params.put("invited_by", code);
            assertTrue(RepositoryProvider.provideRepository().getRegieterUserAndAutoLogin(params).blockingGet().isOk());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String clipboard() {
        ClipboardManager manager = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, so this throws unless a copy
        // happened first.
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Joins the tv_name text of every child row, each followed by a newline, so the expected
     * string ends with '\n'.
     */
    private static String rows(LinearLayout container) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < container.getChildCount(); i++) {
            text.append(((TextView) container.getChildAt(i).findViewById(com.huli.hlfilms.R.id.tv_name)).getText()).append('\n');
        }
        return text.toString();
    }

    /**
     * The three reward rows in display order, each ending with the newline that rows() appends.
     */
    private static final String REWARD_ROWS = "每成功推广1人，送2天免广告，可无限叠加~\n累计推广3人，额外送3天免广告~\n累计推广10人，送终身免广告特权~\n";

    @Test
    public void promotionPageShowsRewardsSharesTheLinkAndOpensTheRecords() throws Exception {
        ExtensionShareActivity page = Robolectric.buildActivity(ExtensionShareActivity.class).setup().get();
        // shareEntry is set once the promotion data arrives from the server; everything below
        // depends on it.
        waitUntil(() -> page.shareEntry != null);
        View root = page.binding.getRoot();
        assertNotNull(findText(root, "已推广：2人"));
        assertNotNull(findText(root, "人，送2天免广告"));
        // Only the prefix is checked, because the server generates the rest of the code.
        assertTrue(page.viewModel.inviteCodeText.get().startsWith("我的邀请码：INV"));
        assertEquals(REWARD_ROWS, rows(page.binding.linearLayout));

        click(root, "立即推广");
        // The share sheet is a dialog, so its views are reached through the latest dialog's decor
        // view.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet, "复制链接");
        assertEquals("http://127.0.0.1/app", clipboard());
        // "复制链接" copies the app link and closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(root, "推广记录");
        Intent records = nextIntent(ExtensionRecordActivity.class);
        ExtensionRecordActivity record = Robolectric.buildActivity(ExtensionRecordActivity.class, records).setup().get();
        waitUntil(() -> record.viewModel.invitedItems.size() == 2);
        assertEquals("friend01", record.viewModel.invitedItems.get(0).nicknameText.get());
        // Only the prefix is checked, because the date comes from the moment of registration.
        assertTrue(record.viewModel.invitedItems.get(0).dateText.get().startsWith("注册时间：20"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSheetWaitsForThePosterThenSharesOrSavesIt() throws Exception {
        ExtensionShareActivity page = Robolectric.buildActivity(ExtensionShareActivity.class).setup().get();
        waitUntil(() -> page.shareEntry != null);
        click(page.binding.getRoot(), "立即推广");
        // The dialog is created by the click, but the poster and QR code load asynchronously, so
        // both ready flags are awaited before use.
        ExtensionShareDialog sheet = page.shareDialog;
        waitUntil(() -> sheet.sharePicReady && sheet.qrcodeReady);
        // The sheet is shown again before each choice, as a choice closes it, as the copy-link
        // check shows.
        sheet.show();
        idle();
        click(sheet.getWindow().getDecorView(), "保存图片");
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved picture is the poster, 1080×1920, with the QR code drawn at (122, 1478).
        assertEquals(sheet.qrcodeBitmap.getPixel(0, 0), ExtensionShareDialog.composeShareImage(sheet.sharePicBitmap, sheet.qrcodeBitmap).getPixel(122, 1478));

        // The moments target is made available before sharing, so the share intent can be
        // addressed to MOMENTS_UI.
        wechatInstalled(WechatShareUtils.MOMENTS_UI);
        sheet.show();
        idle();
        click(sheet.getWindow().getDecorView(), "朋友圈");
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WechatShareUtils.MOMENTS_UI, sent.getComponent().getClassName());
        // The poster goes out as a stream extra on the started intent.
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sharePageCopiesTextShowsTheQrCodeAndSharesToWechat() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        waitUntil(() -> share.viewModel.shareContent != null);
        View root = share.binding.getRoot();
        click(root, "复制文字");
        assertEquals("好看的影视都在这里，下载地址：http://127.0.0.1/app", clipboard());

        click(root, "显示二维码");
        Intent scan = nextIntent(ShareScanActivity.class);
        String qrCodeUrl = "http://127.0.0.1:" + server.getPort() + "/img/qrcode.png?text=http%3A%2F%2F127.0.0.1%2Fapp";
        assertEquals(qrCodeUrl, scan.getStringExtra("qrCodeUrl"));
        ShareScanActivity scanPage = Robolectric.buildActivity(ShareScanActivity.class, scan).setup().get();
        // ShareScanActivity keeps the extra unchanged in its qrCodeUrl field.
        assertEquals(qrCodeUrl, scanPage.qrCodeUrl);

        // Sharing to WeChat sends the QR bitmap, so the test waits until it has loaded.
        waitUntil(() -> share.qrBitmap != null);
        ComponentName wechat = wechatInstalled(WechatShareUtils.FRIEND_UI);
        click(root, "微信好友");
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(wechat, sent.getComponent());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // With the bitmap cleared, copying the picture fails with the "地址为空" toast instead of
        // copying anything.
        share.qrBitmap = null;
        click(root, "复制图片");
        assertEquals("地址为空", ShadowToast.getTextOfLatestToast());
    }
}
