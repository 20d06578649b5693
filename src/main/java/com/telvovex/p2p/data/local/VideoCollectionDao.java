/*
 * Deletes favourite-video rows through one lazily created instance; each call fetches the writable
 * database from DBHelper instead of keeping a reference.
 */
package com.telvovex.p2p.data.local;

import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.VideoCollectionEntry;

/**
 * Locally kept favourite videos.
 */
public class VideoCollectionDao {
    private static volatile VideoCollectionDao instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * only one instance is built.
     */
    public static VideoCollectionDao getInstance() {
        if (instance == null) {
            synchronized (VideoCollectionDao.class) {
                if (instance == null) {
                    instance = new VideoCollectionDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    /**
     * Removes the row whose ID equals id; an id with no row deletes nothing.
     */
    public void delete(int id) {
        db().delete(VideoCollectionEntry.TABLE_NAME, VideoCollectionEntry.ID + "=?",
                new String[]{String.valueOf(id)});
    }
}
