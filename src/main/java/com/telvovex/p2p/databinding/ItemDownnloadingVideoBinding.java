/*
 * Abstract binding for a row of an in-progress download that holds the ProgressBar and rootLayout
 * a subclass passes in, along with the bindable DownloadVideoItem.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.client.ui.page.mine.DownloadVideoItem;

public abstract class ItemDownnloadingVideoBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass when the item variable is bound; it stays null until then.
   */
  @Bindable public DownloadVideoItem mItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemDownnloadingVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }
}
