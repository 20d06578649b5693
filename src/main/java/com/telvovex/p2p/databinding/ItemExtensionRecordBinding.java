/*
 * Abstract base for an extension-record row binding: it holds the bindable ExtensionRecordItem in
 * mItem and keeps the avatar view, passing the rest of its constructor arguments to
 * ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.share.ExtensionRecordItem;

import com.telvovex.p2p.widgets.CircularImageView;

public abstract class ItemExtensionRecordBinding extends ViewDataBinding {

  @Bindable
  public ExtensionRecordItem mItem;

  @NonNull
  public final CircularImageView avatar;

  public ItemExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
