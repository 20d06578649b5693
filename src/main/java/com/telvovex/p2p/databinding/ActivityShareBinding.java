/*
 * Base class of the share screen binding: it exposes the share image and declares setViewModel
 * taking a ShareViwModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView shareImage;
    @Bindable
    public com.telvovex.p2p.ui.mine.share.ShareViwModel mViewModel;

    /**
     * The share image comes from the implementation's id-mapped slot 7.
     */
    public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView shareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareImage = shareImage;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.share.ShareViwModel viewModel);
}
