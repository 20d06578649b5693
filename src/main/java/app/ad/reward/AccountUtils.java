/*
 * Wraps one private SharedPreferences file in typed static getters and setters. Each one is bound
 * to a fixed key and has a default that is returned while the key has never been written. Every
 * call looks the file up again through the application instance, so this class holds no state of
 * its own. Every setter uses apply(), which updates the in-memory values at once and writes to
 * disk in the background. Several methods share one key, so writing through one name changes what
 * the others read: setUserType(1) makes getLoginStatus() return 1.
 */
package app.ad.reward;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's account, flags and counters, kept in the SharedPreferences file PREFS. Members that
 * callers name differently for one value share a key (noted where it happens). Values the server
 * has not sent yet (vip, switches, limits) keep their defaults.
 */
public class AccountUtils {
    public static final String PREFS = "account";

    /**
     * BaseApplication.getInstance() must already be set before any member runs. Within the
     * process, getSharedPreferences returns the same object for the same name, so a read right
     * after an apply() already sees the new value.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Each caller supplies its own default. A key stored with a different type, for example as a
     * String, makes getInt throw ClassCastException rather than return def.
     */
    private static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    /**
     * Opens a new editor per value, so separate setter calls are separate writes and there is no
     * batching.
     */
    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Longs always default to 0, so a time or interval that was never stored reads as 0.
     */
    private static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    private static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * Keys that were never written read as "" rather than null, so callers can compare the result
     * without a null check.
     */
    private static String getString(String key) {
        return sp().getString(key, "");
    }

    /**
     * Putting null removes the key, after which getString returns the "" default again.
     */
    private static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    // Account (login/register store these; the token goes out as the "token" header).
    public static void setAccount(String account) {
        putString("account", account);
    }

    /**
     * Returns 0 while no user id is stored; ScoreFormatter.getUserId counts only values above 0 as
     * a logged-in user.
     */
    public static int getUserId() {
        return getInt("user_id", 0);
    }

    public static void setUserId(int userId) {
        putInt("user_id", userId);
    }

    /**
     * Returns the same key that getAccountKey reads, so the header token and the list-cache key
     * are always the same value.
     */
    public static String getToken() {
        return getString("token");
    }

    public static void setToken(String token) {
        putString("token", token);
    }

    public static void setExtraInfo(String extraInfo) {
        putString("extra_info", extraInfo);
    }

    // One key "nickname": setNickname / getNickName.
    public static String getNickName() {
        return getString("nickname");
    }

    public static void setNickname(String nickname) {
        putString("nickname", nickname);
    }

    // One key "head_img": setHeadImg / getAvatar / getHeadUrl.
    public static void setHeadImg(String headImg) {
        putString("head_img", headImg);
    }

    public static String getAvatar() {
        return getString("head_img");
    }

    public static String getHeadUrl() {
        return getString("head_img");
    }

    // One key "login_status": login/register write setUserType(1), logout setLoginStatus(0), 0 = logged out.
    public static int getLoginStatus() {
        // Returns 0 (logged out) until a value is stored. setUserType writes this same key, so
        // whichever of the two setters ran last decides the result.
        return getInt("login_status", 0);
    }

    public static void setLoginStatus(int status) {
        putInt("login_status", status);
    }

    public static void setUserType(int type) {
        putInt("login_status", type);
    }

    public static boolean isVip() {
        // Stored as a boolean, unlike most flags here, and false until setVip runs.
        return sp().getBoolean("vip", false);
    }

    public static void setVip(boolean vip) {
        sp().edit().putBoolean("vip", vip).apply();
    }

    // Onboarding done, one key "user_state": written setAgeSelected(1), read getSexState.
    public static void setAgeSelected(int state) {
        putInt("user_state", state);
    }

    /**
     * Reads the value that setAgeSelected writes; it stays 0 until onboarding stores a value.
     */
    public static int getSexState() {
        return getInt("user_state", 0);
    }

    // First launch, home feedback popup, push.
    public static int getSplashShown() {
        return getInt("splash_shown", 0);
    }

    public static void setSplashShown(int shown) {
        putInt("splash_shown", shown);
    }

    public static int getShowState() {
        return getInt("show_state", 0);
    }

    public static void setShowState(int state) {
        putInt("show_state", state);
    }

    // One key "push_state" (1 = on, the default): isPushEnabled / setPushEnabled / getPushState.
    public static int getPushState() {
        // Defaults to 1, so push counts as enabled until the user switches it off.
        return getInt("push_state", 1);
    }

    public static boolean isPushEnabled() {
        // Any positive stored value counts as on, although setPushEnabled only ever writes 1 or 0.
        return getPushState() > 0;
    }

    public static void setPushEnabled(boolean enabled) {
        putInt("push_state", enabled ? 1 : 0);
    }

    // Daily bookkeeping (SplashActivity).
    public static long getInstallTime() {
        // Returns 0 while no install time has been stored.
        return getLong("install_time");
    }

    public static void setWeekNewFlag(int flag) {
        putInt("week_new_flag", flag);
    }

    public static void setLastLaunchTime(long time) {
        putLong("last_launch_time", time);
    }

    public static String getLastDate() {
        return getString("last_date");
    }

    public static void setLastDate(String date) {
        putString("last_date", date);
    }

    public static void setLaunchCount(int count) {
        putInt("launch_count", count);
    }

    public static void setDailyCount(int count) {
        putInt("daily_count", count);
    }

    public static void setStayTime(long time) {
        putLong("stay_time", time);
    }

    public static void setVideoCount(int count) {
        putInt("video_count", count);
    }

    public static void setShowCount(int count) {
        putInt("show_count", count);
    }

    public static void setSecondCount(int count) {
        putInt("second_count", count);
    }

    public static String getLastAdTime() {
        return getString("last_ad_time");
    }

    public static String getAdDayRecord() {
        return getString("ad_day_record");
    }

    public static void setAdDayFlag(int flag) {
        putInt("ad_day_flag", flag);
    }

    // Player ads: switches and limits, from the device init's sys_conf (no cap until one is set).
    public static int getShareSwitch() {
        // The switches default to 0, the same as the server never having sent them.
        return getInt("share_switch", 0);
    }

    public static void setShareSwitch(int value) {
        putInt("share_switch", value);
    }

    public static int getTopAdSwitch() {
        return getInt("top_ad_switch", 0);
    }

    public static void setTopAdSwitch(int value) {
        putInt("top_ad_switch", value);
    }

    public static int getAdPlayType() {
        return getInt("ad_play_type", 0);
    }

    public static void setAdPlayType(int value) {
        putInt("ad_play_type", value);
    }

    public static int getAdIntervalSwitch() {
        return getInt("ad_interval_switch", 0);
    }

    public static long getAdIntervalTime() {
        // Returns 0 while no interval has been stored.
        return getLong("ad_interval_time");
    }

    public static int getAdPlayLimit() {
        // Defaults to Integer.MAX_VALUE, which is how the unset limit means no cap until
        // setAdPlayLimit stores a real number.
        return getInt("ad_play_limit", Integer.MAX_VALUE);
    }

    public static void setAdPlayLimit(int value) {
        putInt("ad_play_limit", value);
    }

    // One key "play_ad_count": getAdPlayCount / getPlayAdCount / setPlayAdCount.
    public static int getAdPlayCount() {
        // Reads the same key as getPlayAdCount, so the two always return the same value.
        return getInt("play_ad_count", 0);
    }

    public static int getPlayAdCount() {
        return getInt("play_ad_count", 0);
    }

    public static void setPlayAdCount(int count) {
        putInt("play_ad_count", count);
    }

    public static void setAdPlayFlag(int flag) {
        putInt("ad_play_flag", flag);
    }

    public static void setLastPlayTime(long time) {
        putLong("last_play_time", time);
    }

    // One key "watch_time" (ms): getWatchTime / setWatchTime / getWatchDuration.
    public static long getWatchTime() {
        return getLong("watch_time");
    }

    public static void setWatchTime(long time) {
        putLong("watch_time", time);
    }

    public static long getWatchDuration() {
        return getLong("watch_time");
    }

    public static int getPlayCount() {
        // play_count and total_play_count are separate keys, each 0 until written.
        return getInt("play_count", 0);
    }

    public static int getTotalPlayCount() {
        return getInt("total_play_count", 0);
    }

    // Download reward: one key "download_reward" (default 1) for getDownloadReward / getAdDownloadCount.
    public static int getDownloadCount() {
        return getInt("download_count", 0);
    }

    public static void setDownloadCount(int count) {
        putInt("download_count", count);
    }

    public static int getDownloadReward() {
        // Defaults to 1, not 0. getAdDownloadCount reads the same key and default, so the two
        // always match.
        return getInt("download_reward", 1);
    }

    public static int getAdDownloadCount() {
        return getInt("download_reward", 1);
    }

    public static int getFailCount() {
        return getInt("fail_count", 0);
    }

    public static void setFailCount(int count) {
        putInt("fail_count", count);
    }

    // Share and invite.
    public static void saveSharePicUrl(String url) {
        putString("share_pic_url", url);
    }

    public static String getQrcodeUrl() {
        return getString("qrcode_url");
    }

    public static String getOfficialSiteUrl() {
        return getString("official_site_url");
    }

    public static String getAlbumUrl() {
        return getString("album_url");
    }

    public static void setShareCount(int count) {
        putInt("share_count", count);
    }

    public static void setShareTime(String time) {
        putString("share_time", time);
    }

    public static String getFeedbackTagsText() {
        return getString("feedback_tags_text");
    }

    public static void setFeedbackTagsText(String text) {
        putString("feedback_tags_text", text);
    }

    // List caches; the account key is the session token that login, register and the guest init store.
    public static String getAccountKey() {
        // Returns the stored session token, the same value as getToken; it is "" before any login,
        // register or guest init.
        return getString("token");
    }

    public static boolean isCacheReady() {
        // Stays false until setCacheReady(true) is called.
        return sp().getBoolean("cache_ready", false);
    }

    public static void setCacheReady(boolean ready) {
        sp().edit().putBoolean("cache_ready", ready).apply();
    }

    public static void setUpdateTimeStamp(String time) {
        putString("update_time_stamp", time);
    }

    public static String getUpdateTimeStamp() {
        return getString("update_time_stamp");
    }

    public static void setResetTimeStamp(String time) {
        putString("reset_time_stamp", time);
    }
}
