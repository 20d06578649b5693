/*
 * Creates the shared CacheStore on the first call and returns that same object on every later
 * call. The method is synchronized, so two concurrent first calls still create only one store.
 */
package app.ad.data.cache;

import android.content.Context;

/**
 * Hands out the one CacheStore of the app.
 */
public class CacheManager {
    private static CacheStore store;

    public static synchronized CacheStore getStore(Context context) {
        if (store == null) {
            store = new CacheStore();
        }
        return store;
    }
}
