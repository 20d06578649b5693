// Replacement for the app's backend endpoints: computes each answer from the store and the request.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * One method per endpoint. Lists page by pn (from 1) and psize; "user" endpoints need the token of
 * an account (login / register) or of a device's guest account (init).
 */
class Handlers {

    static class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject user;
        String token;
        String fileName;
        byte[] file;
        String message = "success";
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Store s;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    Handlers(Store store) {
        this.s = store;
        // account, device, profile
        routes.put("/api/public/login", this::login);
        routes.put("/api/public/register", this::register);
        routes.put("/api/public/init", this::init);
        routes.put("/api/user/info", r -> profile(user(r)));
        routes.put("/api/user/update", this::updateUser);
        routes.put("/sunshine/user/getDefault9headImg", r -> s.array("head_images"));
        routes.put("/api/public/upload_file", this::uploadFile);
        routes.put("/api/ad/get_list", r -> s.data.get("ads"));
        routes.put("/api/user/down", r -> record(r, "download", true));
        // home, channels, topics, types
        routes.put("/api/channel/get_list", r -> s.array("channels"));
        routes.put("/api/channel/get_info", this::channelInfo);
        routes.put("/api/topic/change", this::topicChange);
        routes.put("/api/topic/vod_list", this::topicVodList);
        routes.put("/api/topic/list", this::topicList);
        routes.put("/api/topic/like_list", this::topicLikeList);
        routes.put("/sunshine/video/getPorjectVideosById", this::projectDetail);
        routes.put("/sunshine/user/operModuleToFavorite", this::topicFavourite);
        routes.put("/api/type/get_list", r -> s.array("types"));
        // search
        routes.put("/api/search/screen", this::screen);
        routes.put("/api/search/suggest", this::suggest);
        routes.put("/api/search/result", this::searchResult);
        routes.put("/api/search/recommend", this::recommend);
        routes.put("/api/search/hot_search", this::hotSearch);
        // video detail
        routes.put("/api/vod/info", r -> video(videoId(r), r.user));
        routes.put("/api/user_history/add", r -> record(r, "history", true));
        routes.put("/sunshine/video/addPlayError", r -> record(r, "play_error", false));
        routes.put("/api/barrage/add", this::barrageAdd);
        routes.put("/api/barrage/get_list", this::barrageList);
        routes.put("/api/discuss/add", this::commentAdd);
        routes.put("/api/discuss/get_list_new", this::commentList);
        routes.put("/api/discuss/remove", this::commentRemove);
        routes.put("/sunshine/video/addCommentReport", this::commentReport);
        routes.put("/api/invited/vod_share", this::vodShare);
        routes.put("/api/vod_info/urge_more", this::urgeMore);
        routes.put("/sunshine/user/insertSuggest", this::videoFeedback);
        routes.put("/api/data/action", r -> record(r, "action", false));
        routes.put("/sunshine/video/getVideoByCopyCode", this::copyCodeVideo);
        // favourites
        routes.put("/api/user_vod/add", this::favouriteAdd);
        routes.put("/api/user_vod/remove", r -> favouriteRemove(r, "fav_vod", "vod_ids", "vod_id"));
        routes.put("/api/user_vod/remove_topic",
                r -> favouriteRemove(r, "fav_topic", "topic_ids", "topic_id"));
        routes.put("/api/user_vod/get_list", this::favouriteList);
        // short videos, feedback, uploads, invitations
        routes.put("/api/vod_short/list", r -> page(list(s.array("short_videos")), r, 10));
        routes.put("/api/public/feedback", this::feedback);
        routes.put("/api/user/feedback_list", this::feedbackList);
        routes.put("/sunshine/user/getSuggestTypes", r -> s.array("feedback_types"));
        routes.put("/api/invited/my_spread", this::mySpread);
        routes.put("/api/user/my_invited", this::myInvited);
        routes.put("/api/public/get_sys_conf", this::sysConf);
    }

    Object call(String path, Req req) {
        Function<Req, Object> route = routes.get(path);
        if (route == null) {
            throw new ApiError(404, "接口不存在");
        }
        return route.apply(req);
    }

    // ---- account, device, profile

    private Object login(Req r) {
        String account = need(r, "account");
        String password = need(r, "password");
        JsonObject user = s.userByField("account", account);
        if (user == null || !password.equals(t(user, "password"))) {
            throw new ApiError(400, "账号或密码错误");
        }
        r.message = "登录成功";
        return session(user);
    }

    private Object register(Req r) {
        String account = need(r, "account");
        String password = need(r, "password");
        if (s.userByField("account", account) != null) {
            throw new ApiError(400, "该账号已被注册");
        }
        JsonObject user = s.newUser(account, password, account);
        invitedBy(user, str(r, "invited_by"));
        r.message = "注册成功";
        return session(user);
    }

    /** Device start-up: the guest account of a request without a known token, plus share data. */
    private Object init(Req r) {
        JsonObject user = r.user;
        String token = r.token;
        if (user == null) {
            user = s.newUser(null, null, null);
            user.addProperty("nickname", "游客" + i(user, "user_id"));
            token = s.newToken(user);
        }
        invitedBy(user, str(r, "invited_by"));
        JsonObject result = copy(user, "user_id");
        result.addProperty("token", token);
        result.add("sys_conf", s.data.get("sys_conf"));
        return result;
    }

    private JsonObject session(JsonObject user) {
        JsonObject result = copy(user, "user_id", "account", "nickname", "head_img");
        result.addProperty("token", s.newToken(user));
        return result;
    }

    private void invitedBy(JsonObject user, String code) {
        JsonObject inviter = code == null ? null : s.userByField("invite_code", code);
        if (inviter != null && inviter != user && !user.has("invited_by_user")) {
            user.addProperty("invited_by_user", i(inviter, "user_id"));
        }
    }

    private JsonObject profile(JsonObject user) {
        return copy(user, "user_id", "account", "nickname", "head_img", "sex", "birthday", "vip");
    }

    private Object updateUser(Req r) {
        JsonObject user = user(r);
        boolean changed = false;
        if (str(r, "sex") != null) {
            int sex = num(r, "sex", 0);
            if (sex < 0 || sex > 3) {
                throw new ApiError(400, "参数错误：sex");
            }
            user.addProperty("sex", sex);
            changed = true;
        }
        for (String key : new String[]{"birthday", "nickname", "head_img"}) {
            if (str(r, key) != null) {
                user.addProperty(key, str(r, key));
                changed = true;
            }
        }
        if (!changed) {
            throw new ApiError(400, "没有要修改的资料");
        }
        r.message = "修改成功";
        return profile(user);
    }

    private Object uploadFile(Req r) {
        JsonObject user = user(r);
        if (r.file == null) {
            throw new ApiError(400, "请选择要上传的文件");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("user_id", i(user, "user_id"));
        upload.addProperty("file_name", r.fileName);
        upload.addProperty("size", r.file.length);
        s.add("upload", upload);
        String path = "/img/upload/" + i(upload, "id");
        s.files.put(path, r.file);
        upload.addProperty("url", s.host + path);
        r.message = "上传成功";
        return copy(upload, "url");
    }

    /** Stores the request's parameters (vod_id required) as a record of the given kind. */
    private Object record(Req r, String kind, boolean needUser) {
        JsonObject record = new JsonObject();
        JsonObject user = needUser ? user(r) : r.user;
        record.addProperty("user_id", user == null ? 0 : i(user, "user_id"));
        record.addProperty("vod_id", videoId(r));
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!record.has(e.getKey())) {
                record.addProperty(e.getKey(), e.getValue());
            }
        }
        s.add(kind, record);
        return null;
    }

    // ---- home, channels, topics

    private Object channelInfo(Req r) {
        int channelId = needNum(r, "channel_id");
        if (find(list(s.array("channels")), "id", channelId) == null) {
            throw new ApiError(400, "频道不存在");
        }
        List<JsonObject> modules = new ArrayList<>();
        for (JsonObject m : list(s.array("modules"))) {
            if (i(m, "channel_id") == channelId) {
                modules.add(m);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject m : page(modules, r, 20)) {
            JsonObject module = copy(m, "module_id", "module_name", "type", "jump_channel_id");
            JsonArray blocks = new JsonArray();
            for (JsonElement b : m.getAsJsonArray("block_list")) {
                JsonObject block = copy(b.getAsJsonObject(), "topic_id", "banner_pic", "content");
                if (b.getAsJsonObject().has("vod_info")) {
                    block.add("vod_info", video(i(b.getAsJsonObject(), "vod_info"), r.user));
                }
                List<JsonObject> videos = s.topicVideos(s.topics.get(i(block, "topic_id")));
                block.add("vod_list", videos(videos.subList(0, Math.min(6, videos.size())), r.user));
                blocks.add(block);
            }
            module.add("block_list", blocks);
            result.add(module);
        }
        return result;
    }

    /** Change batch: psize other videos of the topic, leaving out the ids in not_vod_ids. */
    private Object topicChange(Req r) {
        JsonObject topic = topic(r, "topic_id");
        Set<String> shown = new HashSet<>();
        for (String id : (str(r, "not_vod_ids") == null ? "" : str(r, "not_vod_ids")).split(",")) {
            shown.add(id.trim());
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject v : s.topicVideos(topic)) {
            if (!shown.contains(t(v, "id")) && others.size() < num(r, "psize", 6)) {
                others.add(v);
            }
        }
        return videos(others, r.user);
    }

    /** A topic (rank list, special or home module) with one page of its videos. */
    private Object topicVodList(Req r) {
        JsonObject topic = topic(r, "topic_id");
        JsonObject result = topicSummary(topic);
        result.addProperty("content", t(topic, "content"));
        boolean collected = r.user != null
                && favourite("fav_topic", r.user, "topic_id", i(topic, "id")) != null;
        result.addProperty("is_collect", collected ? 1 : 0);
        result.add("vod_list", videos(page(s.topicVideos(topic), r, 20), r.user));
        return result;
    }

    /** Topics of one type: type_id 1 rank lists, 2 specials. */
    private Object topicList(Req r) {
        int type = needNum(r, "type_id");
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : s.topics.values()) {
            if (i(t, "type") == type) {
                topics.add(t);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject t : page(topics, r, 20)) {
            result.add(topicSummary(t));
        }
        return result;
    }

    /** By topic_id: the other topics of its type; by vod_id (the detail page): the specials holding the video. */
    private Object topicLikeList(Req r) {
        JsonObject topic = str(r, "topic_id") == null ? null : topic(r, "topic_id");
        JsonObject video = topic == null ? s.videos.get(videoId(r)) : null;
        JsonArray result = new JsonArray();
        for (JsonObject t : s.topics.values()) {
            if (topic != null ? t != topic && i(t, "type") == i(topic, "type")
                    : i(t, "type") == 2 && s.topicVideos(t).contains(video)) {
                result.add(topicSummary(t));
            }
        }
        return result;
    }

    private Object projectDetail(Req r) {
        JsonObject topic = topic(r, "id");
        JsonObject result = new JsonObject();
        result.addProperty("projectTitle", t(topic, "name"));
        result.addProperty("projectDesc", t(topic, "content"));
        result.addProperty("projectCoverUrl", t(topic, "icon"));
        result.add("videoList", videos(s.topicVideos(topic), r.user));
        return result;
    }

    /** Adds (is_collect 1, the default) or removes (0) a topic from the user's favourites. */
    private Object topicFavourite(Req r) {
        JsonObject user = user(r);
        int topicId = i(topic(r, "topic_id"), "id");
        JsonObject favourite = favourite("fav_topic", user, "topic_id", topicId);
        if (num(r, "is_collect", 1) == 1) {
            if (favourite == null) {
                s.add("fav_topic", userRecord(user, "topic_id", topicId));
            }
            r.message = "收藏成功";
        } else {
            s.list("fav_topic").remove(favourite);
            r.message = "已取消收藏";
        }
        return null;
    }

    private JsonObject topicSummary(JsonObject topic) {
        JsonObject result = copy(topic, "id", "name", "icon");
        result.addProperty("vod_num", s.topicVideos(topic).size());
        return result;
    }

    // ---- search

    /**
     * Filters by type_pid, type_id, upload_user_id, vod_area, vod_year, vod_tag and kw; sort 1
     * newest, 2 hottest, 3 best rated.
     */
    private Object screen(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.videos.values()) {
            if (same(v, r, "type_pid") && same(v, r, "type_id") && same(v, r, "upload_user_id")
                    && contains(v, "vod_area", str(r, "vod_area"))
                    && contains(v, "vod_year", str(r, "vod_year"))
                    && contains(v, "vod_tag", str(r, "vod_tag"))
                    && (str(r, "kw") == null || matches(v, str(r, "kw")))) {
                found.add(v);
            }
        }
        int sort = num(r, "sort", 0);
        String key = sort == 1 ? "vod_year" : sort == 2 ? "vod_hits" : sort == 3 ? "vod_douban_score" : null;
        if (key != null) {
            found.sort(Comparator.comparingDouble((JsonObject v) -> v.get(key).getAsDouble()).reversed());
        }
        return videos(page(found, r, 20), r.user);
    }

    private Object suggest(Req r) {
        String kw = need(r, "kw").toLowerCase();
        JsonArray result = new JsonArray();
        for (JsonObject v : s.videos.values()) {
            if (t(v, "vod_name").toLowerCase().contains(kw) && result.size() < 10) {
                result.add(copy(v, "vod_name"));
            }
        }
        return result;
    }

    private Object searchResult(Req r) {
        String kw = need(r, "kw");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : s.videos.values()) {
            if (matches(v, kw)) {
                found.add(v);
            }
        }
        return videos(page(found, r, 20), r.user);
    }

    /**
     * Guess-you-like: type_pid's videos (all when not sent) but vod_id, those sharing vod_tag /
     * vod_area first, then the hottest.
     */
    private Object recommend(Req r) {
        int typePid = num(r, "type_pid", 0);
        int vodId = num(r, "vod_id", 0);
        List<String> tags = Arrays.asList((str(r, "vod_tag") == null ? "" : str(r, "vod_tag")).split(","));
        String area = str(r, "vod_area");
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Integer> affinity = new HashMap<>();
        for (JsonObject v : s.videos.values()) {
            if (i(v, "id") != vodId && (typePid == 0 || i(v, "type_pid") == typePid)) {
                int score = t(v, "vod_area").equals(area) ? 1 : 0;
                for (String tag : t(v, "vod_tag").split(",")) {
                    score += tags.contains(tag) ? 2 : 0;
                }
                affinity.put(v, score);
                found.add(v);
            }
        }
        found.sort(Comparator.comparing((JsonObject v) -> affinity.get(v))
                .thenComparing(v -> i(v, "vod_hits")).reversed());
        return videos(found.subList(0, Math.min(num(r, "psize", 6), found.size())), r.user);
    }

    private Object hotSearch(Req r) {
        JsonArray result = new JsonArray();
        for (JsonObject hot : list(s.array("hot_search"))) {
            JsonObject v = s.videos.get(i(hot, "vod_id"));
            JsonObject item = copy(hot, "vod_id", "hot_type");
            item.addProperty("name", t(v, "vod_name"));
            item.addProperty("pic", t(v, "vod_pic"));
            result.add(item);
        }
        return result;
    }

    // ---- video detail: barrage, comments, share, urge, feedback

    private Object barrageAdd(Req r) {
        JsonObject barrage = userRecord(user(r), "vod_id", videoId(r));
        barrage.addProperty("collection", num(r, "collection", 1));
        barrage.addProperty("content", need(r, "content"));
        barrage.addProperty("send_time", num(r, "send_time", 0));
        s.add("barrage", barrage);
        r.message = "发送成功";
        return null;
    }

    /** The barrage of a video (of one episode when collection is sent), by send_time. */
    private Object barrageList(Req r) {
        int vodId = videoId(r);
        int collection = num(r, "collection", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : s.list("barrage")) {
            if (i(b, "vod_id") == vodId && (collection == 0 || i(b, "collection") == collection)) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparingInt(b -> i(b, "send_time")));
        JsonArray result = new JsonArray();
        for (JsonObject b : found) {
            result.add(copy(b, "content", "send_time"));
        }
        return result;
    }

    /** A comment, or with pid a reply to comment pid (a reply to a reply joins its comment). */
    private Object commentAdd(Req r) {
        JsonObject user = user(r);
        JsonObject comment = userRecord(user, "vod_id", videoId(r));
        String content = need(r, "content");
        int pid = num(r, "pid", 0);
        if (pid != 0) {
            JsonObject parent = comment(pid);
            if (i(parent, "vod_id") != i(comment, "vod_id")) {
                throw new ApiError(400, "评论不存在");
            }
            comment.addProperty("to_user_id", i(parent, "user_id"));
            pid = i(parent, "pid") != 0 ? i(parent, "pid") : pid;
        }
        comment.addProperty("pid", pid);
        comment.addProperty("content", content);
        s.add("comment", comment);
        r.message = "评论成功";
        return copy(comment, "id", "pid", "content", "create_at");
    }

    /** One page of a video's comments with their replies; sort 1 newest (default), 2 most replied. */
    private Object commentList(Req r) {
        int vodId = videoId(r);
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject c : s.list("comment")) {
            if (i(c, "vod_id") == vodId && i(c, "pid") == 0) {
                comments.add(0, c);
            }
        }
        if (num(r, "sort", 1) == 2) {
            comments.sort(Comparator.comparingInt((JsonObject c) -> replies(c).size()).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(comments, r, 10)) {
            JsonObject item = copy(c, "id", "vod_id", "content", "create_at");
            item.add("user_info", copy(s.userById(i(c, "user_id")), "user_id", "nickname", "head_img"));
            JsonArray replies = new JsonArray();
            for (JsonObject reply : replies(c)) {
                JsonObject replyItem = copy(reply, "id", "pid", "content", "create_at");
                replyItem.addProperty("fromUserName", t(s.userById(i(reply, "user_id")), "nickname"));
                replyItem.addProperty("toUserName", t(s.userById(i(reply, "to_user_id")), "nickname"));
                replies.add(replyItem);
            }
            item.addProperty("reply_num", replies.size());
            item.add("reply_list", replies);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", comments.size());
        result.add("list", list);
        return result;
    }

    private Object commentRemove(Req r) {
        JsonObject user = user(r);
        JsonObject comment = comment(needNum(r, "id"));
        if (i(comment, "user_id") != i(user, "user_id")) {
            throw new ApiError(400, "只能删除自己的评论");
        }
        s.list("comment").removeAll(replies(comment));
        s.list("comment").remove(comment);
        r.message = "删除成功";
        return null;
    }

    private Object commentReport(Req r) {
        JsonObject report = userRecord(user(r), "comment_id", i(comment(needNum(r, "comment_id")), "id"));
        report.addProperty("content", str(r, "content") == null ? "" : str(r, "content"));
        s.add("report", report);
        r.message = "举报成功";
        return null;
    }

    /** Records the share and answers the share QR codes, which carry the user's invite code. */
    private Object vodShare(Req r) {
        JsonObject user = user(r);
        int vodId = videoId(r);
        s.add("share", userRecord(user, "vod_id", vodId));
        String link = t(s.data.getAsJsonObject("invite"), "app_share_url") + "?invite=" + t(user, "invite_code");
        JsonObject result = new JsonObject();
        result.addProperty("vod_app_share_qrcode", qrCode(link));
        result.addProperty("vod_qrcode", qrCode(link + "&vod_id=" + vodId));
        return result;
    }

    /** One urge per user and video; answers how many users urged the video. */
    private Object urgeMore(Req r) {
        JsonObject user = user(r);
        int vodId = videoId(r);
        if (favourite("urge", user, "vod_id", vodId) != null) {
            throw new ApiError(400, "您已经催更过了，请耐心等待");
        }
        JsonObject urge = userRecord(user, "vod_id", vodId);
        urge.addProperty("collection", num(r, "collection", 0));
        s.add("urge", urge);
        int count = 0;
        for (JsonObject u : s.list("urge")) {
            count += i(u, "vod_id") == vodId ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("vod_id", vodId);
        result.addProperty("urge_num", count);
        r.message = "催更成功";
        return result;
    }

    /** A problem report from the video page (type = the chosen tag). */
    private Object videoFeedback(Req r) {
        JsonObject user = user(r);
        if (str(r, "content") == null && str(r, "type") == null) {
            throw new ApiError(400, "请填写反馈内容");
        }
        JsonObject feedback = userRecord(user, "vod_id", str(r, "vod_id") == null ? 0 : videoId(r));
        feedback.addProperty("collection", num(r, "collection", 0));
        return addFeedback(r, feedback);
    }

    /** The video of a copied share code: a code of copy_codes found in the copied text. */
    private Object copyCodeVideo(Req r) {
        String text = need(r, "copy_code");
        for (JsonObject code : list(s.array("copy_codes"))) {
            if (text.contains(t(code, "code"))) {
                return video(i(code, "vod_id"), r.user);
            }
        }
        throw new ApiError(400, "口令无效");
    }

    private Object feedback(Req r) {
        JsonObject feedback = userRecord(user(r), "vod_id", 0);
        need(r, "content");
        feedback.addProperty("contact", str(r, "contact") == null ? "" : str(r, "contact"));
        return addFeedback(r, feedback);
    }

    private Object addFeedback(Req r, JsonObject feedback) {
        for (String key : new String[]{"type", "content", "img"}) {
            feedback.addProperty(key, str(r, key) == null ? "" : str(r, key));
        }
        feedback.addProperty("reply", "");
        s.add("feedback", feedback);
        r.message = "提交成功，感谢您的反馈";
        return null;
    }

    private Object feedbackList(Req r) {
        List<JsonObject> mine = s.userRecords("feedback", user(r));
        Collections.reverse(mine);
        JsonArray result = new JsonArray();
        for (JsonObject f : page(mine, r, 20)) {
            result.add(copy(f, "id", "type", "content", "img", "reply", "create_at"));
        }
        return result;
    }

    // ---- favourites

    private Object favouriteAdd(Req r) {
        JsonObject user = user(r);
        JsonObject video = video(videoId(r), null);
        int vodId = i(video, "id");
        if (favourite("fav_vod", user, "vod_id", vodId) == null) {
            s.add("fav_vod", userRecord(user, "vod_id", vodId));
        }
        r.message = "收藏成功";
        return copy(video, "vod_id", "type_pid");
    }

    private Object favouriteRemove(Req r, String kind, String idsKey, String idKey) {
        JsonObject user = user(r);
        for (String id : need(r, idsKey).split(",")) {
            try {
                s.list(kind).remove(favourite(kind, user, idKey, Integer.parseInt(id.trim())));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + idsKey);
            }
        }
        r.message = "删除成功";
        return null;
    }

    /** type 1: favourite videos (of type_pid when sent), type 2: favourite topics; newest first. */
    private Object favouriteList(Req r) {
        JsonObject user = user(r);
        int type = needNum(r, "type");
        if (type != 1 && type != 2) {
            throw new ApiError(400, "参数错误：type");
        }
        List<JsonObject> mine = s.userRecords(type == 1 ? "fav_vod" : "fav_topic", user);
        Collections.reverse(mine);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : mine) {
            if (type == 2) {
                items.add(topicSummary(s.topics.get(i(f, "topic_id"))));
            } else if (same(s.videos.get(i(f, "vod_id")), r, "type_pid")) {
                items.add(copy(s.videos.get(i(f, "vod_id")), "id", "vod_name", "vod_pic", "type_pid",
                        "vod_douban_score", "collection_new_title"));
            }
        }
        return page(items, r, 20);
    }

    // ---- uploads, invitations

    private Object mySpread(Req r) {
        JsonObject user = user(r);
        JsonObject invite = s.data.getAsJsonObject("invite");
        String code = t(user, "invite_code");
        JsonObject result = copy(invite, "app_share_url", "share_pic_url");
        result.addProperty("invited_by", code);
        result.addProperty("invited_count", invitees(user).size());
        result.addProperty("invited_qrcode", qrCode(t(invite, "app_share_url") + "?invite=" + code));
        result.addProperty("invited_reward", invitees(user).size() * i(invite, "reward_per_user"));
        result.add("invited_conf", invite.get("invited_conf"));
        return result;
    }

    /** One app setting by key (app_version: the newest version name, app_download_url: its page). */
    private Object sysConf(Req r) {
        JsonElement value = s.data.getAsJsonObject("settings").get(need(r, "key"));
        if (value == null) {
            throw new ApiError(400, "参数错误：key");
        }
        return value;
    }

    private Object myInvited(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject invitee : invitees(user(r))) {
            list.add(copy(invitee, "nickname", "head_img", "create_at"));
        }
        JsonObject result = new JsonObject();
        result.add("invited_list", list);
        return result;
    }

    private List<JsonObject> invitees(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject u : s.users) {
            if (u.has("invited_by_user") && i(u, "invited_by_user") == i(user, "user_id")) {
                result.add(u);
            }
        }
        return result;
    }

    // ---- helpers

    /** The URL of the QR-code picture of a link. */
    private String qrCode(String link) {
        try {
            return s.host + "/img/qrcode.png?text=" + URLEncoder.encode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A video as the app reads it: the stored fields, name / coverUrl / videoDesc, its uploader's
     * nickname and avatar and, for a user, is_collect.
     */
    private JsonObject video(int id, JsonObject user) {
        JsonObject stored = s.videos.get(id);
        if (stored == null) {
            throw new ApiError(400, "视频不存在");
        }
        JsonObject v = stored.deepCopy();
        v.addProperty("vod_id", id);
        v.addProperty("name", t(stored, "vod_name"));
        v.addProperty("coverUrl", t(stored, "vod_pic"));
        v.addProperty("videoDesc", t(stored, "vod_blurb"));
        JsonObject uploader = s.userById(i(stored, "upload_user_id"));
        if (uploader != null) {
            v.addProperty("upload_user_nickname", t(uploader, "nickname"));
            v.addProperty("upload_user_head_img", t(uploader, "head_img"));
        }
        if (user != null) {
            v.addProperty("is_collect", favourite("fav_vod", user, "vod_id", id) != null ? 1 : 0);
        }
        return v;
    }

    private JsonArray videos(List<JsonObject> stored, JsonObject user) {
        JsonArray result = new JsonArray();
        for (JsonObject v : stored) {
            result.add(video(i(v, "id"), user));
        }
        return result;
    }

    private int videoId(Req r) {
        return i(video(needNum(r, "vod_id"), null), "id");
    }

    private JsonObject topic(Req r, String key) {
        JsonObject topic = s.topics.get(needNum(r, key));
        if (topic == null) {
            throw new ApiError(400, "专题不存在");
        }
        return topic;
    }

    private JsonObject comment(int id) {
        JsonObject comment = find(s.list("comment"), "id", id);
        if (comment == null) {
            throw new ApiError(400, "评论不存在");
        }
        return comment;
    }

    private List<JsonObject> replies(JsonObject comment) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : s.list("comment")) {
            if (i(c, "pid") == i(comment, "id")) {
                result.add(c);
            }
        }
        return result;
    }

    /** The user's record of a kind whose key is value (a favourite, an urge), or null. */
    private JsonObject favourite(String kind, JsonObject user, String key, int value) {
        return find(s.userRecords(kind, user), key, value);
    }

    private static JsonObject userRecord(JsonObject user, String key, int value) {
        JsonObject record = new JsonObject();
        record.addProperty("user_id", i(user, "user_id"));
        record.addProperty(key, value);
        return record;
    }

    private static JsonObject find(List<JsonObject> list, String key, int value) {
        for (JsonObject o : list) {
            if (i(o, key) == value) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static <T> List<T> page(List<T> all, Req r, int defaultSize) {
        int pn = Math.max(1, num(r, "pn", 1));
        int psize = num(r, "psize", defaultSize) > 0 ? num(r, "psize", defaultSize) : defaultSize;
        int from = Math.min(all.size(), (pn - 1) * psize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + psize)));
    }

    /** True when the request leaves key out (or sends 0) or the video's key equals it. */
    private static boolean same(JsonObject v, Req r, String key) {
        int wanted = num(r, key, 0);
        return wanted == 0 || i(v, key) == wanted;
    }

    private static boolean contains(JsonObject v, String key, String wanted) {
        return wanted == null || "全部".equals(wanted) || t(v, key).contains(wanted);
    }

    private static boolean matches(JsonObject v, String kw) {
        for (String key : new String[]{"vod_name", "vod_actor", "vod_director", "vod_tag"}) {
            if (t(v, key).toLowerCase().contains(kw.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String t(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static JsonObject user(Req r) {
        if (r.user == null) {
            throw new ApiError(401, "请先登录");
        }
        return r.user;
    }

    private static String str(Req r, String key) {
        String v = r.p.get(key);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private static String need(Req r, String key) {
        if (str(r, key) == null) {
            throw new ApiError(400, "缺少参数：" + key);
        }
        return str(r, key);
    }

    private static int num(Req r, String key, int defaultValue) {
        String v = str(r, key);
        try {
            return v == null ? defaultValue : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + key);
        }
    }

    private static int needNum(Req r, String key) {
        need(r, key);
        return num(r, key, 0);
    }
}
