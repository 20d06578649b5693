/*
 * Reads and writes download records in the download_history table, where each record is matched by
 * the pair of its file name and URL. Every method fetches its database handle from the shared
 * DBHelper on each call, so this class keeps no connection state of its own. queryList rebuilds
 * DownloadEntity objects with the newest first, update writes a whole entity, and updateStatus and
 * updateFileName change a few columns of the row matched by name and URL.
 */
package com.telvovex.p2p.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.download.DownloadEntity;

import me.goldze.mvvmhabit.utils.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载交互类
 */
public class DownloadDao {
    /**
     * Volatile so that the instance created under the lock is seen fully built by threads that
     * read it without locking.
     */
    public static volatile DownloadDao mInstance;

    public static DownloadDao getInstance() {
        if (mInstance == null) {
            synchronized (DownloadDao.class) {
                if (mInstance == null)
                    mInstance = new DownloadDao();
            }
        }
        return mInstance;
    }

    public List<DownloadEntity> queryList() {
        SQLiteDatabase database = DBHelper.getInstance().getReadableDatabase();
        List<DownloadEntity> entityList = new ArrayList<>();
        // Null column and filter arguments select every row and column, and the order puts the
        // newest create_time first. The try-with-resources block closes the cursor even when
        // reading a row throws.
        try (Cursor cursor = database.query("download_history", null, null, null, null, null, "create_time DESC")) {
            // Column indexes are looked up once before the loop rather than once per row.
            int file_name_index = cursor.getColumnIndex("file_name");
            int file_url_index = cursor.getColumnIndex("url");
            int file_type_index = cursor.getColumnIndex("file_type");
            int file_length_index = cursor.getColumnIndex("length");
            int file_status_index = cursor.getColumnIndex("status");
            int create_time_index = cursor.getColumnIndex("create_time");
            int local_path_index = cursor.getColumnIndex("local_path");
            int origin_file_index = cursor.getColumnIndex("origin_file_name");
            int curr_position_index = cursor.getColumnIndex("curr_position");
            DownloadEntity entity;
            while (cursor.moveToNext()) {
                entity = new DownloadEntity();
                entity.setFileName(cursor.getString(file_name_index));//文件名
                entity.setUrl(cursor.getString(file_url_index));//URL
                entity.setFileType(cursor.getInt(file_type_index));//文件类型
                entity.setLength(cursor.getLong(file_length_index));//文件总大小
                entity.setStatus(cursor.getInt(file_status_index));//文件状态
                entity.setCreateTime(cursor.getLong(create_time_index));//创建时间
                entity.setLocalPath(cursor.getString(local_path_index));//文件本地路径
                entity.setOriginFileName(cursor.getString(origin_file_index));//原文件名
                entity.setCurrPosition(cursor.getLong(curr_position_index));//当前下载多少部分
                entityList.add(entity);
            }
        } catch (Exception e) {
            // Any exception while reading is only logged, so callers get the rows built so far,
            // possibly an empty list, instead of an error.
            KLog.e(e);
        }
        return entityList;
    }

    public int delete(String url, String fileName) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        // Placeholders are filled in order, so fileName must come before url in the array. The
        // result is the number of deleted rows, which is 0 when nothing matches.
        return db.delete("download_history", "file_name=? AND url=?",
                new String[]{fileName, url});
    }

    public void deleteAll() {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        // A null where clause deletes every row.
        db.delete("download_history", null, null);
    }

    public long update(DownloadEntity entity) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("url", entity.getUrl());
        values.put("file_name", entity.getFileName());
        values.put("file_type", entity.getFileType());
        values.put("length", entity.getLength());
        values.put("status", entity.getStatus());
        values.put("create_time", entity.getCreateTime());
        values.put("local_path", entity.getLocalPath());
        values.put("origin_file_name", entity.getOriginFileName());
        values.put("curr_position", entity.getCurrPosition());
        // replace inserts the row. When it conflicts with a unique or primary key constraint, it
        // deletes the old row and inserts this one. It returns the new row ID, or -1 on error.
        return db.replace("download_history", null, values);
    }

    /**
     * 更新下载状态
     */
    public int updateStatus(String url, String fileName, int status, long currentLength, long totalLength) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("curr_position", currentLength);
        values.put("length", totalLength);
        // Only status and the two progress values change. For example, status 2 with 512 of 1024
        // bytes sets curr_position to 512 and length to 1024. A result of 0 means no row had this
        // name and URL.
        return db.update("download_history", values, "file_name=? AND url=?", new String[]{fileName, url});
    }

    public int updateFileName(String url, String entityFileName, String localFilePath, String fileName) {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("local_path", localFilePath);
        values.put("file_name", fileName);
        // The row is found by its old name, entityFileName, and then takes the new name, so later
        // calls must pass fileName to find it again.
        return db.update("download_history", values, "file_name=? AND url=?", new String[]{entityFileName, url});
    }
}
