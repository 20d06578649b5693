/*
 * Holds the cover and title views of a special video row, together with the
 * SpecialVideoItemViewModel they show. ItemSpecialDetailResultBindingImpl supplies the views and
 * performs the binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.SpecialVideoItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemSpecialDetailResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and read during each binding pass.
   */
  @Bindable
  public SpecialVideoItemViewModel mViewModel;

  public ItemSpecialDetailResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.titleView = titleView;
  }
}
