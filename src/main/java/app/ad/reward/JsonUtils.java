/*
 * Thin wrappers around one shared Gson instance that parse JSON into a class or a generic type.
 * Two further checks report whether a string parses as a list of download entries or as an update
 * event.
 */
package app.ad.reward;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telvovex.p2p.entity.DownloadInfoEntry;
import com.telvovex.p2p.entity.UpdateEvent;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class JsonUtils {

    public static Gson getGson() {
        return GsonHolder.getGson();
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return getGson().fromJson(json, typeOfT);
    }

    /**
     * Empty input returns false. True only means Gson parsed the string without a syntax error.
     * Only JsonSyntaxException is caught, so other exceptions from parsing propagate to the
     * caller.
     */
    public static boolean isValidDownloadList(String json, Class cl) {
        if (StringUtils.isEmpty(json)) return false;
        try {
            fromJson(json, new TypeToken<List<DownloadInfoEntry>>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException ignored) {
            return false;
        }
    }

    public static boolean isValidUpdateEvent(String json, Class cl) {
        if (StringUtils.isEmpty(json)) return false;
        try {
            fromJson(json, new TypeToken<UpdateEvent>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException ignored) {
            return false;
        }
    }

    public static class GsonHolder {
        /**
         * Created once when the holder class loads and returned to every caller.
         */
        public static Gson gson = new Gson();

        public static Gson getGson() {
            return gson;
        }
    }
}
