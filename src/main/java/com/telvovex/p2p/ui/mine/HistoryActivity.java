/*
 * Shows the watch history of HistoryViewModel and reloads it in every onResume, which also runs on
 * first start, so no separate initial load is needed.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityHistoryBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Watch history; reloaded each time the screen comes back (a video watched meanwhile moves up).
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HistoryViewModel initViewModel() {
        return new HistoryViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadHistory();
    }
}
