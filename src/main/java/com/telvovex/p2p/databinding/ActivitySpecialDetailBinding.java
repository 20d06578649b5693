/*
 * Abstract binding for the special-detail screen: it keeps the loading ImageView and the
 * empty-state TextView passed in by a subclass and exposes the view model as a public @Bindable
 * field, with no setter declared at this level.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.channel.SpecialDetailViewModel;

public abstract class ActivitySpecialDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final TextView tvEmpty;
    @Bindable
    public SpecialDetailViewModel viewModel;

    public ActivitySpecialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLoading, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.tvEmpty = tvEmpty;
    }
}
