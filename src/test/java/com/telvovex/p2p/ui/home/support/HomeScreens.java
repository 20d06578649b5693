package com.telvovex.p2p.ui.home.support;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ad.reward.ScoreFormatter;

import static start.support.StartTestSupport.idle;
import static start.support.StartTestSupport.idleFor;

/** Home tests' helpers: a page shown in a plain screen, and finding shown views by their text. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** Shows the fragment as the whole content of a plain screen. */
    public static <T extends Fragment> T show(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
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
        assertNotNull("no view shows \"" + text + "\"", found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    /**
     * Forgets the last tap of the double-tap guard (a static that outlives a test, while each test's
     * clock starts over).
     */
    public static void resetTapGuard() throws ReflectiveOperationException {
        Field last = ScoreFormatter.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1L);
    }

    /** Taps the cell showing this text (the nearest view, from it up, that takes taps) a second after the last tap. */
    public static void tapCell(View root, String text) {
        idleFor(1000);
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The row (a direct child of the list) holding the shown text. */
    public static View rowOf(View list, String text) {
        View view = text(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
