/*
 * Provides one shared, stateless instance whose methods call the InputMethodManager. showKeyboard
 * requests focus before asking for the keyboard, because the keyboard attaches to a focused view.
 * hideKeyboard uses the window token of whichever view in the activity currently has focus.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    private static final KeyboardUtils INSTANCE = new KeyboardUtils();

    public static KeyboardUtils getInstance() {
        return INSTANCE;
    }

    /** Focuses the view and opens the keyboard for it. */
    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the keyboard of the activity's focused view, if any. */
    public void hideKeyboard(Activity activity) {
        // When no view has focus there is no window token to hide from, so the method does
        // nothing.
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
