/*
 * Passes dialog clicks through to a held OnClickListener and can drop that listener when the
 * dialog's window detaches. After bindDialog has been called on a dialog with a window, detaching
 * the decor view sets listener to null. From then on, clicks are ignored and the wrapper no longer
 * refers to the listener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.view.ViewTreeObserver;

public class DialogListenerWrapper implements DialogInterface.OnClickListener {

    public OnClickListener listener;

    public DialogListenerWrapper(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check covers both a listener that was null when wrapped and one cleared on
        // detach.
        if (listener != null) listener.onClick(dialog, which);
    }

    public static DialogListenerWrapper wrap(OnClickListener listener) {
        return new DialogListenerWrapper(listener);
    }

    public void bindDialog(Dialog dialog) {
        // A dialog without a window registers nothing, so the listener is kept for the wrapper's
        // lifetime.
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .getDecorView()
                    .getViewTreeObserver()
                    .addOnWindowAttachListener(
                            new ViewTreeObserver.OnWindowAttachListener() {
                                @Override
                                public void onWindowAttached() {
                                    // ignore
                                }

                                @Override
                                public void onWindowDetached() {
                                    // remove listener
                                    listener = null;
                                }
                            });
        }
    }
}
