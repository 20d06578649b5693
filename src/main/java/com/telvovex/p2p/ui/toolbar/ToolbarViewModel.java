/*
 * Base for screens whose toolbar layout binds to toolbarViewModel. Subclasses set title and, for a
 * right button, rightText, rightVisible and an onRightClick override. The back and right commands
 * call finish and onRightClick on the same instance.
 */
package com.telvovex.p2p.ui.toolbar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of a screen with the actionbar_back bar: a back button, a title and an optional right
 * text button. The bar binds to toolbarViewModel.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ObservableField<String> title = new ObservableField<>("");
    /**
     * rightText stays empty and rightVisible stays false unless a subclass sets them, so by
     * default the right button is hidden.
     */
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableBoolean rightVisible = new ObservableBoolean(false);

    /** What the bar's layout binds to: this view model. */
    public ToolbarViewModel toolbarViewModel = this;

    /** The back button closes the screen. */
    public BindingCommand backCommand = new BindingCommand(() -> finish());

    /** The right text button. */
    public BindingCommand rightClickCommand = new BindingCommand(() -> onRightClick());

    /**
     * Subclasses set the title in their own constructor after this call, as the feedback screens
     * do.
     */
    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /** Called when the right text button is tapped; screens with a right button override it. */
    public void onRightClick() {
    }
}
