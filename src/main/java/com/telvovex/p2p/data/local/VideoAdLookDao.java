/*
 * Records per-episode keys in one table through a lazily created singleton. A key is inserted at
 * most once, and the whole set can be wiped in one call.
 */
package com.telvovex.p2p.data.local;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.VideoAdLookEntity;

/**
 * Episodes ("" + videoId + collection) whose rewarded ad was watched today.
 */
public class VideoAdLookDao {
    private static volatile VideoAdLookDao instance;

    public static VideoAdLookDao getInstance() {
        if (instance == null) {
            synchronized (VideoAdLookDao.class) {
                if (instance == null) {
                    instance = new VideoAdLookDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    /**
     * Counts matching rows with the key bound as an argument, and is true when at least one row
     * has the key.
     */
    public boolean isExist(String key) {
        return DatabaseUtils.queryNumEntries(db(), VideoAdLookEntity.TABLE_NAME,
                VideoAdLookEntity.VIDEO_KEY + "=?", new String[]{key}) > 0;
    }

    public void insertVideoAd(String key) {
        // The check and the insert are separate statements, so the duplicate guard holds only for
        // calls that do not run at the same time.
        if (!isExist(key)) {
            ContentValues values = new ContentValues();
            values.put(VideoAdLookEntity.VIDEO_KEY, key);
            db().insert(VideoAdLookEntity.TABLE_NAME, null, values);
        }
    }

    public void clearHistory() {
        // With no where clause this deletes every row.
        db().delete(VideoAdLookEntity.TABLE_NAME, null, null);
    }
}
