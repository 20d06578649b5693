/*
 * Connects a LoginViewModel to the login screen in both directions. username and password flow
 * into the two inputs, and text watchers push typed text back through the two inverse listeners.
 * Dirty bits let executeBindings touch only what changed: command wiring on a view-model or full
 * change, each input when its own field changes, and the watchers only on a full invalidate.
 * onFieldChange turns notifications from the two registered fields into bits 0x1 and 0x2.
 */
package com.telvovex.p2p.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.login.LoginViewModel;
import com.telvovex.p2p.widgets.ClearableEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the login layout: the account and password fields are two-way bound to username and
 * password; back (1), the password toggle (4), login (5), register (6), forgotten password (7) and
 * the two agreements (8, 9) run the view model's commands.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // account_icon has no binding expression, so it is found by id and stored at slot 10. The
        // constructor passes that slot on as an ImageView.
        sViewsWithIds.put(R.id.account_icon, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // Inverse Binding Event Handlers
    public InverseBindingListener accountInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the text changes, not when the listener was made, so
            // later setViewModel calls are followed. With no view model or no field, the typed
            // text is dropped.
            LoginViewModel viewModel = loginViewModel;
            if (viewModel != null && viewModel.username != null) {
                // Setting the field notifies its listener, and onFieldChange sets 0x1. The next
                // pass then calls setText with the same text, which TextViewBindingAdapter skips
                // when the contents are unchanged, so the update does not loop.
                viewModel.username.set(TextViewBindingAdapter.getTextString(accountInput));
            }
        }
    };
    public InverseBindingListener passwordInputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = loginViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(passwordInput));
            }
        }
    };
    // dirty bits: 0x1 username, 0x2 password, 0x4 view model, 0x8 initial bind
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: username is slot 0 and password is slot 1.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (ClearableEditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.loginButton.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.logoImage.setTag(null);
        this.registerText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, but every mask tested in executeBindings includes 0x8. As a
            // result, all bindings run and the text watchers are attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layout, only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.loginViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns the command wiring and both inputs, but not the watchers. A new view
            // model keeps the watchers that are already attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is username, field 1 password; only a whole-value change (fieldId 0) counts.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // Shifting by slot turns username (0) into 0x1 and password (1) into 0x2, matching
                // the masks tested in executeBindings.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = loginViewModel;
        ObservableField<String> viewModelUsername = null;
        ObservableField<String> viewModelPassword = null;

        if (viewModel != null) {
            viewModelUsername = viewModel.username;
            viewModelPassword = viewModel.password;
        }
        // 0xc is 0x4 | 0x8, so the commands rebind only when the view model or everything changed.
        // For example, a password edit (0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.backCommand : null, false);
            ViewAdapter.onClickCommand(this.logoImage, viewModel != null ? viewModel.passwordToggleCommand : null, false);
            ViewAdapter.onClickCommand(this.loginButton, viewModel != null ? viewModel.loginCommand : null, false);
            ViewAdapter.onClickCommand(this.registerText, viewModel != null ? viewModel.registerCommand : null, false);
            ViewAdapter.onClickCommand(this.forgetPasswordText, viewModel != null ? viewModel.feedbackCommand : null, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModel != null ? viewModel.userAgreementCommand : null, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModel != null ? viewModel.privacyAgreementCommand : null, false);
        }
        // 0xd is 0x1 | 0x4 | 0x8. A username change (0x1) rebinds the account input and
        // re-registers slot 0, leaving the password input alone.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, viewModelUsername);
            TextViewBindingAdapter.setText(this.accountInput, viewModelUsername != null ? viewModelUsername.get() : null);
        }
        // 0xe is 0x2 | 0x4 | 0x8, which does the same for the password input and slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, viewModelPassword);
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword != null ? viewModelPassword.get() : null);
        }
        // Watchers attach only under 0x8, that is, at construction or after invalidateAll. Between
        // those passes they stay attached, and they keep working across view-model changes because
        // the listeners look the view model up at call time.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputChangeListener);
        }
    }
}
