/*
 * Robolectric tests drive VideoPlayDetailActivity through casting to a TV against a local
 * ApiServer, reading LelinkSourceSDK's recorded call list, play state and position to check each
 * step. Each test first sets the active network type with network, registers a device, opens the
 * page, then reaches the device dialog through picker (the more button, then the cast item) and
 * taps a device row. The page controller field is shared with tearDown, which closes the page only
 * while it is still alive and always stops the server.
 */
package com.telvovex.p2p.ui.home.videodetail;

import static com.telvovex.p2p.ui.home.videodetail.support.DetailTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.huli.hlfilms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import apiserver.ApiServer;

/** Casting the episode to a TV: finding devices, playing there, pause / resume / seek / stop, leaving while casting. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailCastTest {
    /**
     * Returned by freshApp in every setUp and stopped in tearDown, so each test starts with its
     * own server.
     */
    private ApiServer server;
    /**
     * Assigned by each test when it opens the page; it stays null if a test fails before that,
     * which tearDown checks for.
     */
    private ActivityController<VideoPlayDetailActivity> page;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
    }

    @After
    public void tearDown() {
        // Skips a page already destroyed, so the lifecycle calls aren't run again on a dead
        // activity.
        if (page != null && !page.get().isDestroyed()) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Makes ConnectivityManager report a connected active network of the given type; tests call it
     * before opening the page so the cast flow sees that network.
     */
    private static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Opens the device dialog the way a user does, asserts that it shows and returns its decor
     * view, from which callers look up the device list and the empty view.
     */
    private static View picker(VideoPlayDetailActivity activity) {
        tap(activity.findViewById(R.id.iv_video_more));
        tap(activity.morePopup.getContentView().findViewById(R.id.tv_more_cast));
        assertTrue(activity.lelinkDeviceDialog.isShowing());
        return activity.lelinkDeviceDialog.getWindow().getDecorView();
    }

    /** On Wi-Fi with a TV about, opens the video's page and casts it to the TV from the picker. */
    private VideoPlayDetailActivity castToTheTv(int id) {
        network(ConnectivityManager.TYPE_WIFI);
        LelinkSourceSDK.registerDevice(new LelinkServiceInfo("tv1", "客厅电视", "192.0.2.10"));
        page = open(id);
        VideoPlayDetailActivity activity = page.get();
        ViewGroup list = picker(activity).findViewById(R.id.rv_list);
        // Devices reach the list asynchronously, so this polls until the one registered TV has a
        // row; tapping earlier would find no child.
        waitUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.textview));
        return activity;
    }

    @Test
    public void onMobileDataThePickerIsEmptyAndADeviceAsksForTheSameWifi() {
        // With mobile data active the picker first shows its empty view; a device registered
        // afterwards still gets a row once the looper idles.
        network(ConnectivityManager.TYPE_MOBILE);
        page = open(5);
        View dialog = picker(page.get());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llEmpty).getVisibility());
        LelinkSourceSDK.registerDevice(new LelinkServiceInfo("tv1", "客厅电视", "192.0.2.10"));
        idle();
        ViewGroup list = dialog.findViewById(R.id.rv_list);
        waitUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.textview));
        // Tapping the device only shows the same-Wi-Fi toast, and no entry in the SDK's call list
        // contains "play".
        assertEquals("请确定设备和电视处于同一WIFI下", ShadowToast.getTextOfLatestToast());
        assertFalse(LelinkSourceSDK.getInstance().getCalls().toString().contains("play"));
    }

    @Test
    public void castsTheEpisodeControlsItAndLeavingAsksFirst() {
        VideoPlayDetailActivity activity = castToTheTv(5);
        LelinkSourceSDK tv = LelinkSourceSDK.getInstance();
        // The exact order is browse, connect to the named TV, then play the first episode's URL of
        // video 5.
        assertEquals(Arrays.asList("browse", "connect 客厅电视", "play http://127.0.0.1/vod/5/1.m3u8"), tv.getCalls());
        idle();
        assertTrue(activity.binding.videoPlayer.getLelinkVisibilty());
        // While casting, the cast overlay shows and the local player is not playing.
        assertFalse(activity.videoController.isPlaying());
        assertEquals("投屏中", ((TextView) activity.findViewById(R.id.tv_lelink_status)).getText().toString());
        assertEquals("客厅电视", ((TextView) activity.findViewById(R.id.tv_lelink_name)).getText().toString());

        // le_pause toggles the TV: the first tap pauses it and the second resumes it.
        tap(activity.findViewById(R.id.le_pause));
        assertFalse(tv.isPlaying());
        tap(activity.findViewById(R.id.le_pause));
        assertTrue(tv.isPlaying());
        SeekBar progress = activity.findViewById(R.id.le_progress);
        progress.setProgress(30);
        // setProgress alone does not trigger a seek, so the stop-tracking callback is called
        // directly as a finished drag would; progress 30 becomes TV position 30 and the label
        // "00:30", so the bar counts seconds.
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        idle();
        assertEquals(30, tv.getPosition());
        assertEquals("00:30", ((TextView) activity.findViewById(R.id.le_position)).getText().toString());

        // Back while casting asks first; confirming stops the TV and closes the page.
        activity.onBackPressed();
        // Back while casting does not finish right away; the exit dialog must be confirmed first.
        assertTrue(activity.outDialog.isShowing());
        tap(activity.outDialog.findViewById(R.id.tv_sure));
        assertTrue(tv.getCalls().contains("stop"));
        assertTrue(tv.getCalls().contains("disconnect 客厅电视"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stoppingTheCastResumesLocalPlayback() {
        VideoPlayDetailActivity activity = castToTheTv(10);
        // Closing the cast hides the overlay, restarts the local player and disconnects from the
        // TV.
        tap(activity.findViewById(R.id.ll_lelink_close));
        assertFalse(activity.binding.videoPlayer.getLelinkVisibilty());
        assertTrue(activity.videoController.isPlaying());
        assertTrue(LelinkSourceSDK.getInstance().getCalls().contains("disconnect 客厅电视"));
    }
}
