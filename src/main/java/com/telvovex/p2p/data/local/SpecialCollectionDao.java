/*
 * Deletes favourite topics by id from their table through a lazily created singleton that fetches
 * the writable database from DBHelper on each call.
 */
package com.telvovex.p2p.data.local;

import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.SpecialCollectionEntry;

/**
 * Locally kept favourite topics.
 */
public class SpecialCollectionDao {
    private static volatile SpecialCollectionDao instance;

    public static SpecialCollectionDao getInstance() {
        if (instance == null) {
            synchronized (SpecialCollectionDao.class) {
                if (instance == null) {
                    instance = new SpecialCollectionDao();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    /**
     * The id is bound as a string argument. An id with no matching row deletes nothing and raises
     * no error.
     */
    public void deleteById(int id) {
        db().delete(SpecialCollectionEntry.TABLE_NAME, SpecialCollectionEntry.ID + "=?",
                new String[]{String.valueOf(id)});
    }
}
