/*
 * Hosts a manual run of the app rather than a check. start owns the ApiServer on its default port
 * and stops it in finally even if the run throws. run opens the launch Intent, or one built from
 * system properties, and then advances the main looper in fixed ticks. It prints each new toast,
 * and when the current screen starts another activity it prints that screen's visible texts and
 * builds the next one. Only the most recently built screen is tracked and printed.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import app.ad.reward.AccountUtils;

/**
 * Runs the app in Robolectric, its host here (not a test; the README's start command runs it):
 * starts the API replacement on 127.0.0.1:8089, lets Robolectric create the Application and the
 * manifest's launcher activity, opens every screen the app starts in turn, and prints the screens
 * passed and the texts each shows (and the toasts).
 * <p>
 * System properties: start.activity (a class name to open instead of the launcher), start.extras
 * (its extras, "key=value,..."; whole numbers go as int, true / false as boolean), start.onboarded
 * (true: the device has finished the onboarding before), start.seconds (how long the app runs,
 * default 10).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Looper time per step of the run loop; start.seconds is converted into a number of these
     * steps.
     */
    private static final long TICK_MS = 50;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Boolean.getBoolean reads a system property and is true only for the text true, in any
        // case.
        if (Boolean.getBoolean("start.onboarded")) {
            AccountUtils.setAgeSelected(1);
        }
        String name = System.getProperty("start.activity");
        // With no start.activity the manifest's launcher Intent is used; otherwise an explicit
        // Intent to the named class gets the extras parsed from start.extras.
        Intent intent = name == null || name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : extras(new Intent().setClassName(app, name), System.getProperty("start.extras", ""));
        int screen = 1;
        Activity current = open(intent, screen);
        int toasts = 0;
        // The default 10 s gives 10 * 1000 / 50 = 200 ticks. Each tick also sleeps 20 ms of real
        // time, so work on other threads, such as server calls, can finish between ticks.
        long ticks = Long.getLong("start.seconds", 10) * 1000 / TICK_MS;
        for (long i = 0; i < ticks; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(TICK_MS, TimeUnit.MILLISECONDS);
            List<Toast> shown = shadowOf(app).getShownToasts();
            // The shown-toast list only grows, so comparing its size with the last count prints
            // each tick's news once; if several toasts appear in one tick, only the latest text is
            // printed.
            if (shown.size() > toasts) {
                toasts = shown.size();
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            }
            // At most one started activity is taken per tick, and further ones wait for later
            // ticks. The outgoing screen's texts are printed before the next screen replaces it.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                printTexts(current);
                current = open(next, ++screen);
            }
        }
        printTexts(current);
        System.out.println("Screens passed: " + screen + ", last: " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : ""));
    }

    /**
     * Needs an Intent with an explicit component, as both the launcher Intent and the one built
     * from start.activity have. asSubclass throws ClassCastException if the class is not an
     * Activity.
     */
    private static Activity open(Intent intent, int screen) throws ClassNotFoundException {
        String className = intent.getComponent().getClassName();
        System.out.println("== screen " + screen + ": " + className
                + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Parses comma-separated key=value pairs, trimming key and value and skipping a pair with no
     * '=' or an empty key (eq <= 0). For example "id=3,on=true,name=x" puts int 3, boolean true
     * and the string x. Digits beyond int range match the pattern, but Integer.parseInt then
     * throws NumberFormatException.
     */
    private static Intent extras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.matches("-?\\d+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    private static void printTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("   texts: " + String.join(" | ", texts));
    }

    /**
     * Walks the view tree depth-first, and a view that is not shown prunes its whole subtree.
     * Non-blank text is trimmed, with newlines turned into spaces so each entry stays on one
     * output line; buttons count too, being TextViews.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
