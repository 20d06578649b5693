/*
 * Base binding for the back action bar. It exposes the back image, title and right-hand text views
 * and the bindable toolbar view model, and leaves setting that model to the generated subclass, so
 * a layout that includes the bar can hand in its own toolbar model.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActionbarBackBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;
    // variables
    @Bindable
    public com.telvovex.p2p.ui.toolbar.ToolbarViewModel mToolbarViewModel;

    /**
     * The views arrive already found by the subclass's mapBindings call, in the order back image,
     * title, right text.
     */
    public ActionbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView BackImage
        , TextView TitleText
        , TextView RightText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = BackImage;
        this.titleText = TitleText;
        this.rightText = RightText;
    }

    public abstract void setToolbarViewModel(com.telvovex.p2p.ui.toolbar.ToolbarViewModel toolbarViewModel);
}
