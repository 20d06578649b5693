/*
 * Looks up this app's own package in the PackageManager and returns its versionName. It returns ""
 * both when the lookup fails and when the manifest declares no version name.
 */
package app.ad.reward;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class AppUtils {

    /** The version name from the package manager, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
