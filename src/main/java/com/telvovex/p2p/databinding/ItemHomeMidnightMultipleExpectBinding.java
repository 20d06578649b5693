/*
 * Holds the bindable video view model plus the CustomRecyclerView and title TextView of a midnight
 * expect block. The constructor also takes an iv_right image but stores only the list and the
 * title, so callers must pass image, list and title in that order.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.midnight.MidNightMultipleVideoViewModel;

public abstract class ItemHomeMidnightMultipleExpectBinding extends ViewDataBinding {

   // variables
   @Bindable public MidNightMultipleVideoViewModel mViewModel;

   // 1:1 relations
   @NonNull
   public final com.telvovex.p2p.widgets.rv.CustomRecyclerView recyclerView;
   @NonNull
   public final android.widget.TextView tvTitle;

    public ItemHomeMidnightMultipleExpectBinding(Object _bindingComponent,  View _root, int _localFieldCount
        , android.widget.ImageView IvRight
        , com.telvovex.p2p.widgets.rv.CustomRecyclerView RecyclerView
        , android.widget.TextView TvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = RecyclerView;
        this.tvTitle = TvTitle;

    }
}
