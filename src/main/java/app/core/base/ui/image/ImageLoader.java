/*
 * Static wrappers around Glide that start a load into an ImageView, tied to the given context's
 * lifecycle. URL loads take placeholder and error drawables, while resource loads take neither.
 * loadImage and loadResource only forward to the matching load.
 */
package app.core.base.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide. asGif loads the source as an animated GIF.
 */
public class ImageLoader {

    public static void load(Context context, String url, int placeholder, int error, ImageView imageView, boolean asGif) {
        // The same placeholder and error drawables apply whether or not the source is loaded as a
        // GIF.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        if (asGif) {
            // asGif must come before load so that the request decodes an animated GIF.
            Glide.with(context).asGif().load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    public static void load(Context context, int resId, ImageView imageView, boolean asGif) {
        if (asGif) {
            Glide.with(context).asGif().load(resId).into(imageView);
        } else {
            Glide.with(context).load(resId).into(imageView);
        }
    }

    /** Same as load(Context, String, int, int, ImageView, boolean). */
    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView, boolean asGif) {
        load(context, url, placeholder, error, imageView, asGif);
    }

    /** Same as load(Context, int, ImageView, boolean). */
    public static void loadResource(Context context, int resId, ImageView imageView, boolean asGif) {
        load(context, resId, imageView, asGif);
    }
}
