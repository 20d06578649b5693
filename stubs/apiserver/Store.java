// Replacement for the app's backend storage: the API server's in-memory store, seeded from data.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.Okio;

/**
 * Seed data (channels, types, videos, topics, modules, ads, ...) plus everything the app stores:
 * accounts and tokens, and per-user records (favourites, comments, barrage, feedback, ...) kept as
 * lists of JSON objects by kind.
 */
public class Store {
    public final JsonObject data;
    /** The server's own address, e.g. http://127.0.0.1:8089, that its picture URLs carry. */
    final String host;
    /** Uploaded files by the path of their URL. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    final Map<Integer, JsonObject> topics = new LinkedHashMap<>();
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    Store(JsonObject data, String host) {
        this.data = data;
        this.host = host;
        for (JsonElement e : data.getAsJsonArray("videos")) {
            videos.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("topics")) {
            topics.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.add(user);
            lastIds.merge("user", user.get("user_id").getAsInt(), Math::max);
        }
    }

    /**
     * Loads data.json from the class path next to this class, else from stubs/apiserver/; its
     * picture URLs (http://127.0.0.1/img/...) get the server's host.
     */
    static Store load(String host) throws IOException {
        InputStream in = Store.class.getResourceAsStream("data.json");
        if (in == null) {
            in = Files.newInputStream(new File("stubs/apiserver/data.json").toPath());
        }
        try (InputStream data = in) {
            String text = new String(Okio.buffer(Okio.source(data)).readByteArray(), StandardCharsets.UTF_8);
            return new Store(new JsonParser().parse(text.replace("http://127.0.0.1/img/", host + "/img/")).getAsJsonObject(), host);
        }
    }

    /** A copy of the stored records of one kind, e.g. "feedback", "comment", "fav_vod". */
    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(list(kind));
    }

    /** Copies of the accounts (registered ones and device guests, which have no account name). */
    public synchronized List<JsonObject> users() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject user : users) {
            result.add(user.deepCopy());
        }
        return result;
    }

    List<JsonObject> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Stores a record with a new id and the current time. */
    JsonObject add(String kind, JsonObject record) {
        record.addProperty("id", nextId(kind));
        record.addProperty("create_at", now());
        list(kind).add(record);
        return record;
    }

    List<JsonObject> userRecords(String kind, JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject r : list(kind)) {
            if (r.get("user_id").getAsInt() == user.get("user_id").getAsInt()) {
                result.add(r);
            }
        }
        return result;
    }

    int nextId(String kind) {
        return lastIds.merge(kind, 1, Integer::sum);
    }

    JsonObject newUser(String account, String password, String nickname) {
        JsonObject user = new JsonObject();
        int id = nextId("user");
        user.addProperty("user_id", id);
        user.addProperty("account", account);
        user.addProperty("password", password);
        user.addProperty("nickname", nickname);
        user.addProperty("head_img", data.getAsJsonArray("head_images").get(0).getAsString());
        user.addProperty("sex", 0);
        user.addProperty("birthday", "");
        user.addProperty("invite_code", String.format("INV%04d", id));
        user.addProperty("create_at", now());
        users.add(user);
        return user;
    }

    JsonObject userById(int id) {
        for (JsonObject u : users) {
            if (u.get("user_id").getAsInt() == id) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByField(String field, String value) {
        for (JsonObject u : users) {
            if (u.has(field) && !u.get(field).isJsonNull() && u.get(field).getAsString().equals(value)) {
                return u;
            }
        }
        return null;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** A topic's videos: its vod_ids in order, else every video of its type_pid by score. */
    List<JsonObject> topicVideos(JsonObject topic) {
        List<JsonObject> result = new ArrayList<>();
        if (topic.has("vod_ids")) {
            for (JsonElement id : topic.getAsJsonArray("vod_ids")) {
                result.add(videos.get(id.getAsInt()));
            }
            return result;
        }
        for (JsonObject v : videos.values()) {
            if (v.get("type_pid").getAsInt() == topic.get("type_pid").getAsInt()) {
                result.add(v);
            }
        }
        result.sort(Comparator.comparingDouble((JsonObject v) -> v.get("vod_douban_score").getAsDouble())
                .reversed());
        return result;
    }

    JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
