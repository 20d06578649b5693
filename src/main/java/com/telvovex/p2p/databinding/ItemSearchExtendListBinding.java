/*
 * Declares the abstract binding for a search keyword row, holding a bindable SearchKeywordItem
 * view model. Its constructor passes only the component, root and field count to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.search.item.SearchKeywordItem;

public abstract class ItemSearchExtendListBinding extends ViewDataBinding {
  @Bindable
  public SearchKeywordItem mViewModel;

  public ItemSearchExtendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchDeleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
