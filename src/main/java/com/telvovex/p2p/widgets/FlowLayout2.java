/*
 * Places visible children in rows, using the same wrapping rule in both passes. A child starts a
 * new row when the running x is above zero and the child would go past the available width.
 * onMeasure sums the row heights into this view's height, and onLayout repeats the walk with the
 * measured sizes, so any change to the rule must be made in both. GONE children take no space, and
 * no margins or spacing are added.
 */
package com.telvovex.p2p.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row when the next one does not fit.
 */
public class FlowLayout2 extends ViewGroup {

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The available width excludes horizontal padding. If the spec size is 0, every child
        // after the first goes on a row of its own.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild passes this view's own specs, less its padding, to each child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps a child wider than the row on the current row instead of leaving an
            // empty row before it. With maxWidth 300 and widths 120, 120, 100, the third child
            // wraps because 240 + 100 > 300, and it starts at y equal to the taller of the first
            // two.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The top of the last row plus its height plus vertical padding. resolveSize caps this by
        // an AT_MOST spec or replaces it with an EXACTLY size.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is always the spec size, never the content width.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the width actually given. If it differs from the measured spec size, rows can
        // break at other points than the ones the height was measured with.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            // Each child keeps its measured size, and children in a row are all top-aligned at
            // that row's y.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
