/*
 * Abstract binding for a downloaded-video row that holds the root RelativeLayout and
 * RoundedImageView cover a subclass passes in, plus the bindable item the row shows.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.ui.module.mine.DownloadCompleteSecondItem;

import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemDownloadCompleteSecondBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem, which also marks it dirty and requests a rebind.
   */
  @Bindable public DownloadCompleteSecondItem mItem;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemDownloadCompleteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
  }
}
