/*
 * Static factories that wrap a content view in a Dialog with the app's centered dialog style. The
 * bottom variant reuses the centered one and then pins its window to the bottom edge at full
 * width. Neither one shows the dialog.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.huli.hlfilms.R;

/**
 * Builds plain dialogs around a content view; the caller shows them.
 */
public class DialogUtils {

    /** A dialog in the middle of the screen. */
    public static Dialog createDialog(Context context, View contentView, boolean cancelable) {
        // The dialog_center style sets the window's look. The cancelable flag decides whether back
        // and outside touches close it.
        Dialog dialog = new Dialog(context, R.style.dialog_center);
        dialog.setContentView(contentView);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** A dialog across the bottom of the screen. */
    public static Dialog createBottomDialog(Context context, View contentView, boolean cancelable) {
        Dialog dialog = createDialog(context, contentView, cancelable);
        Window window = dialog.getWindow();
        // The window is null-checked before its gravity and layout are changed.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The width and height are set after setContentView, so the sheet spans the full width
            // and is as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
