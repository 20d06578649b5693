/*
 * Declares the bindable view model slot and the one named ImageView of a midnight share row; the
 * implementation fills imageView from its view array and reacts to view model changes.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.midnight.MidNightShareItemViewModel;

public abstract class ItemHomeMidnightMultipleBottomBinding extends ViewDataBinding {

   // variables
   @Bindable public MidNightShareItemViewModel mViewModel;

   // 1:1 relations
   @NonNull
   public final android.widget.ImageView imageView;

    public ItemHomeMidnightMultipleBottomBinding(Object _bindingComponent,  View _root, int _localFieldCount
        , android.widget.ImageView ImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = ImageView;

    }
}
