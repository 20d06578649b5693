/*
 * Returns the app's internal cache directory as an absolute path string, the form that
 * CacheStore.setPath takes.
 */
package app.ad.data.cache.disk;

import android.content.Context;

/**
 * Where the list cache keeps its files: the app's cache directory.
 */
public class CachePaths {

    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
