/*
 * Exercises the upload screens under Robolectric against the ServerTest server. My upload page is
 * checked from its account line, through the bottom sheet and the picker intent, to a file result
 * whose upload is read back from the server's stored records. An uploader's page is opened with
 * id, nickname and head extras. It is then pulled down, pulled up, retried and tapped, with drags
 * built from MotionEvents and with the network and clock changed through shadows.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.findText;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.waitUntil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.telvovex.p2p.ui.mine.upload.MyUploadVideoActivity;
import com.telvovex.p2p.ui.mine.upload.UploadVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import video.app.core.event.VideoUpdateEvent;
import support.TestSupport.ServerTest;

/** Uploads: my upload page with its sheet, and an uploader's videos (refresh, load more, retry, pick). */
@RunWith(RobolectricTestRunner.class)
public class UploadsTest extends ServerTest {

    /**
     * Waits until the server's two videos for uploader id 1 are in, so every test starts from the
     * same list.
     */
    private static UploadVideoActivity openUploader() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadVideoActivity.class)
                .putExtra("id", 1).putExtra("uploadNickName", "光影小站").putExtra("uploadHeadUrl", "http://127.0.0.1/img/head/1.png");
        UploadVideoActivity uploads = Robolectric.buildActivity(UploadVideoActivity.class, intent).setup().get();
        waitUntil(() -> uploads.viewModel.videoItems.size() == 2);
        return uploads;
    }

    /** A finger drag over the view by dy pixels. */
    private static void drag(View view, float dy) {
        // The drag starts at (100, 400) and moves in four equal steps 10 ms apart before lifting
        // at t + 50. For dy = 400 the moves reach 500, 600, 700 and 800. A positive dy pulls the
        // list down, a negative one pulls it up.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        idle();
    }

    @Test
    public void myUploadsShowsTheAccountAndUploadsAPickedVideo() throws Exception {
        login("uploader02");
        MyUploadVideoActivity mine = Robolectric.buildActivity(MyUploadVideoActivity.class).setup().get();
        idle();
        assertNotNull(findText(mine.binding.getRoot(), "uploader02"));
        click(mine.binding.getRoot(), "上传视频");
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        click(sheet.getContentView(), "从相册选择视频");
        assertFalse(sheet.isShowing());
        Intent pick = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        // The picked video goes up through the upload endpoint, and the server's answer shows.
        File video = File.createTempFile("clip", ".mp4");
        // A 4-byte temp file is handed back as the pick, so the server's first upload record must
        // carry that file's name and a size of 4.
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject upload = server.getStore().records("upload").get(0);
        assertEquals(video.getName(), upload.get("file_name").getAsString());
        assertEquals(4, upload.get("size").getAsInt());
    }

    @Test
    public void uploaderVideosRefreshLoadMoreAndPick() throws Exception {
        UploadVideoActivity uploads = openUploader();
        View root = uploads.binding.getRoot();
        assertNotNull(findText(root, "光影小站"));
        assertEquals("律政新人", uploads.viewModel.videoItems.get(0).entry.getVod_name());

        // An item is dropped locally first, so the list can only be back at 2 if the pull-down
        // really reloads from the server.
        uploads.viewModel.videoItems.remove(1);
        drag(uploads.binding.refreshLayout, 400);
        waitUntil(() -> uploads.viewModel.videoItems.size() == 2);
        // Scrolling to the last row lets the upward drag trigger load more. The page counter
        // reaches 3 while the list stays at 2, so that page added no rows.
        uploads.binding.recyclerView.scrollToPosition(1);
        idle();
        drag(uploads.binding.refreshLayout, -400);
        waitUntil(() -> uploads.viewModel.pageNum == 3);
        assertEquals(2, uploads.viewModel.videoItems.size());

        List<VideoUpdateEvent> events = new ArrayList<>();
        // Tapping row 1 posts one VideoUpdateEvent carrying that row's video id, then finishes the
        // activity.
        RxBus.getDefault().toObservable(VideoUpdateEvent.class).subscribe(events::add);
        row(uploads.binding.recyclerView, 1).performClick();
        assertEquals(1, events.size());
        assertEquals(uploads.viewModel.videoItems.get(1).entry.getId(), events.get(0).getId());
        assertTrue(uploads.isFinishing());
    }

    @Test
    public void retryIsBlockedOfflineAndWhenTappedTooFast() throws Exception {
        UploadVideoActivity uploads = openUploader();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the error view forced on, retry only shows the network toast
        // and the error stays.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        uploads.viewModel.showError.set(true);
        idle();
        click(uploads.binding.getRoot(), "重新加载");
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(uploads.viewModel.showError.get());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Back on Wi-Fi and 2 seconds later, retry hides the error and loads until the loading
        // flag drops.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(uploads.binding.getRoot(), "重新加载");
        assertFalse(uploads.viewModel.showError.get());
        waitUntil(() -> !uploads.viewModel.showLoading.get());

        uploads.viewModel.showError.set(true);
        idle();
        // This tap comes without moving the clock, so it is too soon after the last retry and the
        // error view stays.
        click(uploads.binding.getRoot(), "重新加载");
        assertTrue(uploads.viewModel.showError.get());
    }
}
