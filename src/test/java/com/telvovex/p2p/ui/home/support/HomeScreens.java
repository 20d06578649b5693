/*
 * Static helpers shared by the home tests. home builds MainActivity and waits for all six channel
 * tabs. The text helpers walk the view tree depth first through collect, which skips every view
 * that is not VISIBLE along with its subtree, so only shown text is matched. text, tapCell and
 * rowOf build on texts: they find one view, then climb its parents to the view that takes taps or
 * to the list's direct child.
 */
package com.telvovex.p2p.ui.home.support;

import static org.junit.Assert.assertNotNull;
import static support.TestSupport.idle;
import static support.TestSupport.idleFor;
import static support.TestSupport.waitUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.home.HomeFragment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Home tests' helpers: the main screen's home tab, and finding shown views by their text. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** Opens the main screen and returns its home tab once the channel tabs are there. */
    public static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.pages.get(0);
        // This waits for exactly six tabs, so callers can index any of them right away.
        waitUntil(() -> home.binding.tabLayout.getTabCount() == 6);
        return home;
    }

    /** The shown TextViews under root whose text is exactly text. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    /** The one shown TextView under root with this text (the first when several). */
    public static TextView text(View root, String text) {
        List<TextView> found = texts(root, text);
        // The assertion fails with the missing text before found.get(0) could run on an empty
        // list.
        assertNotNull("no view shows \"" + text + "\"", found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    /** Taps the cell showing this text (the nearest view, from it up, that takes taps) a second after the last tap. */
    public static void tapCell(View root, String text) {
        idleFor(1000);
        View view = text(root, text);
        // The climb stops at the first view with a click listener, so a view that is merely
        // clickable with no listener is passed over.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The row (a direct child of the list) holding the shown text. */
    public static View rowOf(View list, String text) {
        View view = text(list, text);
        // The climb stops at the view whose parent is list itself, the row that holds the text.
        // For example, text, then its layout, then the row.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so text inside GONE or
        // INVISIBLE parents is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The match is exact on the text's string form, with no trimming or partial matching.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
