/*
 * Helpers around a disk list cache and its timestamps. Lists are stored and read under a key
 * through a cache store pointed at the app's cache path. Each successful write records the current
 * time as the update stamp. The expiry checks compare saved time strings with the current time.
 * The stamps and the ready flag are kept in AccountUtils. Exceptions while reading or writing are
 * swallowed, so the caller sees an empty list or no write.
 */
package app.ad.reward;

import app.ad.data.cache.CacheManager;
import app.ad.data.cache.CacheStore;
import app.ad.data.cache.disk.CachePaths;
import me.goldze.mvvmhabit.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CacheUtils {
    // 距离当前时间超过6小时
    public static boolean isLongExpired(String path) {
        // path is a time string in TimeUtils' format. If it cannot be parsed, diffTime returns 0,
        // so it is not treated as expired. 21600000 ms is 6 hours.
        return TimeUtils.diffTime(path, TimeUtils.getCurrentTime()) > 21600000L;
    }

    // 距离当前时间超过10分钟
    public static boolean isShortExpired(String path) {
        // 600000 ms is 10 minutes, and the same parsing rule as above applies.
        return TimeUtils.diffTime(path, TimeUtils.getCurrentTime()) > 600000L;
    }

    public static boolean isCacheReady() {
        return AccountUtils.isCacheReady();
    }

    public static void updateTimeStamp() {
        AccountUtils.setUpdateTimeStamp(TimeUtils.getCurrentTime());
    }

    public static void resetTimeStamp() {
        AccountUtils.setResetTimeStamp(TimeUtils.getCurrentTime());
    }

    public static void setCacheReady(boolean b) {
        AccountUtils.setCacheReady(b);
    }

    public static <T> void putCacheList(String cacheTime, List<T> infos) {
        try {
            String cache_path = CachePaths.getCachePath(BaseApplication.getInstance());
            // The store is used, and the update stamp refreshed, only when a cache path exists.
            // setPath must come before putList so the write goes to that directory.
            if (!StringUtils.isEmpty(cache_path)) {
                CacheStore cacheStore = CacheManager.getStore(BaseApplication.getInstance());
                cacheStore.setPath(cache_path);
                cacheStore.putList(cacheTime, infos);
                updateTimeStamp();
            }
        } catch (Exception ignored) {
        }
    }

    public static <T> List<T> getCacheList(String cacheTime, Class<T> cl) {
        List<T> list = new ArrayList<T>();
        try {
            String cache_path = CachePaths.getCachePath(BaseApplication.getInstance());
            if (!StringUtils.isEmpty(cache_path)) {
                CacheStore cacheStore = CacheManager.getStore(BaseApplication.getInstance());
                cacheStore.setPath(cache_path);
                // The result stays the empty list when there is no cache path or an exception is
                // thrown; otherwise it is whatever getList returns.
                list = cacheStore.getList(cacheTime, cl);
            }

        } catch (Exception ignored) {
        }
        return list;
    }

    // 没有账号、从未保存或上次保存超过6小时
    public static boolean isExpired(String accountKey) {
        String stamp = AccountUtils.getUpdateTimeStamp();
        // Short-circuits: an empty key or a stamp that was never written counts as expired before
        // any time string is parsed.
        return StringUtils.isEmpty(accountKey) || StringUtils.isEmpty(stamp) || isLongExpired(stamp);
    }

    // 列表来自网络（true）还是缓存（false）: nothing reads it, so it is not kept.
    public static void setFromNetwork(boolean b) {
    }
}
