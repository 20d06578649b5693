/*
 * Abstract base for the feedback-record screen's binding, holding the bindable
 * FeedbackRecordViewModel and the included action-bar binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.mine.feedback.FeedbackRecordViewModel;

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {

    @Bindable
    public FeedbackRecordViewModel feedbackRecordViewModel;
    @NonNull
    public final ActionbarBackBinding actionBar;

    /**
     * The actionbarBack argument is stored as actionBar and registered as a contained binding.
     */
    public ActivityFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ActionbarBackBinding actionbarBack, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionbarBack;
        setContainedBinding(this.actionBar);
    }
}
