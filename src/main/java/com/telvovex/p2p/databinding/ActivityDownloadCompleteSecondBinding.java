/*
 * Holds the download-complete screen's included action-bar binding and a bindable
 * DownloadCompleteSecondViewModel.
 */
package com.telvovex.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.mine.DownloadCompleteSecondViewModel;

public abstract class ActivityDownloadCompleteSecondBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionBar;
    @Bindable
    public DownloadCompleteSecondViewModel viewModel;

    /**
     * The action-bar binding is registered as a contained binding of this one.
     */
    public ActivityDownloadCompleteSecondBinding(Object obj, View view, int i, ActionbarBackBinding actionbarBackBinding) {
        super(obj, view, i);
        this.actionBar = actionbarBackBinding;
        setContainedBinding(this.actionBar);
    }
}
