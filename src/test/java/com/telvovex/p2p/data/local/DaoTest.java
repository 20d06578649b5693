package com.telvovex.p2p.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.download.DownloadEntity;
import com.telvovex.p2p.entity.table.VideoCollectionEntry;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Before
    public void setUp() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        DBHelper.instance = null;
    }

    @Test
    public void historyKeepsOneRowPerVideoWithTheLastPosition() {
        VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
        entry.setId(7);
        entry.setName("Video");
        entry.setContentPosition(1000L);
        VideoLookHistoryDao.getInstance().insertHistory(entry);
        entry.setContentPosition(5000L);
        VideoLookHistoryDao.getInstance().insertHistory(entry);

        List<VideoLookHistoryEntry> rows = VideoLookHistoryDao.getInstance().queryItemHistory(7);
        assertEquals(1, rows.size());
        assertEquals(5000L, rows.get(0).getContentPosition());
    }

    @Test
    public void collectionDeleteRemovesOnlyThatVideo() {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        for (int id : new int[]{1, 2}) {
            ContentValues values = new ContentValues();
            values.put("id", id);
            db.insert(VideoCollectionEntry.TABLE_NAME, null, values);
        }
        VideoCollectionDao.getInstance().delete(1);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, VideoCollectionEntry.TABLE_NAME));
    }

    @Test
    public void downloadRowIsReplacedByFileNameAndUrl() {
        DownloadEntity entity = new DownloadEntity();
        entity.setFileName("1.mp4");
        entity.setUrl("http://127.0.0.1/vod/1/1.m3u8");
        entity.setStatus(1);
        DownloadDao.getInstance().update(entity);
        entity.setStatus(2);
        DownloadDao.getInstance().update(entity);

        List<DownloadEntity> rows = DownloadDao.getInstance().queryList();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getStatus());
        assertTrue(DownloadDao.getInstance().delete(entity.getUrl(), "1.mp4") == 1);
    }
}
