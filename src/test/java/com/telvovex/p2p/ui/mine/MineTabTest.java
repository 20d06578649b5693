/*
 * Checks the mine page of the main screen under Robolectric. The helper builds a MainActivity,
 * switches it to page 5 and returns that page as a MineFragment. One test follows the name line
 * from the logged-out label, through a login announced on RxBus, to the account name. The other
 * test taps every entry label and checks which activity each tap starts. Login and the account
 * store come from the ServerTest base and its TestSupport helpers.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static org.junit.Assert.assertEquals;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.view.View;

import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.LoginActivity;
import com.telvovex.p2p.ui.mine.collection.CollectionListActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackRecordActivity;
import com.telvovex.p2p.ui.mine.share.ExtensionShareActivity;
import com.telvovex.p2p.ui.mine.share.ShareActivity;
import com.telvovex.p2p.ui.mine.upload.MyUploadVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.reward.AccountUtils;
import app.common.core.event.LoginSuccessEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import support.TestSupport.ServerTest;

/** The mine tab of the main screen: the account shown, log in, and the entries to the mine screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends ServerTest {

    /**
     * Each call builds a new MainActivity, and idle() lets the tab switch finish before page 5 is
     * read and cast, so the fragment already has its view.
     */
    private static MineFragment openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(5);
        idle();
        return (MineFragment) main.pages.get(5);
    }

    @Test
    public void loggedOutTabOffersLogInAndShowsTheAccountAfterIt() throws Exception {
        MineFragment mine = openMineTab();
        View root = mine.getView();
        assertEquals("登录/注册", mine.binding.nickNameText.getText().toString());
        click(root, "登录/注册");
        nextIntent(LoginActivity.class);

        login("viewer01");
        // The stored nickname is emptied so the name line has to fall back to the account name.
        // The posted LoginSuccessEvent is what the tab reacts to, and the wait allows for that
        // update to land later.
        AccountUtils.setNickname("");
        RxBus.getDefault().post(new LoginSuccessEvent());
        waitUntil(() -> "viewer01".equals(mine.binding.nickNameText.getText().toString()));
        click(root, "viewer01");
        nextIntent(EditMineActivity.class);
    }

    @Test
    public void entriesOpenTheMineScreens() throws Exception {
        View root = openMineTab().getView();
        // Each row pairs a label on the tab with the activity its tap must start; nextIntent
        // consumes that start so the next row checks its own.
        Object[][] entries = {{"我的收藏", CollectionListActivity.class}, {"观看历史", HistoryActivity.class},
                {"我的下载", DownloadActivity.class}, {"意见反馈", FeedbackActivity.class},
                {"反馈记录", FeedbackRecordActivity.class}, {"推广分享", ExtensionShareActivity.class},
                {"分享好友", ShareActivity.class}, {"我的上传", MyUploadVideoActivity.class}, {"设置", SettingActivity.class}};
        for (Object[] entry : entries) {
            click(root, (String) entry[0]);
            nextIntent((Class<?>) entry[1]);
        }
    }
}
