/*
 * Holds the register screen's views, which a subclass finds and passes in one by one, together
 * with the RegisterViewModel variable. Only the included back toolbar is itself a binding, and it
 * is linked as a child of this one.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.login.RegisterViewModel;
import com.telvovex.p2p.widgets.ClearableEditText;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ActionbarBackBinding toolbarBack;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final ClearableEditText usernameInput;
    @NonNull
    public final ImageView passwordIcon;
    @NonNull
    public final ImageView confirmPasswordIcon;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    // variables
    @Bindable
    public RegisterViewModel mViewModel;

    /**
     * The two password inputs are plain EditText while the username input is a ClearableEditText,
     * so callers must pass that widget type in the fifth view position.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding ToolbarBack
        , Button RegisterButton
        , EditText PasswordInput
        , EditText ConfirmPasswordInput
        , ClearableEditText UsernameInput
        , ImageView PasswordIcon
        , ImageView ConfirmPasswordIcon
        , TextView TextView8
        , TextView TextView9
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = ToolbarBack;
        // Makes this binding the include's container, so a rebind that the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbarBack);
        this.registerButton = RegisterButton;
        this.passwordInput = PasswordInput;
        this.confirmPasswordInput = ConfirmPasswordInput;
        this.usernameInput = UsernameInput;
        this.passwordIcon = PasswordIcon;
        this.confirmPasswordIcon = ConfirmPasswordIcon;
        this.textView8 = TextView8;
        this.textView9 = TextView9;
    }
}
