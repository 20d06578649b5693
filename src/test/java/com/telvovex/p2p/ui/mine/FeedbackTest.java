/*
 * Checks the feedback form and the feedback records. open() starts FeedbackActivity with a "flag"
 * extra and an optional "content" extra. The flag decides the prefilled text, the hint and the
 * preselected type, and the test waits until the five feedback types have loaded. The submit test
 * runs validation, the character counter, type choice, picture upload and sending, then reads the
 * stored record back from the server store. Other tests cover the one-time prompt that opens the
 * form with flag 2, and paging through records that include a reply.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import com.google.gson.JsonObject;
import com.telvovex.p2p.databinding.ActivityFeedbackRecordBindingImpl;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;
import com.telvovex.p2p.ui.mine.feedback.FeedbackRecordActivity;
import com.telvovex.p2p.ui.mine.feedback.TakePhotoSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import app.popup.FeedbackOncePopup;
import app.data.RepositoryProvider;

/** Feedback: the texts each opening flag gives, types, counter, picture, submit; and the feedback records. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        login("viewer05");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null content adds no "content" extra at all, so the activity sees the extra as absent.
     */
    private static FeedbackActivity open(int flag, String content) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("flag", flag);
        if (content != null) {
            intent.putExtra("content", content);
        }
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // selectedType() reads from the type items, which arrive asynchronously, so the form is
        // returned only once all five exist.
        waitUntil(() -> feedback.viewModel.typeItems.size() == 5);
        return feedback;
    }

    @Test
    public void flagTextsAndTheTypeTheyChoose() throws Exception {
        // Flag 1 puts the content, two spaces and a request text into the field, and selects
        // "缺少影片".
        FeedbackActivity notFound = open(1, "星际迷航者");
        assertEquals("星际迷航者  影视没找到，帮我找下，谢谢", notFound.binding.contentEdit.getText().toString());
        assertEquals("缺少影片", notFound.viewModel.selectedType());

        // Flag 3 ignores the given content: the field stays empty, shows an account hint, and "其他"
        // is selected.
        FeedbackActivity account = open(3, "星际迷航者");
        assertEquals("", account.binding.contentEdit.getText().toString());
        assertEquals("请输入你的账号，方便我们查找", account.binding.contentEdit.getHint().toString());
        assertEquals("其他", account.viewModel.selectedType());

        // Flag 2 joins the content and its text with a single space, unlike flag 1, and selects
        // "播放问题".
        FeedbackActivity playback = open(2, "城市猎手");
        assertEquals("城市猎手 播放有问题，帮我看下，谢谢", playback.binding.contentEdit.getText().toString());
        assertEquals("播放问题", playback.viewModel.selectedType());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submitWithTypeCounterAndPicture() throws Exception {
        FeedbackActivity feedback = open(0, null);
        View root = feedback.binding.getRoot();
        click(root, "提交");
        // An empty form is rejected with a toast and no request is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        feedback.binding.contentEdit.setText("缓存的视频打不开");
        // idle lets the text listener run. "缓存的视频打不开" is 8 characters, so the counter reads
        // "8/200".
        idle();
        assertEquals("8/200", feedback.viewModel.counterText.get());
        click(root, "功能建议");
        assertEquals("功能建议", feedback.viewModel.selectedType());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The left image slot opens the picture popup; idle lets it appear before its "拍照" option
        // is clicked.
        feedback.binding.ivLeft.performClick();
        idle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照");
        Intent take = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoSelectActivity.class.getName(), take.getComponent().getClassName());
        // From the feedback form, TakePhotoSelectActivity is started with flag 1.
        assertEquals(1, take.getIntExtra("flag", 0));
        // The result carries a file path, so a real file is needed. Native graphics mode lets
        // compress write actual JPEG bytes into it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(feedback).receiveResult(take, Activity.RESULT_OK, new Intent().putExtra("data", picture.getAbsolutePath()));
        // imageSelected turns on as soon as the path arrives. imageUrl gets its "/upload/" URL
        // only after the upload finishes, so that is awaited separately.
        assertTrue(feedback.viewModel.imageSelected.get());
        waitUntil(() -> feedback.viewModel.imageUrl.contains("/upload/"));

        click(root, "提交");
        // A successful submit finishes the activity and shows the thanks toast.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.getStore().records("feedback").get(0);
        assertEquals("功能建议", stored.get("type").getAsString());
        assertEquals("缓存的视频打不开", stored.get("content").getAsString());
        // The stored "img" is exactly the URL the upload returned.
        assertEquals(feedback.viewModel.imageUrl, stored.get("img").getAsString());

        // The finishing activity's views still handle clicks, so the records link is checked in
        // the same test.
        click(root, "反馈记录");
        nextIntent(FeedbackRecordActivity.class);
    }

    @Test
    public void oneTimePromptOpensTheFormWithFlag2() {
        // A bare Activity is enough to host the popup, since the popup only needs a window to
        // attach to.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackOncePopup prompt = new FeedbackOncePopup(host);
        prompt.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        click(prompt.getContentView(), "去反馈");
        // "去反馈" both closes the prompt and opens the form with flag 2.
        assertFalse(prompt.isShowing());
        assertEquals(2, nextIntent(FeedbackActivity.class).getIntExtra("flag", 0));
    }

    @Test
    public void recordsPageByPageWithReplies() throws Exception {
        // Twenty-five feedbacks are sent one at a time; blockingGet keeps their stored order 1 to
        // 25.
        for (int i = 1; i <= 25; i++) {
            Map<String, Object> params = new HashMap<>();
            params.put("type", "其他");
            params.put("content", "反馈" + i);
            assertTrue(RepositoryProvider.provideRepository().getFeedBackSubmit(params).blockingGet().isOk());
        }
        List<JsonObject> stored = server.getStore().records("feedback");
        // The reply goes on the last stored record, "反馈25", which the records list shows first.
        stored.get(stored.size() - 1).addProperty("reply", "已修复");

        FeedbackRecordActivity records = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        // The first page holds 20 feedbacks plus one reply row for the newest, making 21 items.
        waitUntil(() -> records.viewModel.listItems.size() == 21);
        // Each item's text is built as "【type】content", and a reply row follows its feedback as
        // "回复：" plus the reply.
        assertEquals("【其他】反馈25", records.viewModel.listItems.get(0).getItemType());
        assertEquals("回复：已修复", records.viewModel.listItems.get(1).getItemType());
        assertTrue(records.viewModel.showLoadMoreFlag.get());

        View more = ((ActivityFeedbackRecordBindingImpl) records.binding).loadMoreImage;
        assertTrue(more.isShown());
        more.performClick();
        // Loading more adds the remaining 5 feedbacks, making 26 items. The load-more control then
        // hides because no pages remain.
        waitUntil(() -> records.viewModel.listItems.size() == 26);
        assertFalse(records.viewModel.showLoadMoreFlag.get());
        assertFalse(records.viewModel.emptyFlag.get());
    }
}
