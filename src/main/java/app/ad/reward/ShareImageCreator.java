/*
 * Draws the given view into a new bitmap of exactly width by height pixels.
 */
package app.ad.reward;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view that is not on screen (a share poster) into a bitmap.
 */
public class ShareImageCreator {

    /** Measures and lays the view out at width x height pixels and draws it. */
    public static Bitmap create(View view, int width, int height) {
        // EXACTLY specs force the view to the given size regardless of its layout params. A view
        // that is not attached gets no layout pass of its own, so measure and layout must both run
        // before draw or the view has zero size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // ARGB_8888 takes 4 bytes per pixel, so 1080x1920 comes to about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
