/*
 * Drives the registration screen. At start it shows the keyboard on the username field. It enables
 * the register button only when the username, password and confirmation are all filled, and it
 * flips each of the two password fields on its own toggle event. Registration starts from the view
 * model's registerEvent: the activity hides the keyboard and then calls
 * RegisterViewModel.register(), which validates the form and sends the request. The screen has no
 * LoginSuccessEvent subscription of its own; it closes through the view model's finish() after a
 * successful registration.
 */
package com.telvovex.p2p.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import app.data.RepositoryProvider;
import app.ad.reward.KeyboardUtils;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityRegisterBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return new RegisterViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The keyboard is opened on the username field as soon as data setup runs, before the
        // watchers are attached.
        KeyboardUtils.getInstance().showKeyboard(binding.usernameInput);
        // One watcher is shared by all three fields, so any edit rechecks all three values.
        RegisterTextWatcher registerTextWatcher = new RegisterTextWatcher();
        binding.usernameInput.addTextChangedListener(registerTextWatcher);
        binding.passwordInput.addTextChangedListener(registerTextWatcher);
        binding.confirmPasswordInput.addTextChangedListener(registerTextWatcher);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // This is the same toggle logic as LoginActivity, applied to passwordInput and
        // passwordIcon. The exact combined text and password type switches to the bare password
        // variation; any other type switches to the combined type.
        viewModel.passwordToggleEvent.observe(this, v -> {
            if (binding.passwordInput.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                //密文
                binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.passwordIcon.setImageResource(R.drawable.ic_login_password_show);
                // The cursor is placed at the trimmed length, and the step is skipped when the
                // trimmed text is empty. With leading spaces, the cursor does not land at the true
                // end of the text.
                if (!StringUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().trim().length());
                }
            } else {
                binding.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.passwordIcon.setImageResource(R.drawable.ic_login_password_hint);
                if (!StringUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().trim().length());
                }
            }
        });
        // This is a separate copy for the confirmation field. Toggling one field leaves the other
        // field's input type and icon as they were.
        viewModel.confirmPasswordToggleEvent.observe(this, v -> {
            if (binding.confirmPasswordInput.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                //密文
                binding.confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.confirmPasswordIcon.setImageResource(R.drawable.ic_login_password_show);
                if (!StringUtils.isEmpty(binding.confirmPasswordInput.getText().toString().trim())) {
                    binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().toString().trim().length());
                }
            } else {
                binding.confirmPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.confirmPasswordIcon.setImageResource(R.drawable.ic_login_password_hint);
                if (!StringUtils.isEmpty(binding.confirmPasswordInput.getText().toString().trim())) {
                    binding.confirmPasswordInput.setSelection(binding.confirmPasswordInput.getText().toString().trim().length());
                }
            }
        });

        // The keyboard is hidden first and register() runs second. Any validation toast from
        // register() therefore appears with the keyboard already closed.
        viewModel.registerEvent.observe(this, v -> {
            KeyboardUtils.getInstance().hideKeyboard(RegisterActivity.this);
            viewModel.register();
        });
    }


    public class RegisterTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // All three view model fields must be non-empty. For example, with the username and
            // password filled but the confirmation empty, the else branch disables the button.
            // Here the background is set before the enabled state, the reverse of LoginActivity,
            // with the same outcome.
            if (!StringUtils.isEmpty(((RegisterViewModel) getUsernameViewModel(RegisterActivity.this)).username.get())
                    && !StringUtils.isEmpty(((RegisterViewModel) getPasswordViewModel(RegisterActivity.this)).password.get()) &&
                    !StringUtils.isEmpty(((RegisterViewModel) getConfirmPasswordViewModel(RegisterActivity.this)).confirmPassword.get())) {
                ((ActivityRegisterBinding) getEnableBackgroundBinding(RegisterActivity.this)).registerButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
                ((ActivityRegisterBinding) getEnableBinding(RegisterActivity.this)).registerButton.setEnabled(true);
            } else {
                ((ActivityRegisterBinding) getDisableBackgroundBinding(RegisterActivity.this)).registerButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
                ((ActivityRegisterBinding) getDisableBinding(RegisterActivity.this)).registerButton.setEnabled(false);
            }
        }

        /**
         * Both of these callbacks are empty, because only the state after a change matters.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }


    /**
     * All three view model accessors return the same view model. The four binding accessors below
     * all return the same binding, so both branches of the watcher act on one registerButton.
     */
    public static BaseViewModel getUsernameViewModel(RegisterActivity registerActivity) {
        return registerActivity.viewModel;
    }

    public static BaseViewModel getPasswordViewModel(RegisterActivity registerActivity) {
        return registerActivity.viewModel;
    }

    public static BaseViewModel getConfirmPasswordViewModel(RegisterActivity registerActivity) {
        return registerActivity.viewModel;
    }

    public static ViewDataBinding getEnableBackgroundBinding(RegisterActivity registerActivity) {
        return registerActivity.binding;
    }

    public static ViewDataBinding getEnableBinding(RegisterActivity registerActivity) {
        return registerActivity.binding;
    }

    public static ViewDataBinding getDisableBackgroundBinding(RegisterActivity registerActivity) {
        return registerActivity.binding;
    }

    public static ViewDataBinding getDisableBinding(RegisterActivity registerActivity) {
        return registerActivity.binding;
    }
}
