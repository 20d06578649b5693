/*
 * Adds only the two-argument constructor used when inflating from a layout. All behaviour is
 * RecyclerView's own.
 */
package com.telvovex.p2p.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a channel page, whose rows hold horizontal lists of their own.
 */
public class FeedRootRecyclerView extends RecyclerView {

    public FeedRootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
