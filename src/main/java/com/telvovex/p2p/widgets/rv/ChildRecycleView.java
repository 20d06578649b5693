/*
 * A RecyclerView subclass that switches off nested scrolling as soon as it is built, so it sends
 * no nested scroll events to its parents.
 */
package com.telvovex.p2p.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list nested in another list's row: it does not scroll by itself, so the outer list scrolls. */
public class ChildRecycleView extends RecyclerView {

    public ChildRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
