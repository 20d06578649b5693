/*
 * Adds up file sizes recursively over the internal and external cache directories and formats the
 * total with StorageUtils.formatSize. Clearing walks the same two trees and deletes everything
 * inside them but keeps the directories themselves. getExternalCacheDir returns null when external
 * storage is unavailable; that case counts as size 0 and is skipped when clearing.
 */
package app.ad.reward;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external cache dirs).
 */
public class CacheDirUtils {

    /** The cache size as text (StorageUtils.formatSize), e.g. "0B" or "1.50KB". */
    public static String getCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return StorageUtils.formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Empties the child first, because File.delete fails on a directory that still has
            // entries.
            deleteContents(file);
            file.delete();
        }
    }
}
