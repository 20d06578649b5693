/*
 * Holds the anime result row's cover image and its AnimeSearchItem for the generated subclass,
 * which fills the remaining views itself.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of item_home_content_search_comic.
 */
public abstract class ItemHomeContentSearchComicBinding extends ViewDataBinding {
    @NonNull
    public final com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView cover;
    @Bindable
    public app.ui.search.item.AnimeSearchItem mViewModel;

    /**
     * Subclasses pass the cover cast from index 1 of their bindings array and their observable
     * slot count.
     */
    public ItemHomeContentSearchComicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }
}
