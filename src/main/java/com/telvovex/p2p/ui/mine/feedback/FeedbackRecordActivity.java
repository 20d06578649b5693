/*
 * Lists the user's past feedback records. initData asks FeedbackRecordViewModel to load them, and
 * every string the view model posts on messageEvent is passed to UrlRouter for navigation. The
 * view model is built from the application instance and the repository from RepositoryProvider.
 * onCreate makes the status bar translucent in light mode after the base setup.
 */
package com.telvovex.p2p.ui.mine.feedback;

import android.os.Bundle;

import app.data.RepositoryProvider;
import app.ad.reward.UrlRouter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityFeedbackRecordBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding, FeedbackRecordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public int initVariableId() {
        return 12;
    }


    @Override
    public void initData() {
        super.initData();
        // Runs after the base initData, so the binding and viewModel are ready.
        viewModel.loadRecords();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageEvent.observe(FeedbackRecordActivity.this, s -> UrlRouter.route(FeedbackRecordActivity.this, s));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public FeedbackRecordViewModel initViewModel() {
        return new FeedbackRecordViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}
