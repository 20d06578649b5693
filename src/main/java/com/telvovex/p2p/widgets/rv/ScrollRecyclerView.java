/*
 * RecyclerView that stops its parent from intercepting a gesture from touch-down on, and on each
 * move lets the parent intercept again once vertical travel exceeds horizontal travel.
 */
package com.telvovex.p2p.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list inside a vertical scroll view: it keeps the horizontal drags to itself. */
public class ScrollRecyclerView extends RecyclerView {

    private float mDownX;
    private float mDownY;

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                // Both distances are measured from the down point, not the last move: dx 30 and dy
                // 10 keep the parent out, dx 5 and dy 20 let it intercept, and equal distances
                // stay with this list.
                getParent().requestDisallowInterceptTouchEvent(
                        Math.abs(ev.getX() - mDownX) >= Math.abs(ev.getY() - mDownY));
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
