/*
 * Abstract binding for a downloaded-video group row that holds the rootLayout a subclass passes in
 * and the bindable DownloadCompleteItem the row shows.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mine.DownloadCompleteItem;

public abstract class ItemDownnloadCompleteVideoBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem before it requests a rebind.
   */
  @Bindable public DownloadCompleteItem mItem;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemDownnloadCompleteVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
