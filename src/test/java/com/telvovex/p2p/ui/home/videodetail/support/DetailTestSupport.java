/*
 * Shared helpers for the video detail tests, all working on Robolectric's application: they reach
 * the account preference file, obtain a guest token, open the detail activity, drive a
 * scroll-and-pull gesture on the page, and count records in the test API server's store. guestInit
 * and open both block through waitUntil, so callers get back a token or a page whose video data
 * and play source are already in place. count reads the server's store directly rather than going
 * through the app.
 */
package com.telvovex.p2p.ui.home.videodetail.support;

import static support.TestSupport.idle;
import static support.TestSupport.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.JsonObject;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import apiserver.ApiServer;
import app.ad.reward.AccountUtils;
import app.lib.base.util.ReportUtils;

/** Helpers of the video detail tests: opening the page, the guest account, stored records. */
public final class DetailTestSupport {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private DetailTestSupport() {
    }

    public static SharedPreferences prefs() {
        // Opens the same preference file that AccountUtils.PREFS names, so a test can seed or
        // inspect what the account code stores.
        return RuntimeEnvironment.getApplication().getSharedPreferences(AccountUtils.PREFS, Context.MODE_PRIVATE);
    }

    /** The guest init a fresh device's splash asks for: a token and the server's player settings. */
    public static void guestInit() {
        ReportUtils.requestToken("");
        // Polls until AccountUtils holds a non-empty token, so this returns only after the request
        // has stored one.
        waitUntil(() -> !AccountUtils.getToken().isEmpty());
    }

    /** Opens the detail page of the video as a list would, and waits for the video to load. */
    public static ActivityController<VideoPlayDetailActivity> open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailActivity.class).putExtra("id", id);
        ActivityController<VideoPlayDetailActivity> controller = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup();
        // Both conditions are needed: videoDetail set means the detail response arrived, and a
        // non-null play URI means the player was given its source.
        waitUntil(() -> controller.get().videoDetail != null && controller.get().videoController.getPlayUri() != null);
        return controller;
    }

    /** Scrolls the page's content to its end and pulls up once more (load more). */
    public static void scrollToEndAndPullUp(android.widget.ScrollView content, View refreshLayout) {
        // Scrolling by the first child's full height goes past the end, and ScrollView clamps to
        // its largest offset, so the content rests at its bottom.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        idle();
        // All events share down time t and are 10 ms apart: a press at y=400 moves to 360 and then
        // to 100, and lifts at 100, which is a 300 px upward drag at the end of the content.
        long t = android.os.SystemClock.uptimeMillis();
        float x = 10;
        float y = 400;
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x, y - 40, 0));
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y - 300, 0));
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, x, y - 300, 0));
        idle();
    }

    /** The stored records of one kind (comment, barrage, history, ...) whose key has this value. */
    public static int count(ApiServer server, String kind, String key, String value) {
        int n = 0;
        List<JsonObject> records = server.getStore().records(kind);
        for (JsonObject record : records) {
            // Records without the key are skipped, and values are compared as strings, so a
            // numeric field 5 matches the value "5".
            if (record.has(key) && value.equals(record.get(key).getAsString())) {
                n++;
            }
        }
        return n;
    }
}
