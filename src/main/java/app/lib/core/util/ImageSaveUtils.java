/*
 * One static call that inserts a bitmap into the shared image store under a timestamped title and
 * shows a toast with the outcome.
 */
package app.lib.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Saves a picture into the system gallery (MediaStore).
 */
public class ImageSaveUtils {

    /** Returns the saved picture's content URI, or null (with a toast) when it could not be saved. */
    public static String saveImage(Activity activity, Bitmap bitmap) {
        // A null bitmap skips the insert and is reported the same way as a failed save.
        String uri = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
        ToastUtils.showShort(uri != null ? "图片已保存到相册" : "图片保存失败");
        return uri;
    }
}
