/*
 * Checks the favourites screens against both the server and the local database. setUp logs in as
 * viewer04 and favourites videos 5, 6 and 1 and topic 201 through the repository, so the server
 * starts with three fav_vod records and one fav_topic record. Each test also inserts a matching
 * local row with keepLocally, then checks it with local() next to the server count from
 * favourites(). open() builds CollectionListActivity and waits until its first tab, a
 * CollectionActivity, lists two of the three videos. Every tab and deletion check runs after that
 * wait.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.freshApp;
import static support.TestSupport.idle;
import static support.TestSupport.login;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.database.Cursor;
import android.view.View;

import com.telvovex.p2p.data.local.DBHelper;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.mine.collection.CollectionActivity;
import com.telvovex.p2p.ui.mine.collection.CollectionListActivity;
import com.telvovex.p2p.ui.mine.collection.CollectionSpecialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import app.data.RepositoryProvider;

/** Favourites: the video tabs (open, edit, select all, delete) and the topics tab. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = freshApp();
        login("viewer04");
        // blockingGet finishes each favourite request before the next begins, so all four
        // favourites exist before any test runs.
        for (int vodId : new int[]{5, 6, 1}) {
            Map<String, Object> params = new HashMap<>();
            params.put("vod_id", vodId);
            assertTrue(RepositoryProvider.provideRepository().requestHomeVideoDetailCollection(params).blockingGet().isOk());
        }
        Map<String, Object> topic = new HashMap<>();
        topic.put("topic_id", 201);
        topic.put("is_collect", 1);
        // is_collect 1 asks the server to add topic 201 as a favourite rather than remove it.
        assertTrue(RepositoryProvider.provideRepository().getSpecialDetailNewCollection(topic).blockingGet().isOk());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts the server store's records of one kind, such as "fav_vod" or "fav_topic".
     */
    private int favourites(String kind) {
        return server.getStore().records(kind).size();
    }

    /**
     * Writes only the id column into the given local table. Table names and ids come from this
     * class's own constants.
     */
    private static void keepLocally(String table, int id) {
        DBHelper.getInstance().getWritableDatabase().execSQL("INSERT INTO " + table + " (id) VALUES (" + id + ")");
    }

    /**
     * Returns how many local rows have this id, 1 when the favourite is kept locally and 0 once
     * removed. The cursor is closed by try-with-resources.
     */
    private static int local(String table, int id) {
        try (Cursor cursor = DBHelper.getInstance().getReadableDatabase().rawQuery("SELECT id FROM " + table + " WHERE id=" + id, null)) {
            return cursor.getCount();
        }
    }

    private static CollectionListActivity open() throws InterruptedException {
        CollectionListActivity list = Robolectric.buildActivity(CollectionListActivity.class).setup().get();
        CollectionActivity tv = (CollectionActivity) list.fragments.get(0);
        // The fragment's viewModel is null until the fragment is set up, so it is checked before
        // reading items.
        waitUntil(() -> tv.viewModel != null && tv.viewModel.items.size() == 2);
        return list;
    }

    @Test
    public void videoTabListsOpensAndDeletesTheSelection() throws Exception {
        keepLocally("video_collection", 5);
        CollectionListActivity list = open();
        CollectionActivity tv = (CollectionActivity) list.fragments.get(0);
        // The first row is video 6 rather than 5, the first one favourited, so the list is not in
        // insertion order.
        assertEquals("律政新人", tv.viewModel.items.get(0).entry.getVod_name());
        View first = row(tv.binding.recyclerView, 0);
        first.performClick();
        // Clicking a row opens the detail screen with the video id in the "id" extra, here 6.
        assertEquals(6, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));

        click(list.binding.getRoot(), "编辑");
        assertTrue(tv.viewModel.isEditMode.get());
        click(tv.getView(), "全选");
        click(tv.getView(), "删除");
        // The two rows leave the list at once, before the server replies.
        assertEquals(0, tv.viewModel.items.size());
        // The server drops from three video favourites to one (the two shown in this tab), and
        // local row 5 is removed too.
        waitUntil(() -> favourites("fav_vod") == 1 && local("video_collection", 5) == 0);
    }

    @Test
    public void localFavouriteStaysWhenTheServerDoesNotConfirmTheDelete() throws Exception {
        keepLocally("video_collection", 6);
        CollectionListActivity list = open();
        CollectionActivity tv = (CollectionActivity) list.fragments.get(0);
        click(list.binding.getRoot(), "编辑");
        row(tv.binding.recyclerView, 0);
        tv.viewModel.items.get(0).selectCommand.execute();
        // Stopping the server makes the delete request fail.
        server.stop();
        click(tv.getView(), "删除");
        // There is no state change to wait for here, so a fixed pause lets the failed request
        // return, and idle runs its callbacks on the main looper.
        Thread.sleep(500);
        idle();
        // The list still goes from two rows to one, but the local row for video 6 stays, because
        // the server never confirmed the delete.
        assertEquals(1, tv.viewModel.items.size());
        assertEquals(1, local("video_collection", 6));
    }

    @Test
    public void topicTabListsAndDeletes() throws Exception {
        keepLocally("special_collection", 201);
        CollectionListActivity list = open();
        // Page 4 of the pager is the topics tab; idle lets the pager create that fragment before
        // it is read.
        list.binding.viewPager.setCurrentItem(4);
        idle();
        CollectionSpecialFragment topics = (CollectionSpecialFragment) list.fragments.get(4);
        waitUntil(() -> topics.viewModel != null && topics.viewModel.items.size() == 1);
        // The count text is built from the entry's vod_num as "共" + number + "部".
        assertEquals("共" + topics.viewModel.items.get(0).entry.getVod_num() + "部", topics.viewModel.items.get(0).countText.get());

        click(list.binding.getRoot(), "编辑");
        assertTrue(topics.viewModel.isEditMode.get());
        click(topics.getView(), "全选");
        click(topics.getView(), "删除");
        // Deleting the topic must clear both the server's topic favourite and the local
        // special_collection row.
        waitUntil(() -> favourites("fav_topic") == 0 && local("special_collection", 201) == 0);
        // Deleting topics leaves all three video favourites on the server untouched.
        assertEquals(3, favourites("fav_vod"));
    }
}
