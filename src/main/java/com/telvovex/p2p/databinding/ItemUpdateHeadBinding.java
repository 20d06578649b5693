/*
 * Declares the abstract binding for an update-head list item, holding the bindable UpdateHeadItem
 * view model and the head image view that a generated subclass fills and binds.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mine.UpdateHeadItem;

public abstract class ItemUpdateHeadBinding extends ViewDataBinding {
    @Bindable
    public UpdateHeadItem mViewModel;
    @NonNull
    public final ImageView headImage;

    public ItemUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
    }

}
