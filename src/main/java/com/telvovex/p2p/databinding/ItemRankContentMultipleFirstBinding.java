/*
 * Declares the abstract row binding for the first ranked block. It exposes the coverSecond image
 * view and a bindable RankContentStore item that an implementing class renders.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rank.RankContentStore;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemRankContentMultipleFirstBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverSecond;

  @Bindable
  public RankContentStore mItem;

  public ItemRankContentMultipleFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverSecond = coverSecond;
  }
}
