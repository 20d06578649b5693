/*
 * Holds the cover, title and duration views of a detail result row, together with the
 * SpecialDetailItemViewModel they display. ItemSpecialDetailNewItemResultBindingImpl supplies
 * these views and performs the binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.SpecialDetailItemViewModel;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemSpecialDetailNewItemResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and read at the start of each binding pass.
   */
  @Bindable
  public SpecialDetailItemViewModel mViewModel;

  public ItemSpecialDetailNewItemResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverView, RelativeLayout layoutContainer,
      TextView titleView, TextView durationView) {
    // _localFieldCount fixes how many observables the binding can watch; the subclass passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.titleView = titleView;
    this.durationView = durationView;
  }
}
