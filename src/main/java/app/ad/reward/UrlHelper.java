/*
 * Downloads an image over a plain HttpURLConnection and decodes the response stream directly into
 * a Bitmap. Any IOException along the way yields null instead of being thrown. Sharing inserts the
 * bitmap into MediaStore and puts the resulting content URI on the clipboard, so the clipboard
 * holds a reference to the saved image rather than the pixels.
 */
package app.ad.reward;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image helpers for the share screens. The download methods block: call them off the main thread.
 */
public class UrlHelper {

    /** The image at url, or null when it cannot be fetched or decoded. */
    public static Bitmap loadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes the stream before the finally block disconnects.
            // decodeStream itself returns null for data it cannot decode, such as an error page.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The share QR-code picture the server serves at url (the same download as loadBitmap). */
    public static Bitmap createQrBitmap(String url) {
        return loadBitmap(url);
    }

    /** Saves the bitmap to the gallery and puts its content URI on the clipboard. */
    public static void copyImage(Context context, Bitmap bitmap) {
        // insertImage returns the new image's URI as a string, or null when the insert fails, in
        // which case nothing is copied.
        String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (saved != null && manager != null) {
            manager.setPrimaryClip(ClipData.newUri(context.getContentResolver(), "share", Uri.parse(saved)));
        }
    }
}
