/*
 * Turns a linear list into full-screen pages by attaching a PagerSnapHelper once the RecyclerView
 * attaches. currentPosition is the page last reported. It starts at NO_POSITION, so the first lone
 * child triggers onReset; after that, only an idle scroll that settles on a different snap view
 * triggers onPageChanged. dragDelta keeps the last vertical scroll distance so the detach callback
 * can tell the direction. Without a listener, no events are sent and currentPosition is not
 * updated.
 */
package com.telvovex.p2p.ui.smallvideo.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.smallvideo.listener.PageEventListener;

/**
 * A linear layout manager that snaps one page at a time and reports: onReset when the first page
 * is laid out, onPageChanged when a swipe settles on another page, onPageRefreshed when a page
 * leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public PageEventListener listener;
    /**
     * dragDelta is the dy of the last vertical scroll; it stays 0 until the first scroll.
     */
    public int dragDelta;
    public int currentPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setPageEventListener(PageEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping needs the RecyclerView, so it is attached here rather than in the constructor.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // A child count of 1 marks the first layout, and NO_POSITION makes onReset fire at
                // most once, since nothing sets currentPosition back to NO_POSITION.
                if (listener != null && getChildCount() == 1 && currentPosition == RecyclerView.NO_POSITION) {
                    currentPosition = getPosition(child);
                    listener.onReset();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener != null) {
                    // dragDelta >= 0 reports the detach as a forward move: a positive dy, or 0
                    // when no vertical scroll has happened.
                    listener.onPageRefreshed(dragDelta >= 0, getPosition(child));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Pages are judged only when scrolling stops, so a fling through several pages reports one
        // change, for the page it lands on.
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null || listener == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != currentPosition) {
            // Going from position 3 to 4 reports isNext true, and going back to 2 reports false. A
            // first change from NO_POSITION (-1) always counts as next.
            boolean isNext = position > currentPosition;
            currentPosition = position;
            listener.onPageChanged(position, isNext);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical scrolls are recorded; in a horizontal list dragDelta stays 0, so every
        // detach reports forward.
        dragDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
