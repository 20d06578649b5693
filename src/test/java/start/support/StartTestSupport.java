/*
 * Turns the app's next recorded screen start into a live activity: nextIntent checks and takes the
 * intent, then Robolectric creates, starts, resumes and shows it.
 */
package start.support;

import static support.TestSupport.nextIntent;

import android.app.Activity;

import org.robolectric.Robolectric;

/** The screens the start and accounts tests see started. */
public final class StartTestSupport {

    private StartTestSupport() {
    }

    /** The next screen the app started, checked to be of the given class, then created and shown. */
    public static <T extends Activity> T nextScreen(Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }
}
