/*
 * Abstract binding for the share-scan screen: it keeps the imageView passed in by the subclass
 * constructor and a public @Bindable view model field, and leaves setViewModel to the subclass,
 * which stores the model and marks the layout dirty.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareScanBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    public com.telvovex.p2p.ui.mine.share.ShareScanViewModel mViewModel;

    public ActivityShareScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.share.ShareScanViewModel viewModel);
}
