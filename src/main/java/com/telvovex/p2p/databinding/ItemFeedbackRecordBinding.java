/*
 * Abstract base for a feedback-record row binding: it declares the bindable FeedbackRecordItem in
 * mItem and hands the binding component, root view and local field count to ViewDataBinding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mine.feedback.FeedbackRecordItem;

public abstract class ItemFeedbackRecordBinding extends ViewDataBinding {

  @Bindable
  public FeedbackRecordItem mItem;

  public ItemFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
