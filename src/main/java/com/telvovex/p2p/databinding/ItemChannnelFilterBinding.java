/*
 * Base binding for a channel filter item, holding the CategoryItemViewModel assigned to it and
 * passing construction through to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.channel.viewmodel.CategoryItemViewModel;

public abstract class ItemChannnelFilterBinding extends ViewDataBinding {
  @Bindable
  public CategoryItemViewModel mItem;

  public ItemChannnelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
