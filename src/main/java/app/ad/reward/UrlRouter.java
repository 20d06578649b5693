/*
 * Wraps a URL in an ACTION_VIEW intent and starts it. It returns without effect when the URL is
 * null or empty, or when no installed app can handle the link. openUrl and route simply forward to
 * open.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens links the server hands out (ad jump URLs, feedback replies) in the viewer the system
 * picks for them.
 */
public class UrlRouter {

    public static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK; otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; nothing to open.
        }
    }

    /** Same as open. */
    public static void openUrl(Context context, String url) {
        open(context, url);
    }

    /** Same as open: the messages of the feedback screens are links. */
    public static void route(Context context, String url) {
        open(context, url);
    }
}
