/*
 * Keeps one TTAdManager for the whole process and creates a new TTAdNative from it on every
 * getAdNative call, for the context passed in.
 */
package app.ads.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Holds the CSJ ad manager and hands out the TTAdNative the CSJ loaders request ads with.
 */
public class TtAdFactory {
    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static TTAdNative getAdNative(Context context) {
        return adManager.createAdNative(context);
    }
}
