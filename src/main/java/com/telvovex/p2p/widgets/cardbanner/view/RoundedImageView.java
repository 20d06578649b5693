/*
 * Clips drawing to a rounded rectangle covering the whole view, lets ImageView draw inside the
 * clip, then restores the canvas. The corner radius is 6dp converted to pixels on every draw, so
 * it follows the current display density.
 */
package com.telvovex.p2p.widgets.cardbanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners (a fixed radius of RADIUS_DP).
 */
public class RoundedImageView extends ImageView {

    private static final float RADIUS_DP = 6f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 3 the corners are 18 pixels.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The same radius for x and y gives circular corner arcs.
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
