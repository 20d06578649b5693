/*
 * Records shared videos as rows keyed by video id. isExist counts the matching rows, and the
 * insert overwrites any row already held under the same key.
 */
package com.telvovex.p2p.data.local;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.VideoShareEntry;

/**
 * Videos the user has shared.
 */
public class VideoShareDao {
    private static volatile VideoShareDao instance;

    public static VideoShareDao getInstance() {
        if (instance == null) {
            synchronized (VideoShareDao.class) {
                if (instance == null) {
                    instance = new VideoShareDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    public boolean isExist(int videoId) {
        // queryNumEntries runs a count with the id bound as a string argument; any count above
        // zero returns true.
        return DatabaseUtils.queryNumEntries(db(), VideoShareEntry.TABLE_NAME, VideoShareEntry.ID + "=?",
                new String[]{String.valueOf(videoId)}) > 0;
    }

    public void insertStayTime(VideoShareEntry entry) {
        // Writes the share entry with CONFLICT_REPLACE, so saving the same key again replaces the
        // old row instead of adding one.
        db().insertWithOnConflict(VideoShareEntry.TABLE_NAME, null, TableHelper.toValues(entry),
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
