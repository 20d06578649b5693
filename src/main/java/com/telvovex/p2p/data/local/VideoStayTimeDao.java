/*
 * Tracks which videos already have a stay-time row, keyed by video id. isExist tells whether a
 * video has a row, insertStayTime adds it or overwrites it, and clearHistory empties the table so
 * every video reads as absent again.
 */
package com.telvovex.p2p.data.local;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.VideoStayTimeEntry;

/**
 * Videos the user stayed on long enough to be asked to share (cleared daily).
 */
public class VideoStayTimeDao {
    private static volatile VideoStayTimeDao instance;

    public static VideoStayTimeDao getInstance() {
        if (instance == null) {
            synchronized (VideoStayTimeDao.class) {
                if (instance == null) {
                    instance = new VideoStayTimeDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    public boolean isExist(int videoId) {
        // Counts the rows carrying this id; one or more gives true.
        return DatabaseUtils.queryNumEntries(db(), VideoStayTimeEntry.TABLE_NAME, VideoStayTimeEntry.ID + "=?",
                new String[]{String.valueOf(videoId)}) > 0;
    }

    public void insertStayTime(VideoStayTimeEntry entry) {
        // CONFLICT_REPLACE keeps repeat saves for the same key from adding duplicate rows.
        db().insertWithOnConflict(VideoStayTimeEntry.TABLE_NAME, null, TableHelper.toValues(entry),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearHistory() {
        // Deletes all rows; afterwards isExist is false for every id.
        db().delete(VideoStayTimeEntry.TABLE_NAME, null, null);
    }
}
