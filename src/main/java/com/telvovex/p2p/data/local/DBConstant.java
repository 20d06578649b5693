/*
 * Holds the schema that TableHelper builds: the annotated table classes it creates, plus one table
 * whose SQL is written out by hand.
 */
package com.telvovex.p2p.data.local;

import com.telvovex.p2p.entity.table.AdNumShowEntry;
import com.telvovex.p2p.entity.table.SpecialCollectionEntry;
import com.telvovex.p2p.entity.table.VideoAdLookEntity;
import com.telvovex.p2p.entity.table.VideoCollectionEntry;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;
import com.telvovex.p2p.entity.table.VideoLookHistoryEntry;
import com.telvovex.p2p.entity.table.VideoShareEntry;
import com.telvovex.p2p.entity.table.VideoStayTimeEntry;

/**
 * Both first creation and every addColumn upgrade step recreate missing tables from DB_CLASSES.
 * download_history's UNIQUE(file_name, url) is what lets a replace-style insert overwrite the row
 * for the same file and url.
 */
public class DBConstant {

    /** The table classes of the current schema; TableHelper creates a table for each. */
    public static final Class[] DB_CLASSES = {
            VideoLookHistoryEntry.class,
            VideoDownloadEntity.class,
            VideoStayTimeEntry.class,
            VideoCollectionEntry.class,
            SpecialCollectionEntry.class,
            VideoShareEntry.class,
            VideoAdLookEntity.class,
            AdNumShowEntry.class,
    };

    /** DownloadDao's table; it replaces rows keyed by (file_name, url). */
    public static final String CREATE_DOWNLOAD_HISTORY = "CREATE TABLE IF NOT EXISTS download_history ("
            + "file_name TEXT, url TEXT, file_type INTEGER, length INTEGER, status INTEGER, create_time INTEGER, "
            + "local_path TEXT, origin_file_name TEXT, curr_position INTEGER, UNIQUE(file_name, url))";
}
