/*
 * Holds the specials row's recycler view and its HomeSpecialListViewModel for the generated
 * subclass, which writes the view model and fills the list.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_content_multiple_special_list.
 */
public abstract class ItemHomeContentMultipleSpecialListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    public app.home.item.HomeSpecialListViewModel mViewModel;

    /**
     * Subclasses pass the recycler view cast from index 1 of their bindings array and their
     * observable slot count.
     */
    public ItemHomeContentMultipleSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
