/*
 * A RecyclerView subclass that adds nothing to its parent class beyond the constructor used when
 * inflating from layout XML.
 */
package com.telvovex.p2p.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal list inside a midnight "expect" row.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
