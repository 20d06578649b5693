/*
 * Robolectric tests of the download screens, run against ServerTest's server, with finished
 * downloads seeded through VideoDownloadDao and running ones through DownloadDao. episode builds a
 * finished entity whose name, complete name and file path all come from its arguments. running
 * builds an in-progress entity at 1024 of 2048 bytes with a given status. Tests open the
 * activities, tap rows with MineTestSupport's row and click helpers, follow started intents with
 * nextIntent, and check both the view model lists and what the DAOs still hold.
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
import static support.TestSupport.nextIntent;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvovex.p2p.data.local.DownloadDao;
import com.telvovex.p2p.data.local.VideoDownloadDao;
import com.telvovex.p2p.download.DownloadEntity;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.popup.VideoSettingsPopup;
import mine.DownloadCompleteItem;
import support.TestSupport.ServerTest;

/** Downloads: the downloaded titles (episodes, edit, delete), offline playback, and the running downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends ServerTest {

    private static VideoDownloadEntity episode(String name, String episode, long size) {
        VideoDownloadEntity entity = new VideoDownloadEntity();
        entity.name = name;
        // The complete name joins name and episode with a space, for example "星际迷航者" and "HD" give
        // "星际迷航者 HD". The path is built from it, which the playback test checks as
        // "/sdcard/video/星际迷航者 HD.mp4".
        entity.complete_name = name + " " + episode;
        entity.size = size;
        entity.down_url = "/sdcard/video/" + entity.complete_name + ".mp4";
        return entity;
    }

    private static DownloadEntity running(String name, int status) {
        DownloadEntity entity = new DownloadEntity();
        entity.setFileName(name + ".mp4");
        entity.setOriginFileName(name);
        entity.setUrl("http://127.0.0.1/video/" + name);
        entity.setStatus(status);
        // 1024 of 2048 bytes is what makes a row show "1.00KB/2.00KB".
        entity.setLength(2048);
        entity.setCurrPosition(1024);
        return entity;
    }

    @Test
    public void downloadedTitlesOpenTheirEpisodesAndAreDeletedAfterTheDialog() {
        VideoDownloadDao.getInstance().insert(episode("长安旧事", "第1集", 1024));
        VideoDownloadDao.getInstance().insert(episode("长安旧事", "第2集", 1024));
        VideoDownloadDao.getInstance().insert(episode("星际迷航者", "HD", 1536));
        DownloadDao.getInstance().update(running("少年剑仙", DownloadVideoViewModel.STATUS_DOWNLOADING));
        // The three episodes are listed as two titles, grouped by name. The running download shows
        // in the header with its name and a count of one.
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        idle();
        View root = downloads.binding.getRoot();
        assertNotNull(findText(root, "正在缓存：少年剑仙"));
        assertNotNull(findText(root, "1个"));
        DownloadCompleteFragment page = downloads.completeFragment;
        assertEquals(2, page.viewModel.downloadItems.size());

        // Row 1 is the two-episode title, which opens the episode list; row 0 is the single title,
        // which starts playback directly.
        row(page.binding.recyclerView, 1).performClick();
        Intent episodes = nextIntent(DownloadCompleteSecondActivity.class);
        DownloadCompleteSecondActivity second = Robolectric.buildActivity(DownloadCompleteSecondActivity.class, episodes).setup().get();
        idle();
        assertEquals(2, second.viewModel.items.size());
        assertEquals("长安旧事", second.viewModel.title.get());
        // findList returns the first RecyclerView in the episode screen, and row 1 there is
        // episode 2.
        row((androidx.recyclerview.widget.RecyclerView) findList(second.binding.getRoot()), 1).performClick();
        assertEquals("长安旧事 第2集", ((VideoDownloadEntity) nextIntent(DownloadVideoPlayActivity.class)
                .getSerializableExtra("videoDownloadEntry")).complete_name);

        row(page.binding.recyclerView, 0).performClick();
        // The default given is true, so this passes only if the intent carries flag set explicitly
        // to false.
        assertFalse(nextIntent(DownloadVideoPlayActivity.class).getBooleanExtra("flag", true));

        click(root, "编辑");
        assertTrue(page.viewModel.editMode.get());
        ((ViewGroup) row(page.binding.recyclerView, 0)).getChildAt(0).performClick();
        click(page.getView(), "删除");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals(1, page.viewModel.downloadItems.size());
        assertEquals(2, VideoDownloadDao.getInstance().queryAll().size());
    }

    private static View findList(View view) {
        // Searches depth first in child order and returns the first RecyclerView it meets, or null
        // when the tree holds none.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void countRule() {
        DownloadCompleteViewModel viewModel = new DownloadCompleteViewModel(me.goldze.mvvmhabit.base.BaseApplication.getInstance(), null);
        DownloadCompleteItem single = new DownloadCompleteItem(viewModel, new ArrayList<>(Arrays.asList(episode("星际迷航者", "HD", 1536))));
        // A single episode gets no episode count text and shows its complete name; 1536 bytes
        // divided by 1024 gives "1.50KB".
        assertEquals("", single.selectAllText.get());
        assertEquals("星际迷航者 HD", single.title.get());
        assertEquals("1.50KB", single.totalSize.get());
        DownloadCompleteItem series = new DownloadCompleteItem(viewModel, new ArrayList<>(Arrays.asList(
                episode("长安旧事", "第1集", 1024), episode("长安旧事", "第2集", 1024), episode("长安旧事", "第3集", 1024))));
        // Three episodes give "共3集" and the shared name, and 3 × 1024 = 3072 bytes gives "3.00KB".
        assertEquals("共3集", series.selectAllText.get());
        assertEquals("长安旧事", series.title.get());
        assertEquals("3.00KB", series.totalSize.get());
    }

    @Test
    public void offlinePlaybackWithItsSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadVideoPlayActivity.class)
                .putExtra("videoDownloadEntry", episode("星际迷航者", "HD", 1536)).putExtra("flag", false);
        ActivityController<DownloadVideoPlayActivity> controller = Robolectric.buildActivity(DownloadVideoPlayActivity.class, intent).setup();
        DownloadVideoPlayActivity play = controller.get();
        idle();
        // The player plays the entity's down_url path as a local file.
        assertEquals("/sdcard/video/星际迷航者 HD.mp4", play.player.getPlayUri());
        assertTrue(play.player.isPlaying());
        assertNotNull(findText(play.binding.getRoot(), "星际迷航者 HD"));

        click(play.binding.getRoot(), "设置");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof VideoSettingsPopup);
        click(popup.getContentView(), "16:9");
        // Choosing "16:9" in the popup sets the player view's resize mode to 0.
        assertEquals(0, play.binding.playerView.getResizeMode());
        VideoSettingsPopup settings = (VideoSettingsPopup) popup;
        // Progress 100 sets the music stream to its maximum volume.
        settings.volumeSeekBar.setProgress(100);
        AudioManager audio = (AudioManager) play.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Progress 51 gives a window brightness of 0.2, which is 51 / 255.
        settings.brightnessSeekBar.setProgress(51);
        assertEquals(0.2f, play.getWindow().getAttributes().screenBrightness, 0.001f);

        // Pausing the activity stops playback and resuming starts it again.
        controller.pause();
        assertFalse(play.player.isPlaying());
        controller.resume();
        assertTrue(play.player.isPlaying());
    }

    @Test
    public void runningDownloadsPauseAndAreDeleted() {
        DownloadDao.getInstance().update(running("少年剑仙", DownloadVideoViewModel.STATUS_DOWNLOADING));
        DownloadDao.getInstance().update(running("星之海", DownloadVideoViewModel.STATUS_WAITING));
        DownloadVideoActivity running = Robolectric.buildActivity(DownloadVideoActivity.class).setup().get();
        idle();
        assertEquals(2, running.viewModel.items.size());
        assertTrue(running.binding.recyclerView.getAdapter() instanceof DownloadingAdapter);
        View first = row(running.binding.recyclerView, 0);
        assertNotNull(findText(first, "1.00KB/2.00KB"));

        int before = running.viewModel.items.get(0).status.get();
        // Tapping a row toggles its status, and statusOf checks that the new status was also
        // written to DownloadDao.
        first.performClick();
        int after = running.viewModel.items.get(0).status.get();
        assertTrue(before != after);
        assertEquals(after, statusOf(running.viewModel.items.get(0).entity.getFileName()));

        // A long click turns on edit mode; deleting then removes one download from both the list
        // and the DAO.
        row(running.binding.recyclerView, 1).performLongClick();
        idle();
        assertTrue(running.viewModel.editMode.get());
        click(running.binding.getRoot(), "删除");
        assertEquals(1, running.viewModel.items.size());
        assertEquals(1, DownloadDao.getInstance().queryList().size());
    }

    private static int statusOf(String fileName) {
        // Scans every stored download for the file name and throws AssertionError, which fails the
        // test, when none matches.
        for (DownloadEntity entity : DownloadDao.getInstance().queryList()) {
            if (fileName.equals(entity.getFileName())) {
                return entity.getStatus();
            }
        }
        throw new AssertionError("no download " + fileName);
    }
}
