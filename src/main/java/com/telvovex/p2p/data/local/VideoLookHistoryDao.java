/*
 * Keeps the watch history in one table keyed by video id. Saving a video overwrites its previous
 * row, reads are either by id or the whole table newest first, and rows go one at a time or all at
 * once. Rows become entries, and entries rows, through TableHelper, and every call gets the
 * writable database from DBHelper.
 */
package com.telvovex.p2p.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;

import java.util.ArrayList;

/**
 * Watch history, one row per video (id = video id): the episode and position last played.
 */
public class VideoLookHistoryDao {
    private static volatile VideoLookHistoryDao instance;

    public static VideoLookHistoryDao getInstance() {
        if (instance == null) {
            synchronized (VideoLookHistoryDao.class) {
                if (instance == null) {
                    instance = new VideoLookHistoryDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    public void insertHistory(VideoLookHistoryEntry entry) {
        // CONFLICT_REPLACE turns a save whose key already exists into an overwrite, so a video
        // keeps a single row with its latest episode and position.
        db().insertWithOnConflict(VideoLookHistoryEntry.TABLE_NAME, null, TableHelper.toValues(entry),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<VideoLookHistoryEntry> queryItemHistory(int videoId) {
        // Returns a list that holds the rows with this id, and is empty when the video was never
        // watched.
        try (Cursor cursor = db().query(VideoLookHistoryEntry.TABLE_NAME, null, VideoLookHistoryEntry.ID + "=?",
                new String[]{String.valueOf(videoId)}, null, null, null)) {
            return TableHelper.readAll(cursor, VideoLookHistoryEntry.class);
        }
    }

    /** The whole history, most recently watched first (for the history screen). */
    public ArrayList<VideoLookHistoryEntry> queryHistory() {
        // Ordering by UPDATETIME descending puts the most recent save first, so the order is only
        // as good as the time written with each entry.
        try (Cursor cursor = db().query(VideoLookHistoryEntry.TABLE_NAME, null, null, null, null, null,
                VideoLookHistoryEntry.UPDATETIME + " DESC")) {
            return TableHelper.readAll(cursor, VideoLookHistoryEntry.class);
        }
    }

    public void delete(int videoId) {
        db().delete(VideoLookHistoryEntry.TABLE_NAME, VideoLookHistoryEntry.ID + "=?",
                new String[]{String.valueOf(videoId)});
    }

    public void clearHistory() {
        // A null where clause deletes every row in the table.
        db().delete(VideoLookHistoryEntry.TABLE_NAME, null, null);
    }
}
