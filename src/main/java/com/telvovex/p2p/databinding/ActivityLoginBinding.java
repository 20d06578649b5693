/*
 * Declares the abstract binding for a login form layout. It holds final references to a button,
 * two text inputs (one a ClearableEditText), a logo image and two text views, plus a @Bindable
 * view-model field that binding expressions read.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.EditText accountInput;
    @NonNull
    public final com.telvovex.p2p.widgets.ClearableEditText passwordInput;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView registerText;
    @NonNull
    public final android.widget.TextView forgetPasswordText;
    // variables
    @Bindable
    public com.telvovex.p2p.ui.login.LoginViewModel loginViewModel;

    /**
     * Passes the root and the local observable count to ViewDataBinding, then keeps the inflated
     * views in final fields; unlike the history binding, no contained binding is registered here.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button LoginButton
        , android.widget.EditText AccountInput
        , com.telvovex.p2p.widgets.ClearableEditText PasswordInput
        , android.widget.ImageView LogoImage
        , android.widget.ImageView AccountIcon
        , android.widget.TextView RegisterText
        , android.widget.TextView ForgetPasswordText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = LoginButton;
        this.accountInput = AccountInput;
        this.passwordInput = PasswordInput;
        this.logoImage = LogoImage;
        this.registerText = RegisterText;
        this.forgetPasswordText = ForgetPasswordText;
    }
}
