/*
 * Base binding type for the channel special layout. It stores the loading image, refresh layout
 * and RecyclerView handed in by a subclass, and holds the SpecialViewModel that the subclass's
 * binding pass reads. _localFieldCount tells the base binding how many observable slots the
 * subclass registers.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvovex.p2p.ui.channel.SpecialViewModel;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  public SpecialViewModel mViewModel;

  public FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, SmartRefreshLayout refreshLayout, RelativeLayout rlTop,
      RecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }
}
