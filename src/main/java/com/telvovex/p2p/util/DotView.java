/*
 * Draws a horizontal row of count circles. The one at currentIndex is filled opaque white and the
 * rest half-transparent white. setCurrentIndex stores both numbers and invalidates the view, so
 * the next onDraw paints the new state.
 */
package com.telvovex.p2p.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a banner; the current one is drawn white, the others grey.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentIndex;
    private int count;

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentIndex(int index, int count) {
        this.currentIndex = index;
        this.count = count;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 3dp converted to pixels. Centres are four radii apart, which leaves a gap
        // of two radii between dots; at density 2 the radius is 6 and the centres sit at x = 6,
        // 30, 54.
        float radius = 3 * getResources().getDisplayMetrics().density;
        // count is 0 until setCurrentIndex is called, so nothing is drawn before then. An index
        // outside 0..count-1 leaves every dot dimmed.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentIndex ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(radius + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
