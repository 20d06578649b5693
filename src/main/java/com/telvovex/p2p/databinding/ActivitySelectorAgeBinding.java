/*
 * Base class of the age picker binding: it exposes the sex image view and holds the bindable
 * SelectorAgeViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.SelectorAgeViewModel;

public abstract class ActivitySelectorAgeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView sexImage;
    // variables
    @Bindable
    public SelectorAgeViewModel mViewModel;

    /**
     * The image arrives already mapped by the implementation from binding slot 5.
     */
    public ActivitySelectorAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView SexImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sexImage = SexImage;
    }
}
