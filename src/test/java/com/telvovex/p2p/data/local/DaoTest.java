/*
 * Checks that DownloadDao keeps one row per pair of file name and URL, with a second save
 * replacing the first. setUp registers the Robolectric application and clears DBHelper.instance so
 * that no helper from an earlier test is reused.
 */
package com.telvovex.p2p.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvovex.p2p.download.DownloadEntity;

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
    public void downloadRowIsReplacedByFileNameAndUrl() {
        DownloadEntity entity = new DownloadEntity();
        entity.setFileName("1.mp4");
        entity.setUrl("http://127.0.0.1/vod/1/1.m3u8");
        entity.setStatus(1);
        // Saved twice, with status 1 and then 2; a single row with status 2 shows that the second
        // call replaced the first.
        DownloadDao.getInstance().update(entity);
        entity.setStatus(2);
        DownloadDao.getInstance().update(entity);

        List<DownloadEntity> rows = DownloadDao.getInstance().queryList();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getStatus());
        assertTrue(DownloadDao.getInstance().delete(entity.getUrl(), "1.mp4") == 1);
    }
}
