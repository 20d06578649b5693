/*
 * Holds the profile layout's avatar and nickname views, plus the bound MineViewModel, for a
 * generated subclass. The subclass fills the fields through the constructor and implements
 * setViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final com.telvovex.p2p.widgets.CircularImageView headImage;
    @NonNull
    public final android.widget.TextView nickNameText;
    @Bindable
    public com.telvovex.p2p.ui.mine.MineViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding; the subclass gives 3, one for each
     * observable it registers.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telvovex.p2p.widgets.CircularImageView headImage, android.widget.TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nickNameText = nickNameText;
    }

    public abstract void setViewModel(@Nullable com.telvovex.p2p.ui.mine.MineViewModel viewModel);
}
