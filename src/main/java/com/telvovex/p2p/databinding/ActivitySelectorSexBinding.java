/*
 * Base class of the sex picker binding, holding the bindable SelectorSexViewModel the
 * implementation reads.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.SelectorSexViewModel;

public abstract class ActivitySelectorSexBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SelectorSexViewModel mViewModel;

    public ActivitySelectorSexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
