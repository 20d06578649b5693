/*
 * Abstract binding for a collection row. It holds the cover and item-layout views and the bound
 * CollectionItem, while the generated subclass supplies inflation, dirty tracking and the view
 * updates.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.collection.CollectionItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemMineCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RelativeLayout itemLayout;

  @Bindable
  public CollectionItem mItem;

  public ItemMineCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, RelativeLayout itemLayout, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.itemLayout = itemLayout;
  }
}
