/*
 * Checks the watch-history screen against the local VideoLookHistoryDao. watched() stores entries
 * directly, and HistoryActivity then reads them to show rows with their resume text. The tests
 * check opening a row, deleting in edit mode, and the rule HistoryItem uses to turn duration and
 * position into progress text. The server setup comes from the ServerTest base class.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static support.TestSupport.findText;
import static support.TestSupport.idle;
import static support.TestSupport.nextIntent;

import android.view.View;
import android.view.ViewGroup;

import com.telvovex.p2p.data.local.VideoLookHistoryDao;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mine.HistoryItem;
import support.TestSupport.ServerTest;

/** Watch history: rows and their resume text, open, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ServerTest {

    /**
     * Duration and position are in milliseconds. updateTime decides the row order: the entry with
     * the larger value is listed first.
     */
    private static void watched(int id, String name, long duration, long position, long time) {
        VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
        entry.setId(id);
        entry.setName(name);
        entry.setDuration(duration);
        entry.setContentPosition(position);
        entry.setUpdateTime(time);
        VideoLookHistoryDao.getInstance().insertHistory(entry);
    }

    @Test
    public void historyListsOpensAndDeletesSelectedRows() {
        // 3,600,000 ms duration with 600,000 ms watched leaves 3,000,000 ms, i.e. 50 minutes,
        // shown as "剩余50:00未看". Its updateTime of 2 puts it in the first row.
        watched(5, "长安旧事", 3_600_000, 600_000, 2);
        watched(1, "星际迷航者", 5_400_000, 5_400_000, 1);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // idle lets the activity load the history and lay out the list before rows are read.
        idle();
        View root = history.binding.getRoot();
        assertEquals(2, history.viewModel.historyItems.size());
        View first = row(history.binding.historyList, 0);
        assertNotNull(findText(first, "长安旧事"));
        assertNotNull(findText(first, "剩余50:00未看"));
        first.performClick();
        assertEquals(5, nextIntent(VideoPlayDetailActivity.class).getIntExtra("id", 0));

        click(root, "编辑");
        assertTrue(history.viewModel.editMode.get());
        ((ViewGroup) row(history.binding.historyList, 1)).getChildAt(0).performClick();
        click(root, "删除");
        assertEquals(1, history.viewModel.historyItems.size());
        // Deleting also removes the entry from the DAO, leaving only video 5.
        assertEquals(1, VideoLookHistoryDao.getInstance().queryHistory().size());
        assertEquals(5, VideoLookHistoryDao.getInstance().queryHistory().get(0).getId());
    }

    @Test
    public void resumeTextRule() {
        // The view model is built directly, because HistoryItem only needs it as its parent to
        // compute the text.
        HistoryViewModel viewModel = new HistoryViewModel(me.goldze.mvvmhabit.base.BaseApplication.getInstance(), null);
        // Each case lists duration, position and expected text. An hour or more uses the hour
        // format, 01:00:00. A remainder of 50 ms counts as finished. A remainder of 101 ms still
        // shows 00:00 remaining. A position equal to the duration gives the watched-to text
        // instead.
        String[][] cases = {{"3600000", "0", "剩余01:00:00未看"}, {"60000", "59950", "已看完"},
                {"60000", "60000", "已观看至00:00"}, {"60000", "59899", "剩余00:00未看"}};
        for (String[] c : cases) {
            VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
            entry.setDuration(Long.parseLong(c[0]));
            entry.setContentPosition(Long.parseLong(c[1]));
            assertEquals(c[2], new HistoryItem(viewModel, entry).progressText.get());
        }
    }
}
