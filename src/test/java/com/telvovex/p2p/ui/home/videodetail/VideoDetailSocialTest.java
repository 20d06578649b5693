/*
 * Robolectric tests that drive VideoPlayDetailActivity against a local ApiServer, which setUp
 * starts fresh for each test. Each test seeds data through the app's own repository, opens the
 * page for one video id, acts by tapping views and typing into dialogs, and then waits with
 * waitUntil for the server's stored records or the view model's lists to reach the expected
 * values. Started activities and toasts are read back through Robolectric. tearDown switches GDT
 * ad delivery off, destroys whatever page is still open and stops the server, so no state is
 * carried into the next test.
 */
package com.telvovex.p2p.ui.home.videodetail;

import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.count;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.open;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.prefs;
import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.scrollToEndAndPullUp;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.wechatInstalled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huli.hlfilms.R;
import com.telvovex.p2p.data.local.DownloadDao;
import com.telvovex.p2p.databinding.ActivityVideoPlayDetailBindingImpl;
import com.telvovex.p2p.databinding.ItemSimplarVideoSpecialBinding;
import com.telvovex.p2p.databinding.ItemVideoCommitListBindingImpl;
import com.qq.e.ads.GdtAdTestHook;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.entity.AdInfoEntry;
import com.telvovex.p2p.widgets.dialog.ShareDialog;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.login.LoginActivity;
import com.telvovex.p2p.ui.mine.upload.UploadVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import app.lib.core.util.WechatShareUtils;
import app.popup.AdDownloadPopup;
import app.data.RepositoryProvider;
import app.ui.main.home.video.comment.CommentItemViewModel;
import master.flame.danmaku.ui.widget.DanmakuView;

/** The detail page's social jobs: danmaku, comments, favourite, share, feedback, urge, menus, related pages, download. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailSocialTest {
    /**
     * Started fresh for each test. count and getStore read what the page sent to it.
     */
    private ApiServer server;
    /**
     * Stays null when a test opens no page. A test that opens a second page destroys the first one
     * itself, so tearDown only closes the last.
     */
    private ActivityController<VideoPlayDetailActivity> page;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
    }

    @After
    public void tearDown() {
        // The delivery hook is switched on by the reward test and would otherwise stay on for the
        // tests that follow.
        GdtAdTestHook.setDeliver(false);
        if (page != null) {
            // Steps the activity down its lifecycle in the normal order before the server goes
            // away.
            page.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * blockingGet waits for the request to finish, so the seeded rows exist before the page loads.
     * Any kind other than "barrage" posts a comment.
     */
    private static void post(String kind, Map<String, Object> map) {
        if ("barrage".equals(kind)) {
            RepositoryProvider.provideRepository().requestHomeVideoDetailAddBarrage(map).blockingGet();
        } else {
            RepositoryProvider.provideRepository().requestHomeVideoDetailAddComment(map).blockingGet();
        }
    }

    /**
     * Takes alternating keys and values: map("vod_id", 7, "content", "x") gives {vod_id=7,
     * content=x}. An odd count runs past the array on the last key, a non-String key fails the
     * cast, and a repeated key keeps its later value.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Sets the text directly, without key events, which is enough for the send buttons that read
     * the field.
     */
    private static void type(EditText edit, String text) {
        edit.setText(text);
    }

    /**
     * The index counts the recycler's laid-out children, not list positions. The wait needs index
     * + 1 children before the binding at that index is read.
     */
    private static ItemVideoCommitListBindingImpl commentRow(VideoPlayDetailActivity activity, int index) {
        waitUntil(() -> activity.binding.commentRecycler.getChildCount() > index);
        return DataBindingUtil.getBinding(activity.binding.commentRecycler.getChildAt(index));
    }

    @Test
    public void danmakuLoadsShowsHidesAndSendsInTheUsersColour() {
        login("viewer06");
        post("barrage", map("vod_id", 5, "collection", 1, "content", "前排", "send_time", 12));
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        DanmakuView danmaku = activity.findViewById(R.id.sv_danmaku);
        waitUntil(() -> danmaku.getDanmakus().size() == 1);
        assertEquals("前排", danmaku.getDanmakus().get(0).text);
        // The posted send_time of 12 seconds comes back as 12000 ms.
        assertEquals(12000, danmaku.getDanmakus().get(0).getTime());
        // Loaded danmaku are white even when the logged-in user sent them; only a newly sent one
        // takes the user's colour, as shown near the end of this test.
        assertEquals(Color.WHITE, danmaku.getDanmakus().get(0).textColor);

        // The toggle hides both the danmaku and the entry that opens the send dialog; a second tap
        // brings the danmaku back.
        tap(activity.findViewById(R.id.iv_barrage));
        assertFalse(danmaku.isDanmakuVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_barrage).getVisibility());
        tap(activity.findViewById(R.id.iv_barrage));
        assertTrue(danmaku.isDanmakuVisible());

        // A back press in full screen only leaves full screen: the page and its danmaku stay.
        RuntimeEnvironment.setQualifiers("+land");
        // Applying "+land" puts the player into full screen before the back press.
        page.configurationChange();
        activity.onBackPressed();
        RuntimeEnvironment.setQualifiers("+port");
        page.configurationChange();
        // The back press ended full screen only, so the activity is still alive when the danmaku
        // is sent.
        assertFalse(activity.isFinishing());

        tap(activity.findViewById(R.id.tv_barrage));
        type(activity.barrageDialog.findViewById(R.id.et_content), "好看");
        tap(activity.barrageDialog.findViewById(R.id.tv_send));
        // Exactly one barrage record holds the typed text, so the send went through once.
        waitUntil(() -> count(server, "barrage", "content", "好看") == 1);
        waitUntil(() -> danmaku.getDanmakus().size() == 2);
        // The second danmaku is the one just sent, so it shows in the user's colour.
        assertEquals(Color.parseColor("#2d72ee"), danmaku.getDanmakus().get(1).textColor);
    }

    @Test
    public void commentsPageSortAndWritingNeedsLogin() {
        // No login yet, so writing a comment must send the user to LoginActivity.
        page = open(7);
        VideoPlayDetailActivity activity = page.get();
        tap(((ActivityVideoPlayDetailBindingImpl) activity.binding).mboundView35);
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The page is destroyed before logging in, so the reopened page reads the logged-in state
        // from the start.
        page.pause().stop().destroy();

        login("viewer06");
        post("comment", map("vod_id", 7, "content", "最早的评论"));
        // With the one earlier post this makes 12 comments. A page holds 10, newest first, so
        // "评论11" is at the top and the second page brings the total to 12.
        for (int i = 1; i <= 11; i++) {
            post("comment", map("vod_id", 7, "content", "评论" + i));
        }
        page = open(7);
        VideoPlayDetailActivity second = page.get();
        waitUntil(() -> second.viewModel.commentList.size() == 10);
        // The count text covers all 12 comments, not just the first page.
        assertEquals("(12)", second.viewModel.commentCount.get());
        assertEquals("评论11", commentRow(second, 0).descText.getText().toString());
        // Scrolling to the end loads the next page.
        scrollToEndAndPullUp(second.binding.scrollView, second.binding.refreshLayout);
        waitUntil(() -> second.viewModel.commentList.size() == 12);

        // Most replied first: answer the oldest comment, then pick "最热".
        int oldest = second.viewModel.commentList.get(11).comment.id;
        post("comment", map("vod_id", 7, "content", "回复一下", "pid", oldest));
        // Picking "最热" sets sort 2 and reloads from the first page of 10, led by the only comment
        // that has a reply.
        tap(second.binding.sortAscText);
        waitUntil(() -> second.viewModel.commentList.size() == 10 && second.viewModel.commentList.get(0).comment.id == oldest);
        assertEquals(2, second.viewModel.commentSort);

        // Now logged in, the same entry opens the comment dialog instead of the login page.
        tap(((ActivityVideoPlayDetailBindingImpl) second.binding).mboundView35);
        type(second.commentDialog.findViewById(R.id.et_content), "新写的评论");
        tap(second.commentDialog.findViewById(R.id.tv_send));
        waitUntil(() -> count(server, "comment", "content", "新写的评论") == 1);
    }

    @Test
    public void commentsReplyAnswerDeleteReportAndLike() {
        login("viewer06");
        post("comment", map("vod_id", 7, "content", "第一条"));
        page = open(7);
        VideoPlayDetailActivity activity = page.get();
        waitUntil(() -> activity.viewModel.commentList.size() == 1);
        // Held before replying so that its id can count the replies filed under it.
        CommentItemViewModel comment = activity.viewModel.commentList.get(0);
        // Tapping the text opens the reply / report popup over it; "回复" answers the comment.
        tap(commentRow(activity, 0).descText);
        assertTrue(activity.commentPopup.isShowing());
        tap(activity.commentPopup.getContentView().findViewById(R.id.tv_pop_reply));
        // The reply hint names the author of the comment being answered.
        assertEquals("回复 viewer06", ((EditText) activity.commentDialog.findViewById(R.id.et_content)).getHint().toString());
        type(activity.commentDialog.findViewById(R.id.et_content), "楼上说得对");
        tap(activity.commentDialog.findViewById(R.id.tv_send));
        waitUntil(() -> count(server, "comment", "pid", String.valueOf(comment.comment.id)) == 1);
        // The reply shows as a nested entry of its parent, not as a new top-level comment.
        waitUntil(() -> activity.viewModel.commentList.size() == 1 && activity.viewModel.commentList.get(0).commentList.size() == 1);

        // A long press on the reply answers the reply; the server files it under the same comment.
        ItemVideoCommitListBindingImpl row = commentRow(activity, 0);
        waitUntil(() -> row.commentList.getChildCount() == 1);
        // idle lets the long press open the comment dialog before typing.
        row.commentList.getChildAt(0).performLongClick();
        idle();
        type(activity.commentDialog.findViewById(R.id.et_content), "再回一句");
        tap(activity.commentDialog.findViewById(R.id.tv_send));
        waitUntil(() -> count(server, "comment", "content", "再回一句") == 1);
        // Both the reply and the reply to the reply carry the top comment's id as pid.
        assertEquals(2, count(server, "comment", "pid", String.valueOf(comment.comment.id)));
        waitUntil(() -> activity.viewModel.commentList.size() == 1 && activity.viewModel.commentList.get(0).commentList.size() == 2);

        // The like event marks the comment liked ("已赞").
        waitUntil(() -> activity.viewModel.commentList.size() == 1);
        // A tap on the content area sends the like.
        tap(commentRow(activity, 0).contentLayout);
        assertTrue(activity.viewModel.commentList.get(0).isLiked.get());
        assertEquals(View.VISIBLE, commentRow(activity, 0).contentText.getVisibility());

        // The menu reports, then deletes the user's own comment.
        tap(commentRow(activity, 0).getRoot().findViewById(R.id.rl_filter));
        // Reporting adds one record to the server's report store.
        tap(activity.commentAdapter.filterPopup.getContentView().findViewById(R.id.tv_menu_report));
        waitUntil(() -> server.getStore().records("report").size() == 1);
        tap(commentRow(activity, 0).getRoot().findViewById(R.id.rl_filter));
        tap(activity.commentAdapter.filterPopup.getContentView().findViewById(R.id.tv_menu_delete));
        // Deleting the only comment empties the list, and the page switches to its empty state.
        waitUntil(() -> activity.viewModel.commentList.isEmpty());
        // No comment record with vod_id 7 remains on the server.
        assertEquals(0, count(server, "comment", "vod_id", "7"));
        assertTrue(activity.viewModel.noCommentVisible.get());
    }

    @Test
    public void favouriteNeedsLoginAndIsStoredOnce() {
        // Logged out, the favourite button goes to LoginActivity instead of storing anything.
        page = open(5);
        tap(page.get().binding.ivCollect);
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        page.pause().stop().destroy();

        login("viewer06");
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        tap(activity.binding.ivCollect);
        // One fav_vod record for video 5 and the collected flag set together show the favourite
        // stored.
        waitUntil(() -> count(server, "fav_vod", "vod_id", "5") == 1);
        assertTrue(activity.viewModel.collected.get());
        tap(activity.binding.ivCollect);
        // A second tap does not remove the favourite: it only shows this toast, and the record
        // count stays at 1.
        assertEquals("可在我的页面中取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(server, "fav_vod", "vod_id", "5"));
    }

    @Test
    public void shareSheetAndTheInPlayerSharePromptAfterSixMinutes() {
        login("viewer06");
        // The preference is set before the page opens.
        prefs().edit().putInt("share_switch", 1).apply();
        // Registers a WeChat component and returns it, so the started intents can be checked
        // against it.
        ComponentName wechat = wechatInstalled(WechatShareUtils.FRIEND_UI);
        page = open(4);
        VideoPlayDetailActivity activity = page.get();
        waitUntil(() -> activity.shareData != null);
        // The QR link carries the video id URL-encoded: %3D is "=", so this is vod_id=4.
        assertTrue(activity.shareData.getVod_qrcode().contains("vod_id%3D4"));
        // The share sheet's poster takes the video's picture and its QR code from the server, then goes to WeChat.
        tap(activity.binding.ivShare);
        ShareDialog sheet = activity.shareDialog;
        assertTrue(sheet.isShowing());
        // The poster's picture and QR code load separately, and the sheet waits for both before
        // sharing.
        waitUntil(() -> sheet.posterLoaded && sheet.qrcodeLoaded);
        tap(sheet.findViewById(R.id.ll_wx));
        assertEquals(wechat, nextStartedActivity().getComponent());

        // A shared video plays without an ad; after six minutes the player stops for the share prompt.
        assertTrue(activity.videoController.isPlaying());
        // Seeks to 6 × 60 × 1000 + 1000 = 361000 ms, one second past the six-minute mark.
        activity.videoController.seekTo(6 * 60 * 1000 + 1000);
        idle();
        assertFalse(activity.videoController.isPlaying());
        assertTrue(activity.binding.videoPlayer.getShareStateVisibilty());
        // Showing the prompt records event 50005 once on the server.
        waitUntil(() -> count(server, "action", "event_id", "50005") == 1);
        tap(activity.findViewById(R.id.ll_share_wx));
        assertTrue(activity.shareHelper.isShowing());
        // The share action is recorded with type 2, and the helper popup closes before WeChat
        // opens.
        waitUntil(() -> count(server, "action", "type", "2") == 1 && !activity.shareHelper.isShowing());
        assertEquals(wechat, nextStartedActivity().getComponent());
    }

    @Test
    public void aSharePromptWhoseQrCodeFailsToLoadClosesItsLoadingPopup() {
        login("viewer06");
        prefs().edit().putInt("share_switch", 1).apply();
        page = open(4);
        VideoPlayDetailActivity activity = page.get();
        waitUntil(() -> activity.shareData != null);
        activity.videoController.seekTo(6 * 60 * 1000 + 1000);
        idle();
        // Stopping the server makes the QR code request fail.
        server.stop();
        tap(activity.findViewById(R.id.ll_share_wx));

        // The test passes only if the loading popup closes despite the failure.
        waitUntil(() -> !activity.shareHelper.isShowing());
    }

    @Test
    public void feedbackUrgeInfoAndMoreMenus() {
        login("viewer06");
        // The report's tags are the server's feedback types, asked for by the page itself on a fresh device.
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        tap(activity.binding.ivFeedback);
        View feedback = activity.feedbackPopup.getContentView();
        ViewGroup tags = feedback.findViewById(R.id.rv_list);
        // The five tags come from the server's feedback types, and index 1 is stored as "缺少影片".
        waitUntil(() -> tags.getChildCount() == 5);
        tap(tags.getChildAt(1));
        type(feedback.findViewById(R.id.et_input), "总是卡住");
        tap(feedback.findViewById(R.id.tv_feedback_submit));
        waitUntil(() -> count(server, "feedback", "type", "缺少影片") == 1);

        // The title block opens the info sheet; its "催更" asks first, then urges.
        tap(((ActivityVideoPlayDetailBindingImpl) activity.binding).mboundView4);
        assertTrue(activity.tvPopup.isShowing());
        // The name shown is video 5's title from the server.
        assertEquals("长安旧事", ((TextView) activity.tvPopup.getContentView().findViewById(R.id.tv_name)).getText().toString());
        tap(activity.tvPopup.getContentView().findViewById(R.id.tv_urge));
        // The urge is sent only after the confirmation popup's sure button is tapped.
        tap(activity.updatePopup.getContentView().findViewById(R.id.tv_sure));
        waitUntil(() -> count(server, "urge", "vod_id", "5") == 1);

        // The player's "more" menu runs the page's own actions.
        tap(activity.findViewById(R.id.iv_video_more));
        assertTrue(activity.morePopup.isShowing());
        tap(activity.morePopup.getContentView().findViewById(R.id.tv_more_collect));
        // The menu's collect entry stores the same fav_vod record as the page's favourite button.
        waitUntil(() -> count(server, "fav_vod", "vod_id", "5") == 1);
    }

    @Test
    public void aRelatedVideoOpensItsOwnPage() {
        page = open(6);
        VideoPlayDetailActivity activity = page.get();
        waitUntil(() -> !activity.viewModel.tvComicList.isEmpty());
        int other = activity.viewModel.tvComicList.get(0).entity.getId();
        // Runs the item's command directly instead of tapping its row.
        activity.viewModel.tvComicList.get(0).clickCommand.execute();
        idle();
        Intent video = nextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), video.getComponent().getClassName());
        // The new page receives the related video's own id, not the current one.
        assertEquals(other, video.getIntExtra("id", 0));
    }

    @Test
    public void similarTopicsListTheSpecialsHoldingTheVideoAndOpenOne() {
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        waitUntil(() -> activity.viewModel.varietyList.size() == 2);
        RecyclerView similar = ((ActivityVideoPlayDetailBindingImpl) activity.binding).mboundView27;
        // A RecyclerView creates its children only during layout, so it is measured and laid out
        // at 1080 × 600 before its first child is read.
        similar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        similar.layout(0, 0, 1080, 600);
        assertEquals("高分佳作", ((ItemSimplarVideoSpecialBinding) DataBindingUtil.getBinding(similar.getChildAt(0))).titleText.getText().toString());
        assertEquals("追剧必看", activity.viewModel.varietyList.get(1).entry.getName());
        tap(similar.getChildAt(0));
        Intent topic = nextStartedActivity();
        assertEquals(SpecialDetailNewActivity.class.getName(), topic.getComponent().getClassName());
        // The special page opens with id 201 and flag 1.
        assertEquals(201, topic.getIntExtra("id", 0));
        assertEquals(1, topic.getIntExtra("flag", 0));
    }

    @Test
    public void theUploaderRowNamesTheUploaderAndOpensTheUploads() {
        page = open(6);
        VideoPlayDetailActivity activity = page.get();
        ActivityVideoPlayDetailBindingImpl bound = (ActivityVideoPlayDetailBindingImpl) activity.binding;
        // The uploader's nickname comes from the server's data for video 6.
        assertEquals("光影小站", bound.mboundView11.getText().toString());
        tap(bound.mboundView9);
        Intent uploader = nextStartedActivity();
        assertEquals(UploadVideoActivity.class.getName(), uploader.getComponent().getClassName());
        // The uploads page gets the uploader's id, nickname and avatar path as extras.
        assertEquals(1, uploader.getIntExtra("id", 0));
        assertEquals("光影小站", uploader.getStringExtra("uploadNickName"));
        assertTrue(uploader.getStringExtra("uploadHeadUrl").endsWith("/img/head/1.png"));
    }

    @Test
    public void theEpisodeRowOpensTheEpisodeList() {
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        tap(((ActivityVideoPlayDetailBindingImpl) activity.binding).mboundView19);
        // Tapping the episode row shows the episode list popup.
        assertTrue(activity.episodeListPopup.isShowing());
    }

    @Test
    public void downloadUsesUpTheDownloadCount() {
        login("viewer06");
        // One download left before the page opens.
        prefs().edit().putInt("download_count", 1).apply();
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        tap(activity.binding.ivDownload);
        assertNotNull(activity.dramaPopup);
        ViewGroup cells = activity.dramaPopup.list;
        // The popup lists four episode cells.
        waitUntil(() -> cells.getChildCount() == 4);
        tap(cells.getChildAt(0));
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DownloadDao.getInstance().queryList().size());
        // The first cell queues episode 1's m3u8 address.
        assertEquals("http://127.0.0.1/vod/5/1.m3u8", DownloadDao.getInstance().queryList().get(0).getUrl());
        // The download uses up the only count, leaving 0, and the server records one download for
        // video 5.
        assertEquals(0, prefs().getInt("download_count", -1));
        waitUntil(() -> count(server, "download", "vod_id", "5") == 1);
        tap(cells.getChildAt(1));
        // With no count left the second cell is refused, and the queue still holds a single item.
        assertEquals("下载次数不足，分享好友可获得下载次数", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DownloadDao.getInstance().queryList().size());
    }

    @Test
    public void withNoDownloadsLeftTheRewardPopupEarnsMore() {
        login("viewer06");
        // A single GDT entry for position 4, with delivery still off, so loading its ad fails.
        AppApplication.adInfoEntry = new Gson().fromJson("{\"ad_position_4\":[{\"ad_id\":\"42\",\"ad_source_id\":2,"
                + "\"sdk_ad_id\":\"9042\",\"num\":5,\"error_codes\":\"\",\"new_user_has_ad\":1}]}", AdInfoEntry.class);
        page = open(5);
        VideoPlayDetailActivity activity = page.get();
        tap(activity.binding.ivDownload);
        ViewGroup cells = activity.dramaPopup.list;
        waitUntil(() -> cells.getChildCount() == 4);

        // No ad to be had: the first failure says so, the second grants the reward anyway.
        tap(cells.getChildAt(0));
        assertEquals("视频广告加载失败", ShadowToast.getTextOfLatestToast());
        tap(cells.getChildAt(0));
        // The second failure grants one download anyway, and the third tap spends it on the
        // download.
        assertEquals("已获取1次下载次数", ShadowToast.getTextOfLatestToast());
        tap(cells.getChildAt(0));
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());

        // An ad delivered: watching it from the popup adds the reward, and the download goes on.
        GdtAdTestHook.setDeliver(true);
        // With the count back at 0 and delivery on, the tap opens the reward popup.
        tap(cells.getChildAt(1));
        AdDownloadPopup reward = (AdDownloadPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(reward.isShowing());
        tap(reward.submitButton);
        // Watching the ad through the popup adds one download.
        assertEquals(1, prefs().getInt("download_count", -1));
        tap(cells.getChildAt(1));
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());
        // That reward pays for the second cell, so two downloads are queued.
        assertEquals(2, DownloadDao.getInstance().queryList().size());
    }
}
