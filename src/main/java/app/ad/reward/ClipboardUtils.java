/*
 * Clipboard helpers built on the Android ClipboardManager. clearClipboard uses the application
 * context to overwrite the primary clip with empty plain text. getClipboardText reads the text of
 * the first clip item through the given context.
 */
package app.ad.reward;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ClipboardUtils {

    public static void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {

            try {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                // The final clip has an empty label and empty text. Exceptions from the clipboard
                // service are printed and then swallowed.
                clipData = ClipData.newPlainText("", "");
                clipboardManager.setPrimaryClip(clipData);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null) {
                // Returns null when there is no manager, no clip, no items, or the first item has
                // no text. Only item 0 is read.
                int itemCount = clipData.getItemCount();
                if (itemCount > 0) {
                    ClipData.Item clipItem = clipData.getItemAt(0);
                    if (clipItem != null) {
                        CharSequence charSequence = clipItem.getText();
                        return charSequence != null ? charSequence.toString() : null;
                    }
                }
            }
        }
        return null;
    }
}
