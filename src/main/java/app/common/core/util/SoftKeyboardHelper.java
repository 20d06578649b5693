/*
 * Global layout listener that infers whether the soft keyboard is showing from the window's
 * geometry. It registers itself on construction, recomputes on every layout pass, and notifies
 * listeners only when the inferred state flips, which opened tracks.
 */
package app.common.core.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens or closes over a view: the view's visible frame
 * shrinking by more than a quarter of the root height counts as the keyboard.
 */
public class SoftKeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final View view;
    private final List<SoftKeyboardListener> listeners = new ArrayList<>();
    /**
     * Starts false, so a keyboard that is already open when the helper is built gets reported on
     * the first layout pass.
     */
    private boolean opened;

    public SoftKeyboardHelper(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(SoftKeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        int rootHeight = view.getRootView().getHeight();
        // The height hidden below the visible frame: a root of 2000 px with a frame bottom of 1200
        // gives 800.
        int keyboardHeight = rootHeight - frame.bottom;
        // 800 exceeds 2000/4 = 500, so that counts as opened; the same threshold decides when the
        // keyboard counts as closed.
        if (!opened && keyboardHeight > rootHeight / 4) {
            opened = true;
            for (SoftKeyboardListener listener : listeners) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (opened && keyboardHeight <= rootHeight / 4) {
            opened = false;
            for (SoftKeyboardListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}
