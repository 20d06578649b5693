/*
 * Robolectric tests of VideoMoreListActivity, started with the videoTitle and videoModuleId extras
 * that the more links send. open builds the activity from such an intent and waits for its first
 * items. The tests then load a further page through the view model, tap a row to capture the
 * detail intent, and check that an unknown module id leaves the list empty with the empty text
 * shown.
 */
package com.telvovex.p2p.ui.home.more;

import static com.telvovex.p2p.ui.home.support.HomeScreens.tapCell;
import static com.telvovex.p2p.ui.home.support.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.view.View;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import support.TestSupport.ServerTest;

/** A module's "more" list: its title, the topic's videos page by page, a row opening the video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class VideoMoreListTest extends ServerTest {

    private VideoMoreListActivity open(String title, int topicId) throws InterruptedException {
        Intent intent = new Intent().putExtra("videoTitle", title).putExtra("videoModuleId", topicId);
        VideoMoreListActivity screen = Robolectric.buildActivity(VideoMoreListActivity.class, intent).setup().get();
        waitUntil(() -> screen.viewModel.items.size() > 0);
        idle();
        return screen;
    }

    @Test
    public void pagesThroughTheTopicsVideos() throws Exception {
        VideoMoreListActivity screen = open("热播", 102);
        assertEquals("热播", screen.binding.toolbarBack.titleText.getText().toString());
        // The first request fills exactly PAGE_SIZE items and sets page to 1.
        assertEquals(VideoMoreListViewModel.PAGE_SIZE, screen.viewModel.items.size());
        assertEquals(1, screen.viewModel.page);

        // Calling loadVideos(false) here adds the next page: topic 102's list grows to 9 items and
        // page becomes 2.
        screen.viewModel.loadVideos(false);
        waitUntil(() -> screen.viewModel.items.size() == 9);
        idle();

        assertEquals(2, screen.viewModel.page);
        text(screen.binding.recyclerView, "律政新人");
        // The loading image is hidden again after the page is added.
        assertEquals(View.GONE, screen.binding.loadingImage.getVisibility());
    }

    @Test
    public void aRowOpensItsVideo() throws Exception {
        VideoMoreListActivity screen = open("最新上线", 103);

        tapCell(screen.binding.recyclerView, "机甲少女");

        assertEquals(12, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void anUnknownTopicShowsTheEmptyText() throws Exception {
        // Module id 999 matches no topic, so the test waits on emptyVisible, because items never
        // fill.
        Intent intent = new Intent().putExtra("videoTitle", "无").putExtra("videoModuleId", 999);
        VideoMoreListActivity screen = Robolectric.buildActivity(VideoMoreListActivity.class, intent).setup().get();
        waitUntil(() -> Boolean.TRUE.equals(screen.viewModel.emptyVisible.get()));
        idle();

        assertTrue(screen.viewModel.items.isEmpty());
        text(screen.binding.getRoot(), "暂无数据");
    }
}
