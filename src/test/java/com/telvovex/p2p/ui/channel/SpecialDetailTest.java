/*
 * Covers both special-topic detail activities against a local ApiServer that setUp starts and
 * tearDown stops. Pages get the topic id through the intent, and flag 1 adds the similar topics
 * after the videos. The favourite test first registers and logs in through the repository, then
 * checks each toggle of the star against is_collect from the server itself. Loads are
 * asynchronous, so tests wait on view-model list sizes.
 */
package com.telvovex.p2p.ui.channel;

import static com.telvovex.p2p.ui.channel.support.ChannelTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.findText;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.tap;
import static support.TestSupport.waitUntil;

import android.content.Intent;
import android.view.View;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.databinding.ActivitySpecialDetailBindingImpl;
import com.telvovex.p2p.databinding.ActivitySpecialDetailNewBindingImpl;
import com.telvovex.p2p.entity.RegisterEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.TestServer;
import app.ad.reward.AccountUtils;
import app.data.RepositoryProvider;

/** A special's detail pages: the new one (videos, favourite, similar topics) and the older one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SpecialDetailTest {
    private ApiServer server;
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Used for the blocking calls the test makes itself, outside any page.
        repository = RepositoryProvider.provideRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads is_collect from a fresh detail request, so the check sees the server's state rather
     * than the view model's; 1 means collected.
     */
    private boolean collected(int topicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        return repository.getSpecialDetailNewList(map).blockingGet().getResult().is_collect == 1;
    }

    @Test
    public void newDetailShowsTheTopicFavouritesItAndListsSimilarOnes() {
        Map<String, Object> account = new HashMap<>();
        account.put("account", "fan");
        account.put("password", "secret1");
        // Registering with auto-login gives a token, which is stored before the page is built so
        // the page's favourite calls are made as this user.
        RegisterEntity user = repository.getRegieterUserAndAutoLogin(account).blockingGet().getResult();
        AccountUtils.setToken(user.getToken());

        Intent intent = new Intent().putExtra("id", 201).putExtra("flag", 1);
        SpecialDetailNewActivity page = Robolectric.buildActivity(SpecialDetailNewActivity.class, intent).setup().get();
        SpecialDetailNewViewModel viewModel = page.viewModel;
        // Five videos, then the two other specials.
        waitUntil(() -> viewModel.list.size() == 7);
        View root = page.binding.getRoot();
        assertNotNull(findText(root, "高分佳作"));
        assertNotNull(findText(root, "共5部影片"));
        // The topic name also fills the title bar.
        assertEquals("高分佳作", page.binding.titleText.getText().toString());
        assertNotNull(findText(root, "合家欢"));

        // rightImage is the favourite toggle: the first tap sets collected, the second clears it,
        // and each state is confirmed on the server.
        tap(((ActivitySpecialDetailNewBindingImpl) page.binding).rightImage);
        waitUntil(() -> viewModel.collected);
        assertTrue(collected(201));
        tap(((ActivitySpecialDetailNewBindingImpl) page.binding).rightImage);
        waitUntil(() -> !viewModel.collected);
        assertFalse(collected(201));

        nextStartedActivity();
        // A video opens the play page with id 7; a similar topic opens another new detail page for
        // topic 202.
        tapText(root, "硅谷往事");
        Intent detail = nextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("id", 0));
        tapText(root, "合家欢");
        Intent similar = nextStartedActivity();
        assertEquals(SpecialDetailNewActivity.class.getName(), similar.getComponent().getClassName());
        assertEquals(202, similar.getIntExtra("id", 0));
    }

    @Test
    public void newDetailWithoutFlagListsOnlyTheVideos() {
        Intent intent = new Intent().putExtra("id", 203);
        SpecialDetailNewActivity page = Robolectric.buildActivity(SpecialDetailNewActivity.class, intent).setup().get();
        // Without a flag, contentFlag stays false and only the three videos are listed.
        waitUntil(() -> page.viewModel.list.size() == 3 && !page.viewModel.contentFlag.get());
        // The count title follows the number of videos.
        assertEquals("共3部影片", page.viewModel.sortTitle.get());
    }

    @Test
    public void olderDetailShowsTheTopicAndItsBackButtonCloses() {
        Intent intent = new Intent().putExtra("id", 202);
        SpecialDetailActivity page = Robolectric.buildActivity(SpecialDetailActivity.class, intent).setup().get();
        // The older page loads four videos for topic 202.
        waitUntil(() -> page.viewModel.videoItems.size() == 4);
        assertNotNull(findText(page.binding.getRoot(), "合家欢"));

        tap(((ActivitySpecialDetailBindingImpl) page.binding).actionButton);
        // isFinishing is already true right after the tap, without idle, and the list is left as
        // it was.
        assertTrue(page.isFinishing());
        assertEquals(4, page.viewModel.videoItems.size());
    }
}
