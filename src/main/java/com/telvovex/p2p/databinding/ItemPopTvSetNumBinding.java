/*
 * Keeps ready references to a play-state image, a clickable relative layout and a name label of
 * one list cell, so no view lookups are needed.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopTvSetNumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIsPlay;
    @NonNull
    public final RelativeLayout rlClick;
    @NonNull
    public final TextView tvName;

    /**
     * Each view is stored exactly as given, and _localFieldCount passes through to ViewDataBinding
     * unchanged.
     */
    public ItemPopTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIsPlay, RelativeLayout rlClick, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsPlay = ivIsPlay;
        this.rlClick = rlClick;
        this.tvName = tvName;
    }
}
