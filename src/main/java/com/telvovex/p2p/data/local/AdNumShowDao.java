/*
 * Keeps ad counters in a single row of one table, reached through a lazily created singleton that
 * asks DBHelper for the writable database on every call. insertHistory has to run before the
 * setters have any effect, because every update targets all rows with no where clause and so
 * changes nothing while the table is empty. Reads go through an integer key that column() maps to
 * a column. Setters write one column directly, and update() zeroes the daily counters but leaves
 * the indexes and flags untouched.
 */
package com.telvovex.p2p.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telvovex.p2p.entity.table.AdNumShowEntry;

/**
 * The single row of ad_shownum: how often each ad source was shown today per slot, the rotation
 * index per slot, and the per-source "rewarded ad failed" flags.
 */
public class AdNumShowDao {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AdNumShowDao instance;
    private static final String TABLE = AdNumShowEntry.TABLE_NAME;

    /**
     * The outer check skips the lock once the instance exists, and the check inside the lock stops
     * two racing threads from each creating one.
     */
    public static AdNumShowDao getInstance() {
        if (instance == null) {
            synchronized (AdNumShowDao.class) {
                if (instance == null) {
                    instance = new AdNumShowDao();
                }
            }
        }
        return instance;
    }

    /**
     * Not cached: each call asks DBHelper's singleton for the database again.
     */
    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    /** Makes sure the row exists (all zero at first). */
    public void insertHistory() {
        ContentValues values = new ContentValues();
        // Only the id is given, so every other column takes the table's default. CONFLICT_IGNORE
        // means a repeated call keeps the existing row and its counts.
        values.put(AdNumShowEntry.ID, 1);
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Daily reset: every show counter back to 0; the rotation indexes and flags stay. */
    public void update() {
        ContentValues values = new ContentValues();
        // The index columns and the reward-ad flag columns are left out of this list, which is why
        // they survive the daily reset.
        for (String column : new String[]{AdNumShowEntry.SPLASHWXNUM, AdNumShowEntry.SPLASHTDNUM,
                AdNumShowEntry.SPLASHTHIRDNUM, AdNumShowEntry.ROTATIONWXNUM, AdNumShowEntry.ROTATIONTHIRDNUM,
                AdNumShowEntry.ROTATIONTDNUM, AdNumShowEntry.BANNERWXNUM, AdNumShowEntry.BANNERTDNUM,
                AdNumShowEntry.PLAYWXNUM, AdNumShowEntry.PLAYTDNUM, AdNumShowEntry.PLAYTHIRDNUM,
                AdNumShowEntry.DOWNLOADWXNUM, AdNumShowEntry.DOWNLOADTDNUM, AdNumShowEntry.DOWNLOADTHIRDNUM,
                AdNumShowEntry.PLAYWXINFO, AdNumShowEntry.PLAYTDINFO, AdNumShowEntry.PLAYTHIRDINFO,
                AdNumShowEntry.SEARCHWXINFO, AdNumShowEntry.SEARCHTDINFO, AdNumShowEntry.SEARCHTHIRDINFO,
                AdNumShowEntry.UPDATEWXNUM, AdNumShowEntry.UPDATETDNUM}) {
            values.put(column, 0);
        }
        // With a null where clause every row is updated, and with the single row that means the
        // row.
        db().update(TABLE, values, null, null);
    }

    /** The value stored under a caller's key (see column()); 0 when there is none. */
    public int getNum(int key) {
        // Keys with no mapping, such as 5, 6, 20, 24, 26 or anything out of range, give null here,
        // so the read returns 0 instead of failing.
        String column = column(key);
        if (column == null) {
            return 0;
        }
        // Limit "1" reads only the first row. A table without the row also yields 0, because
        // moveToFirst returns false.
        try (Cursor cursor = db().query(TABLE, new String[]{column}, null, null, null, null, null, "1")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Whether the rewarded ads of a source (1 CSJ, 2 GDT, 4 MQ) are flagged as failing. */
    public boolean getAdStatus(int source) {
        // Source 3 or any other value has no flag column and reads as not failing.
        String column = source == 1 ? AdNumShowEntry.CSJREWARDAD
                : source == 2 ? AdNumShowEntry.GDTREWARDAD
                : source == 4 ? AdNumShowEntry.TDREWARDAD : null;
        if (column == null) {
            return false;
        }
        try (Cursor cursor = db().query(TABLE, new String[]{column}, null, null, null, null, null, "1")) {
            // Only a stored 1 counts as failing; 0, any other value, or a missing row read as
            // false.
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    /**
     * The numbering has gaps and does not follow the column order of update(). For example, key 14
     * is the rotation third-source counter and key 28 is the splash third-source counter.
     */
    private static String column(int key) {
        switch (key) {
            case 1: return AdNumShowEntry.SPLASHWXNUM;
            case 2: return AdNumShowEntry.SPLASHTDNUM;
            case 3: return AdNumShowEntry.ROTATIONWXNUM;
            case 4: return AdNumShowEntry.ROTATIONTDNUM;
            case 7: return AdNumShowEntry.PLAYWXNUM;
            case 8: return AdNumShowEntry.PLAYTDNUM;
            case 9: return AdNumShowEntry.DOWNLOADWXNUM;
            case 10: return AdNumShowEntry.DOWNLOADTDNUM;
            case 11: return AdNumShowEntry.PLAYWXINFO;
            case 12: return AdNumShowEntry.PLAYTDINFO;
            case 13: return AdNumShowEntry.PLAYTHIRDINFO;
            case 14: return AdNumShowEntry.ROTATIONTHIRDNUM;
            case 15: return AdNumShowEntry.UPDATEWXNUM;
            case 16: return AdNumShowEntry.UPDATETDNUM;
            case 17: return AdNumShowEntry.SEARCHWXINFO;
            case 18: return AdNumShowEntry.SEARCHTDINFO;
            case 19: return AdNumShowEntry.SEARCHTHIRDINFO;
            case 21: return AdNumShowEntry.SPLASHINDEX;
            case 22: return AdNumShowEntry.ROTATIONINDEX;
            case 23: return AdNumShowEntry.PLAYINDEX;
            case 25: return AdNumShowEntry.PLAYINFOINDEX;
            case 27: return AdNumShowEntry.SEARCHINDEX;
            case 28: return AdNumShowEntry.SPLASHTHIRDNUM;
            case 29: return AdNumShowEntry.PLAYTHIRDNUM;
            case 30: return AdNumShowEntry.DOWNLOADTHIRDNUM;
            default: return null;
        }
    }

    /**
     * Writes one column in every row, and does nothing if insertHistory has not created the row
     * yet.
     */
    private void set(String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update(TABLE, values, null, null);
    }

    /**
     * Increments through key 1, so a stored 3 becomes 4. The read and the write are separate
     * statements, so two concurrent calls can both read 3 and store 4.
     */
    public void updateSplashWxNum() {
        set(AdNumShowEntry.SPLASHWXNUM, getNum(1) + 1);
    }

    /**
     * Unlike updateSplashWxNum, these setters store the given value as it is, so the caller
     * supplies the new count, for example getNum of the matching key plus one.
     */
    public void updateSplashTdNum(int num) { set(AdNumShowEntry.SPLASHTDNUM, num); }
    public void updateSplashThirdNum(int num) { set(AdNumShowEntry.SPLASHTHIRDNUM, num); }
    public void updateRotationWxNum(int num) { set(AdNumShowEntry.ROTATIONWXNUM, num); }
    public void updateRotationTdNum(int num) { set(AdNumShowEntry.ROTATIONTDNUM, num); }
    public void updateRotationTd1Num(int num) { set(AdNumShowEntry.ROTATIONTHIRDNUM, num); }
    public void updatePlayWxNum(int num) { set(AdNumShowEntry.PLAYWXNUM, num); }
    public void updatePlayTdNum(int num) { set(AdNumShowEntry.PLAYTDNUM, num); }
    public void updatePlayThirdNum(int num) { set(AdNumShowEntry.PLAYTHIRDNUM, num); }
    public void updatePlayInfoWxNum(int num) { set(AdNumShowEntry.PLAYWXINFO, num); }
    public void updatePlayInfoTdNum(int num) { set(AdNumShowEntry.PLAYTDINFO, num); }
    public void updatePlayInfoTd1Num(int num) { set(AdNumShowEntry.PLAYTHIRDINFO, num); }
    public void updateDownloadWxNum(int num) { set(AdNumShowEntry.DOWNLOADWXNUM, num); }
    public void updateDownloadTdNum(int num) { set(AdNumShowEntry.DOWNLOADTDNUM, num); }
    public void updateDownloadThirdNum(int num) { set(AdNumShowEntry.DOWNLOADTHIRDNUM, num); }
    public void updateSearchInfoWxNum(int num) { set(AdNumShowEntry.SEARCHWXINFO, num); }
    public void updateSearchInfoTdNum(int num) { set(AdNumShowEntry.SEARCHTDINFO, num); }
    public void updateSearchInfoTd1Num(int num) { set(AdNumShowEntry.SEARCHTHIRDINFO, num); }
    public void updateUpdateWxNum(int num) { set(AdNumShowEntry.UPDATEWXNUM, num); }
    public void updateUpdateTdNum(int num) { set(AdNumShowEntry.UPDATETDNUM, num); }

    /**
     * Per-slot rotation indexes; update() never resets them.
     */
    public void updateSplashIndex(int index) { set(AdNumShowEntry.SPLASHINDEX, index); }
    public void updateRotationIndex(int index) { set(AdNumShowEntry.ROTATIONINDEX, index); }
    public void updatePlayIndex(int index) { set(AdNumShowEntry.PLAYINDEX, index); }
    public void updatePlayInfoIndex(int index) { set(AdNumShowEntry.PLAYINFOINDEX, index); }
    public void updateSearchIndex(int index) { set(AdNumShowEntry.SEARCHINDEX, index); }

    /**
     * These are the flags getAdStatus reads, and it treats only a stored 1 as failing.
     */
    public void updateCSJRewardAd(int flag) { set(AdNumShowEntry.CSJREWARDAD, flag); }
    public void updateGDTRewardAd(int flag) { set(AdNumShowEntry.GDTREWARDAD, flag); }
    public void updateTDRewardAd(int flag) { set(AdNumShowEntry.TDREWARDAD, flag); }
}
