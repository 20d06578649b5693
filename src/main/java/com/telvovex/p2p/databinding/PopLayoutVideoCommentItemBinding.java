/*
 * Abstract binding for a popup row driven by one VideoPlayDetailViewModel. A subclass implements
 * setViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailViewModel;

public abstract class PopLayoutVideoCommentItemBinding extends ViewDataBinding {
    /**
     * Set it through setViewModel: a direct assignment marks nothing dirty, so the views keep
     * their old commands.
     */
    @Bindable
    public VideoPlayDetailViewModel mViewModel;

    public PopLayoutVideoCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(VideoPlayDetailViewModel viewModel);
}
