/*
 * Builds TestActivity under Robolectric and checks its list and its refresh button through the
 * view model's items.
 */
package com.telvovex.p2p.ui.mine;

import static com.telvovex.p2p.ui.mine.support.MineTestSupport.click;
import static com.telvovex.p2p.ui.mine.support.MineTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static support.TestSupport.idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.BaseApplication;

/** The developer test screen: its picture list and the refresh button. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    @Test
    public void listAndRefresh() {
        // BaseApplication is given the Robolectric application before the activity is built.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        idle();
        assertSame(test.downloadAdapter, test.binding.recyclerView.getAdapter());
        assertEquals(4, test.downloadAdapter.getItemCount());
        // row() lays the list out so row 3 exists, and the last item's text must differ from the
        // first one's.
        row(test.binding.recyclerView, 3);
        String last = test.viewModel.items.get(3).text;
        assertNotEquals(last, test.viewModel.items.get(0).text);

        // After refresh there are still 4 items. Items 0 and 1 now carry the text that item 3 had,
        // and item 2 does not.
        click(test.binding.getRoot(), "刷新");
        assertEquals(4, test.viewModel.items.size());
        assertEquals(last, test.viewModel.items.get(0).text);
        assertEquals(last, test.viewModel.items.get(1).text);
        assertNotEquals(last, test.viewModel.items.get(2).text);
    }
}
