/*
 * Base binding for a channel filter-type item, holding only the ChannelFilterTypeItemViewModel
 * that the implementation sets and then reads when binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.video.main.ui.channel.ChannelFilterTypeItemViewModel;

public abstract class ItemChannelFilterTypeBinding extends ViewDataBinding {
  @Bindable
  public ChannelFilterTypeItemViewModel mItem;

  public ItemChannelFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
