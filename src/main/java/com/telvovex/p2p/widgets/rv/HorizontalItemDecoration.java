/*
 * Item decoration that converts a dp gap to pixels once and reserves that many pixels after each
 * item's right and bottom edges.
 */
package com.telvovex.p2p.widgets.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of the given dp on the right and below every item of a grid. */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        // The cast truncates: 5 dp at density 1.5 gives 7.5, stored as 7 px.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }
}
