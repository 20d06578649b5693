/*
 * Abstract binding for a special collection row. It keeps the cover and item-layout views and the
 * bound CollectionSpecialItem, and passes the local observable-field count to ViewDataBinding so a
 * subclass can register and rebind.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.collection.CollectionSpecialItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemMineCollectionSpecialBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RelativeLayout itemLayout;

  @Bindable
  public CollectionSpecialItem mItem;

  public ItemMineCollectionSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cover, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.itemLayout = itemLayout;
  }
}
