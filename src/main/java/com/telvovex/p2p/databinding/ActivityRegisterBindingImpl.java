/*
 * Binds the registration screen's views to a RegisterViewModel and keeps both sides in step.
 * Changes are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the onChange
 * handlers for observed fields set these bits under the object lock and then ask for a rebind.
 * executeBindings later takes the bits, reads the matching view-model values and pushes them into
 * the views. Three inverse listeners copy typed text from the input fields back into the view
 * model's ObservableFields. An included toolbar binding is carried alongside and receives the
 * lifecycle owner, invalidation and its own execution pass.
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
import com.telvovex.p2p.ui.login.RegisterViewModel;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;
import com.telvovex.p2p.widgets.ClearableEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Observable slots are numbered 0 username, 1 confirmPassword, 2 the included toolbar binding and
 * 3 password, and onFieldChange and updateRegistration must agree on these numbers.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout holds 11 bound views; index 0, the root, includes the actionbar_back layout,
        // whose binding lands at index 10 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] { "actionbar_back" }
            , new int[] { 10 }
            , new int[] { R.layout.actionbar_back });
        // Null because no view is picked up by id alone; each one reaches the bindings array
        // through its binding tag or through the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView7;
    // Inverse Binding Event Handlers
    public InverseBindingListener accountChangeListener = new InverseBindingListener() {
        // Reads the current text of passwordInput and stores it in viewModel.password. If either
        // the view model or that field is null, the typed text is not stored anywhere, for example
        // when typing happens before setViewModel.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvovex.p2p.ui.login.RegisterViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.password;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    /**
     * Reads confirmPasswordInput and stores the text in viewModel.confirmPassword, with the same
     * null guards, so nothing is written while no view model is set.
     */
    public InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvovex.p2p.ui.login.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.confirmPassword;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    /**
     * Reads usernameInput and stores the text in viewModel.username, again skipping the write when
     * the view model or its field is null.
     */
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telvovex.p2p.ui.login.RegisterViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.username;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    // dirty bits: 0x1 username, 0x2 confirmPassword, 0x4 toolbarBack, 0x8 password, 0x10 viewModel, 0x20 initial bind
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into an 11-slot array, using the include table, and hands that
     * array to the constructor below.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 4 as the observable slot count, matching the ids that onFieldChange handles. Clearing
     * each tag removes the binding markers the mapper relied on. invalidateAll at the end replaces
     * the field's initial value of -1 with the initial-bind bit alone and schedules the first full
     * pass.
     */
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ActionbarBackBinding) bindings[10]
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (ClearableEditText) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.registerButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordIcon.setTag(null);
        this.confirmPasswordIcon.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // variable getters and setters
    public void setViewModel(@Nullable com.telvovex.p2p.ui.login.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread every command, the toolbar view model and all
            // three text fields; 12 is the same id that setVariable routes here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included toolbar binding has work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x20 rather than OR-ing it in. Every mask tested in executeBindings (0x30,
            // 0x31, 0x32, 0x38) contains 0x20, so this one bit forces every assignment plus the
            // one-time watcher setup.
            mDirtyFlags = 0x20L;
        }
        toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown ids return false, which
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbarBack((ActionbarBackBinding) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableField sends from set; any
        // other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbarBack(ActionbarBackBinding ToolbarBack, int fieldId) {
        // A whole-object change in the toolbar binding sets 0x4, but no branch in executeBindings
        // tests that bit; the toolbar refreshes through the executeBindingsOn call at the end of
        // each pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding so both bindings share the same
        // lifecycle.
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is recognised and routed to setViewModel; any other id returns false
        // and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((com.telvovex.p2p.ui.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        BindingCommand viewModelConfirmPasswordIconCommand = null;
        BindingCommand viewModelTextView9Command = null;
        BindingCommand viewModelPasswordIconCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelTextView8Command = null;
        BindingCommand viewModelTextView7Command = null;
        BindingCommand viewModelRegisterCommand = null;
        String viewModelUsernameGet = null;
        String viewModelConfirmPasswordGet = null;
        String viewModelPasswordGet = null;

        // 0x3b covers every bit except the toolbar's 0x4. A password change alone gives 0x8, which
        // passes this test and the 0x38 test below but fails 0x30, 0x31 and 0x32, so only the
        // password field is reread and only passwordInput gets new text.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // Commands and the toolbar view model are read only when the view model changes or
                // on the first pass. With a null view model they stay null, and the views are
                // bound to null commands.
                if (viewModel != null) {
                    viewModelConfirmPasswordIconCommand = viewModel.confirmPasswordToggleCommand;
                    viewModelTextView9Command = viewModel.privacyAgreementCommand;
                    viewModelPasswordIconCommand = viewModel.passwordToggleCommand;
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelTextView8Command = viewModel.userAgreementCommand;
                    viewModelTextView7Command = viewModel.backCommand;
                    viewModelRegisterCommand = viewModel.registerCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelUsername = null;
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                }
                // Registering slot 0 on the current field, or on null, moves the observer onto the
                // new view model's field, so its later set calls mark bit 0x1.
                updateRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(1, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Click commands are rebound only on a view-model change or the first pass, because a
        // text-field change never replaces them.
        if ((dirtyFlags & 0x30L) != 0) {
            toolbarBack.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(registerButton, viewModelRegisterCommand, false);
            ViewAdapter.onClickCommand(passwordIcon, viewModelPasswordIconCommand, false);
            ViewAdapter.onClickCommand(confirmPasswordIcon, viewModelConfirmPasswordIconCommand, false);
            ViewAdapter.onClickCommand(textView8, viewModelTextView8Command, false);
            ViewAdapter.onClickCommand(textView9, viewModelTextView9Command, false);
            ViewAdapter.onClickCommand(mboundView7, viewModelTextView7Command, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so a value that an inverse listener has just copied in is not written back
            // again.
            TextViewBindingAdapter.setText(passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on the initial bind, since the three listener objects
            // never change. Note the pairing: accountChangeListener on passwordInput,
            // passwordChangeListener on confirmPasswordInput, codeChangeListener on usernameInput.
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, accountChangeListener);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, passwordChangeListener);
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, codeChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(confirmPasswordInput, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(usernameInput, viewModelUsernameGet);
        }
        // Runs the included toolbar's pending bindings on every pass, after its view model may
        // have been set above.
        ViewDataBinding.executeBindingsOn(toolbarBack);
    }

}
