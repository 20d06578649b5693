/*
 * Writes each list as a Gson JSON array to "<path>/<key>.json", replacing any earlier file for
 * that key. It reads a list back by parsing the array and converting each element to the class the
 * caller passes. The element class has to be passed in because the list's generic type is not
 * available at runtime. Both putList and getList resolve their file through file(key), so both
 * depend on the directory stored by setPath.
 */
package app.ad.data.cache;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept as JSON files, one file per key, under the directory set with setPath.
 */
public class CacheStore {
    private final Gson gson = new Gson();
    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    public <T> void putList(String key, List<T> list) throws IOException {
        Files.write(file(key).toPath(), gson.toJson(list).getBytes(StandardCharsets.UTF_8));
    }

    /** The list stored under key, or an empty list when there is none. */
    public <T> List<T> getList(String key, Class<T> cl) throws IOException {
        List<T> list = new ArrayList<>();
        File file = file(key);
        if (!file.exists()) {
            return list;
        }
        // The file must hold a JSON array. Other content, such as an object, makes getAsJsonArray
        // throw instead of returning a list.
        JsonArray array = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cl));
        }
        return list;
    }

    private File file(String key) {
        return new File(path, key + ".json");
    }
}
