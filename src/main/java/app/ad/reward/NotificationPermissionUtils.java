/*
 * Returns NotificationManagerCompat's answer, which is false when the user has switched off
 * notifications for this app in the system settings.
 */
package app.ad.reward;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the system lets the app post notifications.
 */
public class NotificationPermissionUtils {

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
