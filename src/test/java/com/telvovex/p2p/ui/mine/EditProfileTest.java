/*
 * Checks profile editing end to end: each test gets an in-process ApiServer from freshApp, logs in
 * as viewer03, and drives EditMineActivity through its popup menus. Results are checked in two
 * places: the activity's view model, and the stored user record that user() reads back from the
 * server store. Robolectric does not launch follow-on screens, so each test builds the next
 * activity from the captured intent, or hands a result back with receiveResult. Only then does the
 * flow continue. open() must finish before any form interaction, and popup() must be called right
 * after the click that shows the popup wanted.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshApp;
import static support.TestSupport.login;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.telvovex.p2p.ui.mine.feedback.TakePhotoSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import apiserver.ApiServer;
import app.ad.reward.AccountUtils;

/** Edit profile: nickname and sex saved to the server, a preset avatar, and a camera picture uploaded. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    /**
     * Each test gets its own server in setUp, and tearDown stops it, so stored users and records
     * never carry over between tests.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        login("viewer03");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans every stored user for the viewer03 account. A missing account throws AssertionError
     * instead of returning null, so the test fails at this lookup rather than with a later
     * NullPointerException.
     */
    private JsonObject user() {
        for (JsonObject user : server.getStore().users()) {
            if (user.has("account") && "viewer03".equals(user.get("account").getAsString())) {
                return user;
            }
        }
        throw new AssertionError("no account");
    }

    private static EditMineActivity open() throws InterruptedException {
        EditMineActivity edit = Robolectric.buildActivity(EditMineActivity.class).setup().get();
        // The account label is filled in only after the profile loads from the server, so waiting
        // for its exact text ensures the form holds server data before the test edits it.
        waitUntil(() -> "账号：viewer03".equals(edit.viewModel.account.get()));
        return edit;
    }

    private static PopupWindow popup() {
        // Robolectric keeps only the most recently shown popup here, so the result depends on
        // which click came just before.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void nicknameAndSexAreSaved() throws Exception {
        EditMineActivity edit = open();
        edit.binding.nickNameEdit.setText("影迷小王");
        // The sex row is found by its current value "保密"; clicking it opens a popup, and choosing
        // "女" there updates viewModel.sex at once.
        click(edit.binding.getRoot(), "保密");
        click(popup().getContentView(), "女");
        assertEquals("女", edit.viewModel.sex.get());

        click(edit.binding.getRoot(), "保存");
        // Saving is asynchronous; the activity finishes only after the server accepts the change,
        // so the stored record is read after that point.
        waitUntil(edit::isFinishing);
        assertEquals("影迷小王", user().get("nickname").getAsString());
        // The server keeps sex as a number, and the choice "女" must arrive as 2.
        assertEquals(2, user().get("sex").getAsInt());
        // Saving also refreshes the locally cached nickname that AccountUtils returns.
        assertEquals("影迷小王", AccountUtils.getNickName());
    }

    @Test
    public void presetAvatarChosenOnItsScreenReachesTheEditScreen() throws Exception {
        EditMineActivity edit = open();
        click(edit.binding.getRoot(), "头像");
        click(popup().getContentView(), "选择头像");
        // nextIntent only captures the started intent; the preset-avatar screen is built from it
        // by hand on the next line.
        Intent intent = nextIntent(UpdateHeadActivity.class);

        UpdateHeadActivity heads = Robolectric.buildActivity(UpdateHeadActivity.class, intent).setup().get();
        // The nine preset heads load asynchronously, so the grid is only clicked once all of them
        // exist.
        waitUntil(() -> heads.viewModel.headItems.size() == 9);
        ((ViewGroup) row(heads.binding.recyclerView, 2)).getChildAt(0).performClick();
        // Clicking the first child of row 2 selects the item at index 2, and saving it yields
        // head/3.png: the image number is the index plus one.
        assertTrue(heads.viewModel.headItems.get(2).selected.get());
        click(heads.binding.getRoot(), "保存");
        assertTrue(heads.isFinishing());
        // Saving on the avatar screen writes the URL into the edit screen's view model while that
        // screen is still open. The URL is built from the test server's port.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/img/head/3.png", edit.viewModel.headUrl.get());

        click(edit.binding.getRoot(), "保存");
        waitUntil(edit::isFinishing);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/img/head/3.png", user().get("head_img").getAsString());
    }

    @Test
    public void cameraPictureIsUploadedAsTheAvatar() throws Exception {
        EditMineActivity edit = open();
        // Camera permission is granted beforehand so the "拍照" choice goes on to start
        // TakePhotoSelectActivity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(edit.binding.getRoot(), "头像");
        click(popup().getContentView(), "拍照");
        Intent take = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoSelectActivity.class.getName(), take.getComponent().getClassName());

        TakePhotoSelectActivity camera = Robolectric.buildActivity(TakePhotoSelectActivity.class, take).setup().get();
        // On setup, TakePhotoSelectActivity itself starts the system image-capture intent, which
        // the test intercepts.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // A capture intent returns its thumbnail as a Bitmap in the "data" extra, so a 4×4 bitmap
        // stands in for the camera's reply.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertTrue(camera.isFinishing());
        Intent picture = shadowOf(camera).getResultIntent();
        // The screen's own result swaps the bitmap for a file path in "data". The file must be
        // non-empty, which shows the picture was written to disk.
        assertTrue(new File(picture.getStringExtra("data")).length() > 0);

        // Handing the path back to the edit screen triggers the upload. headUrl changes to a
        // server "/upload/" URL only after the server responds.
        shadowOf(edit).receiveResult(take, Activity.RESULT_OK, picture);
        waitUntil(() -> edit.viewModel.headUrl.get().contains("/upload/"));
    }
}
