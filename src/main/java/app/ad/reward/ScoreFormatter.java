/*
 * Collects unrelated static helpers whose only shared state is lastClickTime, the one clock that
 * every tap guard reads and writes. The text helpers build SpannableStrings with size or colour
 * spans. The device helpers read Settings, the package meta-data and Build fields, and the account
 * helpers delegate to AccountUtils. isFastClick() and isFastClick(int) answer in opposite senses:
 * the first returns true to drop a tap and the second returns true to accept it. Both update the
 * same timestamp, so a tap accepted through one guard also holds off the other.
 */
package app.ad.reward;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's small shared helpers: score and search-match text, the double-tap guard, device and
 * account values, and the emulator / root checks.
 */
public class ScoreFormatter {

    /** Colour of the matched search words. */
    private static final int HIGHLIGHT_COLOR = 0xFF42BD56;
    /** Shortest time between two accepted taps, in ms, for the guards without an interval. */
    private static final int CLICK_INTERVAL = 500;
    /**
     * The meta-data key that getChannel reads; DEFAULT_CHANNEL is used when the key is absent or
     * empty.
     */
    private static final String CHANNEL_META_KEY = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";
    /**
     * isRooted returns true as soon as any one of these paths exists.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"
    };

    /** Time of the last accepted tap (SystemClock.elapsedRealtime), -1 before the first. */
    private static long lastClickTime = -1;

    // ---- text ----

    /** The score with its decimal part drawn smaller, e.g. "8.1" as a large 8 and a small .1. */
    public static SpannableString formatScore(String score) {
        SpannableString text = new SpannableString(score);
        int dot = score.indexOf('.');
        // Without a dot the text is returned unchanged. For "8.1" the span covers indices 1 to 3,
        // so ".1" is drawn at 75% size.
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(0.75f), dot, score.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Same as formatScore. */
    public static SpannableString format(String score) {
        return formatScore(score);
    }

    /** The text with every occurrence of keyword (ignoring case) coloured. */
    public static SpannableString highlight(String text, String keyword) {
        SpannableString result = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        // Searching runs on lowercased copies so that case is ignored, and the indices found there
        // are applied to the original text.
        String lowerText = text.toLowerCase();
        String lowerKeyword = keyword.toLowerCase();
        int start = lowerText.indexOf(lowerKeyword);
        while (start >= 0) {
            int end = start + lowerKeyword.length();
            result.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at end, so matches never overlap: keyword "aa" in "aaaa" colours
            // 0–2 and then 2–4.
            start = lowerText.indexOf(lowerKeyword, end);
        }
        return result;
    }

    /** True when the text is only letters and digits (user names and passwords). */
    public static boolean isValidFormat(String text) {
        // The + in the pattern requires at least one character, so "" fails, and null also returns
        // false.
        return text != null && text.matches("[A-Za-z0-9]+");
    }

    public static void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces whatever clip was on the clipboard; the clip's label is empty.
            manager.setPrimaryClip(ClipData.newPlainText("", text));
        }
    }

    // ---- tap guard: one clock for all guards ----

    /** True when this tap comes less than CLICK_INTERVAL ms after the last accepted one (drop it). */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime keeps counting through deep sleep and ignores changes to the wall clock,
        // so adjusting the clock cannot change the outcome.
        long now = SystemClock.elapsedRealtime();
        // Example: the last accepted tap was at 1000 and a new tap comes at 1300. Since 300 < 500
        // the method returns true and lastClickTime stays 1000, so dropped taps never extend the
        // wait. A tap at 1600 is accepted and stores 1600.
        if (lastClickTime >= 0 && now - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * True when at least minInterval ms have passed since the last accepted tap, so the tap is
     * accepted (its caller acts only on true).
     */
    public static synchronized boolean isFastClick(int minInterval) {
        long now = SystemClock.elapsedRealtime();
        // Example: with minInterval 1000 and the last accepted tap 400 ms ago, this returns false
        // and the caller ignores the tap.
        if (lastClickTime >= 0 && now - lastClickTime < minInterval) {
            return false;
        }
        // Writes the shared clock, so isFastClick() then also drops taps for the next 500 ms.
        lastClickTime = now;
        return true;
    }

    /** Same as isFastClick(): true while taps are locked after an accepted one. */
    public static boolean isLocked() {
        // Each call counts as a tap: whenever it returns false, it records a new accepted time.
        return isFastClick();
    }

    /** Same as isFastClick(): true when the tap is blocked. */
    public static boolean isClickBlocked() {
        return isFastClick();
    }

    /** Same as isFastClick(): its caller, a retry button, returns early on true. */
    public static boolean isValid() {
        return isFastClick();
    }

    /** Kept for the detail page's ad gate; there is no ad state here to reset. */
    public static void resetAdState() {
    }

    // ---- views ----

    /** True when the view is on screen; with fully, only when none of it is scrolled away. */
    public static boolean isViewVisible(View view, boolean fully) {
        Rect rect = new Rect();
        // isShown fails when the view or any ancestor is not visible or the view is not attached.
        // getLocalVisibleRect returns false when no part of the view is on screen.
        if (!view.isShown() || !view.getLocalVisibleRect(rect)) {
            return false;
        }
        // A clipped view has a smaller visible rect. For example, a view 100px tall with 40px
        // scrolled away gives a height of 60, so with fully set the result is false.
        return !fully || (rect.height() == view.getHeight() && rect.width() == view.getWidth());
    }

    // ---- device and account ----

    /** The device's ANDROID_ID, or "" when there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The logged-in user's id, or the device id when nobody is logged in. */
    public static String getUserId(Context context) {
        int userId = AccountUtils.getUserId();
        // A stored id of 42 yields "42"; an id of 0 or below falls back to the device id.
        return userId > 0 ? String.valueOf(userId) : getDeviceId(context);
    }

    public static String getToken() {
        return AccountUtils.getToken();
    }

    /** The channel name from the manifest meta-data CHANNEL, or DEFAULT_CHANNEL. */
    public static String getChannel(Context context) {
        try {
            // Without GET_META_DATA the returned ApplicationInfo's metaData is null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Uses get and toString because a numeric manifest value is stored as a number,
                // not a String.
                Object channel = info.metaData.get(CHANNEL_META_KEY);
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // own package: cannot happen
        }
        return DEFAULT_CHANNEL;
    }

    /** Request-variant switch of the home title list; no variant is configured, so 0. */
    public static int getType() {
        return 0;
    }

    /** The "cgl" value that goes with getType() 5; none is configured. */
    public static String getCgl() {
        return "";
    }

    /** Request-variant switch of the favourites list; no variant is configured, so 0. */
    public static int getMode() {
        return 0;
    }

    /** The "uvgl" value that goes with getMode() 18; none is configured. */
    public static String getModeParam() {
        return "";
    }

    /** True on an emulator, judged from the Build fields emulators set. */
    public static boolean isEmulator(Context context) {
        // Any one matching field is enough. Build values stay the same for the life of the
        // process, so repeated calls give the same answer.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.FINGERPRINT.contains("sdk_gphone")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.HARDWARE.contains("vbox86")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.startsWith("sdk_")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    /** True when the build is test-signed or an su binary is present. */
    public static boolean isRooted() {
        // "test-keys" in the tags marks a build signed with test keys rather than release keys.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // Checks the paths in order and stops at the first one that exists; no file is run or
        // read.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
