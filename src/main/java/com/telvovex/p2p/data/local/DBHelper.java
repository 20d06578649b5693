/*
 * Opens the SQLite database file social_video.db at schema version 20 through one shared helper
 * built from the application context. A new install builds every table listed in
 * DBConstant.DB_CLASSES in onCreate. An older install runs onUpgrade instead, which applies each
 * schema step from the installed version up to 20 in order. Callers such as DownloadDao get
 * readable or writable handles through getInstance, so they all share the same helper.
 */
package com.telvovex.p2p.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvovex.p2p.entity.table.AdNumShowEntry;
import com.telvovex.p2p.entity.table.SpecialCollectionEntry;
import com.telvovex.p2p.entity.table.VideoAdLookEntity;
import com.telvovex.p2p.entity.table.VideoCollectionEntry;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;
import com.telvovex.p2p.entity.table.VideoShareEntry;
import com.telvovex.p2p.entity.table.VideoStayTimeEntry;

import me.goldze.mvvmhabit.base.BaseApplication;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Volatile so that a helper assigned inside the synchronized block by one thread is seen fully
     * built by other threads that read it without the lock.
     */
    public static volatile DBHelper instance;

    public DBHelper(Context baseContext) {
        // Version 20 must stay in step with onUpgrade: raising it needs a new case so that
        // existing installs reach the new schema.
        this(baseContext, "social_video.db", null, 20);
    }

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 通过单例拿到操作数据库的对象
     */
    public static DBHelper getInstance() {
        // Double-checked locking: the outer test skips the lock once the helper exists, and the
        // inner test stops two threads that both saw null from each building a helper.
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database has no schema yet and builds the whole current schema at
        // once, so the onUpgrade steps never run on new installs.
        TableHelper.createTablesByClasses(db, DBConstant.DB_CLASSES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 各分支依次贯穿执行，从旧版本逐步升级到最新版本
        switch (oldVersion) {
            // For example, oldVersion 12 enters at case 12 and falls through to the VIDEO_AD_LOOK
            // step, then ad_shownum, then the three reward columns, ending at version 20. An
            // oldVersion with no matching case, such as 0, changes nothing.
            case 1:
                //升级1到2版本
                TableHelper.createTable(db, VideoStayTimeEntry.class, "video_stay");

            case 2:
                //升级2到3版本
                TableHelper.createTable(db, VideoCollectionEntry.class, "video_collection");
                TableHelper.createTable(db, SpecialCollectionEntry.class, "special_collection");

            case 3:
                //升级3到4版本
                TableHelper.addColumnString(db, VideoDownloadEntity.class, "orginal_url");

            case 4:
                //升级4到5版本
                TableHelper.addColumnInteger(db, VideoLookHistoryEntry.class, "is_not_share", 0);

            case 5:
                //升级5到6版本
                TableHelper.addColumnInteger(db, VideoLookHistoryEntry.class, "collection", 0);

            case 6:
                //升级6到7版本
                TableHelper.addColumnInteger(db, VideoDownloadEntity.class, "collection", 0);

            case 7:
                //升级7到8版本
                TableHelper.createTable(db, VideoShareEntry.class, "video_share");

            case 8:
                //升级8到9版本
                TableHelper.addColumnString(db, VideoDownloadEntity.class, "down_url");

            case 9:
                //升级9到10版本
                TableHelper.addColumnInteger(db, VideoDownloadEntity.class, "video_position", 0);

            // Versions 10 to 12 have no step of their own, so installs at any of them go straight
            // to the version 14 step.
            case 10:
            case 11:
            case 12:
            case 13:
                //升级13到14版本
                TableHelper.createTable(db, VideoAdLookEntity.class, "VIDEO_AD_LOOK");

            case 14:
            case 15:
            case 16:
            case 17:
                //升级17到18版本
                TableHelper.createTable(db, AdNumShowEntry.class, "ad_shownum");

            case 18:
            case 19:
                //升级19到20版本
                TableHelper.addColumnInteger(db, AdNumShowEntry.class, "csjRewardAd", 0);
                TableHelper.addColumnInteger(db, AdNumShowEntry.class, "gdtRewardAd", 0);
                TableHelper.addColumnInteger(db, AdNumShowEntry.class, "tdRewardAd", 0);
        }


    }
}
