/*
 * Holds the TestItem view model for a test row; it exposes no named views, and the subclass does
 * all the binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mine.TestItem;

public abstract class ItemTestBinding extends ViewDataBinding {
  @Bindable
  public TestItem mViewModel;

  public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
