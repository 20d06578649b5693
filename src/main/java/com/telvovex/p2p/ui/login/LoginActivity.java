/*
 * Drives the login screen. It binds LoginViewModel to the login layout and keeps the submit
 * button's enabled state and background in step with the two text fields. It flips the password
 * field between masked and plain input when the view model fires its toggle event, and it closes
 * itself when a LoginSuccessEvent arrives on the RxBus. The watcher reads the view model's
 * username and password fields rather than the Editable it is handed, so the button state depends
 * on those fields holding the typed text.
 */
package com.telvovex.p2p.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import app.data.RepositoryProvider;
import app.common.core.event.LoginSuccessEvent;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityLoginBinding;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {


    @Override
    public void initData() {
        super.initData();
        // One watcher instance serves both fields, so an edit in either field rechecks both values
        // together.
        LoginTextWatcher loginTextWatcher = new LoginTextWatcher();
        binding.passwordInput.addTextChangedListener(loginTextWatcher);
        binding.accountInput.addTextChangedListener(loginTextWatcher);
    }

    /**
     * This is an inner, non-static class so that it can reach LoginActivity.this. Only
     * afterTextChanged does any work; the other two callbacks are left empty.
     */
    public class LoginTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when both values are non-empty. For example, username
            // "abc" with an empty password takes the else branch, which disables the button and
            // swaps in the no-click background. Length is measured on the untrimmed text, so a
            // password of a single space counts as filled.
            if (((LoginViewModel) getTextWatcherViewModel(LoginActivity.this)).username.get().length() > 0 && ((LoginViewModel) getPasswordViewModel(LoginActivity.this)).password.get().length() > 0) {
                ((ActivityLoginBinding) getEnableBinding(LoginActivity.this)).loginButton.setEnabled(true);
                ((ActivityLoginBinding) getEnableBackgroundBinding(LoginActivity.this)).loginButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
            } else {
                ((ActivityLoginBinding) getDisableBinding(LoginActivity.this)).loginButton.setEnabled(false);
                ((ActivityLoginBinding) getDisableBackgroundBinding(LoginActivity.this)).loginButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
            }
        }
    }

    /**
     * Each of these six static accessors returns the activity's one binding or one view model. The
     * enable and disable branches of the watcher therefore act on the same loginButton, whichever
     * accessor they go through.
     */
    public static ViewDataBinding getEnableBackgroundBinding(LoginActivity loginActivity) {
        return loginActivity.binding;
    }

    public static ViewDataBinding getEnableBinding(LoginActivity loginActivity) {
        return loginActivity.binding;
    }

    public static ViewDataBinding getDisableBackgroundBinding(LoginActivity loginActivity) {
        return loginActivity.binding;
    }

    public static ViewDataBinding getDisableBinding(LoginActivity loginActivity) {
        return loginActivity.binding;
    }

    public static BaseViewModel getPasswordViewModel(LoginActivity loginActivity) {
        return loginActivity.viewModel;
    }

    public static BaseViewModel getTextWatcherViewModel(LoginActivity loginActivity) {
        return loginActivity.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tapping the toggle flips the password field between two input types. It shows the masked
        // state as the OR of TYPE_CLASS_TEXT and TYPE_TEXT_VARIATION_PASSWORD. Any other value
        // falls through to the else branch, so the field is set to the masked type.
        viewModel.passwordToggleEvent.observe(this, v -> {
            // The input type must equal the combined flags exactly, so a type that carries any
            // extra flag takes the else branch.
            if (binding.passwordInput.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                //密文
                binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.logoImage.setImageResource(R.drawable.ic_login_password_show);
                // Changing the input type can move the cursor, so it is placed again. The position
                // is the trimmed length, not the raw length: " ab" puts the cursor after "a". The
                // step is skipped when the trimmed text is empty.
                if (!StringUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().trim().length());
                }
            } else {
                // The combined text and password type is set here, and the hint icon replaces the
                // show icon.
                binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.logoImage.setImageResource(R.drawable.ic_login_password_hint);
                if (!StringUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().trim().length());
                }
            }
        });

        // Any LoginSuccessEvent posted on the bus closes this screen, including one posted by
        // registration. The subscription is added through addSubscribe so its lifetime is tied
        // to the activity.
        addSubscribe(RxBus.getDefault().toObservable(LoginSuccessEvent.class)
                .subscribe(loginSuccessEvent -> {
                    //关闭页面
                    finish();
                }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied after super.onCreate returns.
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public int initVariableId() {
        // This value is returned to the base class as the variable id. RegisterActivity and
        // SelectorAgeActivity return the same 12.
        return 12;
    }

    @Override
    public LoginViewModel initViewModel() {
        // Each call builds a new view model from the application singleton and the repository
        // supplied by RepositoryProvider.
        return new LoginViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}
