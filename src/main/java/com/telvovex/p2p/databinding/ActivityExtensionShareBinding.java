/*
 * Declares the abstract binding for the extension share screen. The constructor stores the views
 * passed in by a generated subclass. These are the image, two linear layouts, and the link, code
 * and title text views. It also registers the included action bar binding as contained, and it
 * exposes a bindable mViewModel field that the subclass sets and reads when binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.mine.share.ExtensionShareViewModel;

public abstract class ActivityExtensionShareBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ExtensionShareViewModel mViewModel;

    public ActivityExtensionShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionbarBackBinding actionbarBack, ImageView imageView, LinearLayout linearLayout
            , LinearLayout linearLayout1, TextView linkText, TextView codeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        // Making this binding the include's container lets the action bar's rebind requests go
        // through this binding.
        setContainedBinding(this.actionbarBack);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout1 = linearLayout1;
        this.linkText = linkText;
        this.codeText = codeText;
        this.titleText = titleText;
    }
}
