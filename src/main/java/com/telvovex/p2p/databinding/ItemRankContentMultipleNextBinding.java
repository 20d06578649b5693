/*
 * Declares the abstract row binding for a ranked entry after the first block. It exposes the
 * coverImage view and a bindable RankContentItemViewModel item; the constructor keeps coverImage
 * and passes the component, root and field count to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rank.RankContentItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemRankContentMultipleNextBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @Bindable
  public RankContentItemViewModel mItem;

  public ItemRankContentMultipleNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverImage, RelativeLayout rlLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
