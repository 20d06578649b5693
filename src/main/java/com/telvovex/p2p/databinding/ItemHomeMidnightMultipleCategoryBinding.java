/*
 * Holds the bindable group view model plus the title TextView and the RecyclerView of a midnight
 * category block. The implementation passes the iv_right image, the list and the title in that
 * order; only the list and the title are stored.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.midnight.MidNightCategoryGroupViewModel;

public abstract class ItemHomeMidnightMultipleCategoryBinding extends ViewDataBinding {

   // variables
   @Bindable public MidNightCategoryGroupViewModel mViewModel;

   // 1:1 relations
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   @NonNull
   public final android.widget.TextView tvTitle;

    /**
     * The parameter order must match the implementation's casts: slot 4, then slot 3, then slot 2.
     */
    public ItemHomeMidnightMultipleCategoryBinding(Object _bindingComponent,  View _root, int _localFieldCount
        , android.widget.ImageView IvRight
        , androidx.recyclerview.widget.RecyclerView RecyclerView
        , android.widget.TextView TvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = RecyclerView;
        this.tvTitle = TvTitle;

    }
}
