/*
 * Abstract base for the feedback screen's binding. It holds the bindable FeedBackViewModel and
 * final references to the screen's views, including an included action-bar binding.
 */
package com.telvovex.p2p.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvovex.p2p.ui.mine.feedback.FeedBackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @Bindable
    public FeedBackViewModel mViewModel;
    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final ScrollView scrollView;

    /**
     * The parameter names differ from the fields they fill (et1 to contentEdit, ivRight to
     * rightImage, sv to scrollView), so callers must pass views in this exact order.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ActionbarBackBinding actionbarBack, EditText et1, ImageView ivLeft,
                                   ImageView ivRight, ImageView ivThird, RelativeLayout rl1, ScrollView sv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        // This registers the included action-bar binding as a child of this binding.
        setContainedBinding(this.actionbarBack);
        this.contentEdit = et1;
        this.ivLeft = ivLeft;
        this.rightImage = ivRight;
        this.ivThird = ivThird;
        this.rl1 = rl1;
        this.scrollView = sv;
    }
}
