/*
 * Declares the views and the bindable view model for a layout with a loading image, a list and an
 * empty-state text. A concrete subclass assigns the model through setViewModel and binds it to
 * these views.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectionSpecialBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEmpty;
    /**
     * Public and bindable so the subclass's setViewModel can store the model here and each binding
     * pass can read it.
     */
    @Bindable
    public com.telvovex.p2p.ui.mine.collection.CollectionSpecialViewModel viewModel;

    public ActivityCollectionSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgLoading, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.collection.CollectionSpecialViewModel viewModel);
}
