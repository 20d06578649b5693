/*
 * Sets no layout and acts as a relay. onCreate launches the system camera or the content picker.
 * onActivityResult writes whatever comes back into a file in the cache folder, and the activity
 * finishes with that file's path or with RESULT_CANCELED. photoFile is chosen anew on each
 * onCreate and is the only state shared between the launch and the result.
 */
package com.telvovex.p2p.ui.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets one picture through Android's own screens: flag 1 the camera, flag 2 the gallery. The
 * result's "data" extra is the path of the picture, copied into the app's cache folder.
 */
public class TakePhotoSelectActivity extends Activity {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;

    public File photoFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file is named by the current time so each run writes a new file; it stays empty
        // until onActivityResult writes it.
        photoFile = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        if (savedInstanceState != null) {
            // After a re-creation the picker is already open, and launching it again would stack a
            // second one.
            return;
        }
        // A missing flag counts as 1, the camera; only 2 opens the gallery.
        if (getIntent().getIntExtra("flag", 1) == 2) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
        } else {
            // Without an output URI, the camera app returns the picture as a small Bitmap in the
            // result's "data" extra, which save then writes out.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            copy(data.getData());
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA && data != null
                && data.getParcelableExtra("data") instanceof Bitmap) {
            save((Bitmap) data.getParcelableExtra("data"));
        }
        // Success is judged by the file having bytes. A failed copy or save deletes the file, so
        // it ends as RESULT_CANCELED, as does an empty copy or an unknown request code.
        if (resultCode == RESULT_OK && photoFile.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("data", photoFile.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The camera's picture (its "data" bitmap) as a JPEG file. */
    public void save(Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(photoFile)) {
            // The picture is written as JPEG at quality 90; an empty result is still caught by the
            // length check in onActivityResult.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            photoFile.delete();
        }
    }

    public void copy(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(photoFile)) {
            byte[] buffer = new byte[8192];
            int n;
            // The loop stops at end of stream (-1) or on a zero-byte read; a null stream from the
            // resolver writes nothing.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            photoFile.delete();
        }
    }
}
