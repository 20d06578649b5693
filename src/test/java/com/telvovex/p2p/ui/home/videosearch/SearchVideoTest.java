/*
 * Robolectric tests of SearchVideoActivity, run against the server that ServerTest provides on a
 * 2000 by 3000 dp screen. Each test opens the screen, enters a keyword by setting the field's
 * text, by tapping a cell, through the submit command, through the IME search action or with the
 * button, and then calls results. results waits first for the result fragment and its view model
 * and then for a non-empty item list. Assertions read the activity's view model, the visibility of
 * the history and result layouts, and the rows of the result list. The favourite test also logs in
 * through the repository and reads the stored favourites.
 */
package com.telvovex.p2p.ui.home.videosearch;

import static com.telvovex.p2p.ui.home.support.HomeScreens.tapCell;
import static com.telvovex.p2p.ui.home.support.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;
import static support.TestSupport.waitUntil;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvovex.p2p.databinding.ItemHomeContentSearchVarietyBindingImpl;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.entity.LoginUserEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.reward.AccountUtils;
import app.ad.reward.CacheUtils;
import app.data.RepositoryProvider;
import app.ui.search.item.AnimeSearchItem;
import app.ui.search.item.MovieSearchItem;
import app.ui.search.item.SearchNoResultItem;
import app.ui.search.item.VarietySearchItem;
import support.TestSupport.ServerTest;

/**
 * The search screen: hot searches from the cache, suggestions while typing, submitting and
 * cancelling, the results by type (and the no-result row), a result opening its video, and
 * favouriting a variety show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h3000dp")
public class SearchVideoTest extends ServerTest {

    private SearchVideoActivity open() {
        // setup() takes the activity through create, start and resume, and idle() then drains the
        // work those steps posted to the main looper.
        SearchVideoActivity screen = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        idle();
        return screen;
    }

    private static void type(SearchVideoActivity screen, String text) {
        // setText fires the field's text watchers, and idle() lets whatever they post run before
        // the test asserts.
        screen.binding.searchEdit.setText(text);
        idle();
    }

    private static HomeContentSearchListViewModel results(SearchVideoActivity screen) throws InterruptedException {
        // Waits in two steps because the fragment and its view model exist only after a submit,
        // and the list fills only once the server answers. A search with no matches still returns
        // here, because its list holds a SearchNoResultItem row.
        waitUntil(() -> screen.resultFragment != null && screen.resultFragment.viewModel != null);
        HomeContentSearchListViewModel results = screen.resultFragment.viewModel;
        waitUntil(() -> !results.items.isEmpty());
        idle();
        return results;
    }

    @Test
    public void showsTheCachedHotSearchesAndOneRunsASearch() throws Exception {
        Gson gson = new Gson();
        List<HotNewSearchEntry> hot = Arrays.asList(
                gson.fromJson("{\"name\":\"长安旧事\",\"vod_id\":5,\"hot_type\":1}", HotNewSearchEntry.class),
                gson.fromJson("{\"name\":\"星际迷航者\",\"vod_id\":1,\"hot_type\":2}", HotNewSearchEntry.class));
        // The cache is seeded before the screen opens, so the screen reads both entries when it is
        // created, which the size of 2 checks.
        CacheUtils.putCacheList("CACHE_HOT_SEARCH", hot);
        SearchVideoActivity screen = open();
        assertEquals(2, screen.viewModel.hotSearchItems.size());
        assertEquals(View.VISIBLE, screen.binding.historyLayout.getVisibility());

        // Tapping a hot entry submits its name as the keyword, so the result layout replaces the
        // history layout.
        tapCell(screen.binding.historyLayout, "长安旧事");

        assertEquals("长安旧事", screen.viewModel.submittedKeyword.get());
        HomeContentSearchListViewModel results = results(screen);
        assertEquals(View.VISIBLE, screen.binding.resultLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.historyLayout.getVisibility());
        assertEquals(1, results.items.size());
        text(screen.resultFragment.binding.recyclerView, "长安旧事");
    }

    @Test
    public void typingShowsSuggestionsAndOneRunsASearch() throws Exception {
        SearchVideoActivity screen = open();
        assertEquals("取消", screen.viewModel.cancelText.get());

        type(screen, "星");
        // Suggestions come from the server after the text changes, so this waits for exactly two
        // of them before tapping one.
        waitUntil(() -> screen.viewModel.extendSearchItems.size() == 2);
        idle();
        // The button's label follows the field's text: it reads "取消" while the field is empty and
        // "搜索" once text is typed.
        assertEquals("搜索", screen.viewModel.cancelText.get());
        assertEquals(View.GONE, screen.binding.historyLayout.getVisibility());

        tapCell(screen.binding.getRoot(), "星之海");

        HomeContentSearchListViewModel results = results(screen);
        assertEquals("星之海", screen.viewModel.submittedKeyword.get());
        assertEquals("星之海", screen.binding.searchEdit.getText().toString());
        assertTrue(results.items.get(0) instanceof AnimeSearchItem);

        // The field's end drawable clears the keyword and goes back to the hot searches.
        screen.binding.searchEdit.layout(0, 0, 800, 100);
        screen.binding.searchEdit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 795, 50, 0));
        idle();
        assertEquals("", screen.binding.searchEdit.getText().toString());
        assertEquals("", screen.viewModel.submittedKeyword.get());
        assertEquals(View.VISIBLE, screen.binding.historyLayout.getVisibility());
    }

    @Test
    public void resultsComeAsRowsOfTheirTypeAndOpenTheirVideo() throws Exception {
        SearchVideoActivity screen = open();
        type(screen, "星");
        // Runs the view model's submit command directly instead of going through a view.
        screen.viewModel.submitCommand.execute();

        HomeContentSearchListViewModel results = results(screen);
        assertEquals(2, results.items.size());
        assertTrue(results.items.get(0) instanceof MovieSearchItem);
        assertTrue(results.items.get(1) instanceof AnimeSearchItem);

        tapCell(screen.resultFragment.binding.recyclerView, "星际迷航者");
        // The started intent carries the tapped row's video id under "id", the same extra that
        // DetailTestSupport.open sets.
        assertEquals(1, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void aSearchWithoutResultsShowsTheNoResultRow() throws Exception {
        SearchVideoActivity screen = open();
        type(screen, "不存在的片名");
        // Sends the keyboard's search action to the field, a third way to submit.
        screen.binding.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        HomeContentSearchListViewModel results = results(screen);
        assertEquals(1, results.items.size());
        assertTrue(results.items.get(0) instanceof SearchNoResultItem);
        text(screen.resultFragment.binding.recyclerView, "没有找到相关内容");
    }

    @Test
    public void theButtonSearchesWhileTextIsTypedAndCancelsWhenEmpty() throws Exception {
        SearchVideoActivity screen = open();
        // The button is looked up by its current label and then kept, so the same view is checked
        // after its label changes.
        View button = text(screen.binding.getRoot(), "取消");
        type(screen, "旅行");
        assertEquals("搜索", ((android.widget.TextView) button).getText().toString());

        button.performClick();
        HomeContentSearchListViewModel results = results(screen);
        assertTrue(results.items.get(0) instanceof VarietySearchItem);

        // Emptying the field brings back the history layout, and the button, now reading "取消",
        // finishes the activity.
        type(screen, "");
        assertEquals(View.VISIBLE, screen.binding.historyLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.resultLayout.getVisibility());
        button.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void favouritingAVarietyResultNeedsLoginThenStoresTheFavourite() throws Exception {
        SearchVideoActivity screen = open();
        type(screen, "旅行");
        screen.viewModel.submitCommand.execute();
        results(screen);
        RecyclerView list = screen.resultFragment.binding.recyclerView;
        // The first child of the list is bound to item 0, the variety result whose favourite
        // button is mboundView13.
        ItemHomeContentSearchVarietyBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(0));

        // The first tap happens without a login, so it only starts LoginActivity; nextIntent takes
        // that intent off the queue.
        row.mboundView13.performClick();
        idle();
        nextIntent(LoginActivity.class);

        Map<String, Object> login = new HashMap<>();
        login.put("account", "uploader01");
        login.put("password", "123456");
        // Logs in through the repository and blocks on the result, then stores the token and login
        // status so the second tap can favourite.
        LoginUserEntity user = RepositoryProvider.provideRepository().getLoginUserSubmit(login).blockingGet().getResult();
        AccountUtils.setToken(user.getToken());
        AccountUtils.setLoginStatus(1);
        row.mboundView13.performClick();
        VarietySearchItem item = (VarietySearchItem) screen.resultFragment.viewModel.items.get(0);
        // Waits for the item's favoriteFlag, which is set once the favourite request has
        // completed.
        waitUntil(() -> Boolean.TRUE.equals(item.favoriteFlag.get()));
        idle();

        List<JsonObject> favourites = server.getStore().records("fav_vod");
        assertEquals(1, favourites.size());
        // The server stores exactly one fav_vod record, for video 8, and the favourite button is
        // hidden afterwards.
        assertEquals(8, favourites.get(0).get("vod_id").getAsInt());
        assertEquals(View.GONE, row.mboundView13.getVisibility());
    }
}
