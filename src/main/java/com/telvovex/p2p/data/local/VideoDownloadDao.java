/*
 * Stores and reads downloaded episodes in the video_download table, turning entities into rows and
 * back through TableHelper. Rows are written one per insert and removed by their local file path
 * instead of by an id, so the path given at insert time is what a later delete must match. Each
 * call gets the writable database from DBHelper.
 */
package com.telvovex.p2p.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.VideoDownloadEntity;

import java.util.ArrayList;

/**
 * Downloaded episodes (video_download), one row per file; down_url is the local file to play.
 */
public class VideoDownloadDao {
    private static volatile VideoDownloadDao instance;

    public static VideoDownloadDao getInstance() {
        if (instance == null) {
            synchronized (VideoDownloadDao.class) {
                if (instance == null) {
                    instance = new VideoDownloadDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    public void insert(VideoDownloadEntity entity) {
        // Writes a new row on each call; the inserted row id is not passed back to the caller.
        db().insert(VideoDownloadEntity.TABLE_NAME, null, TableHelper.toValues(entity));
    }

    /** Every downloaded episode, by title and episode. */
    public ArrayList<VideoDownloadEntity> queryAll() {
        // Sorted by NAME then COLLECTION so the episodes of one title come together;
        // try-with-resources closes the cursor after readAll has copied the rows.
        try (Cursor cursor = db().query(VideoDownloadEntity.TABLE_NAME, null, null, null, null, null,
                VideoDownloadEntity.NAME + ", " + VideoDownloadEntity.COLLECTION)) {
            return TableHelper.readAll(cursor, VideoDownloadEntity.class);
        }
    }

    public void delete(VideoDownloadEntity entity) {
        // Matches on down_url, so every row holding that file path is removed; entity must be
        // non-null.
        db().delete(VideoDownloadEntity.TABLE_NAME, VideoDownloadEntity.DOWN_URL + "=?", new String[]{entity.down_url});
    }
}
