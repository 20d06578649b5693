package com.telvovex.p2p.ui.channel;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySpecialDetailBinding;

import app.util.ui.inject.ActivityInjector;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Shows one special's detail, identified by the int "id" intent extra.
 */
public class SpecialDetailActivity extends BaseActivity<ActivitySpecialDetailBinding, SpecialDetailViewModel> {

    public int specialId;

    @Override
    public void initData() {
        super.initData();

        // A missing "id" extra yields 0, which is still passed to requestDetail; no check guards
        // it.
        specialId = getIntent().getIntExtra("id", 0);
        // Must follow super.initData(), since viewModel is used here and specialId has to be set
        // before any reload through reloadEvent reuses it.
        viewModel.requestDetail(specialId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Reload the detail whenever the view model signals it
        viewModel.reloadEvent.observe(this, o -> viewModel.requestDetail(specialId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);
    }

    @Override
    public SpecialDetailViewModel initViewModel() {
        // Builds its own view model from the application instance and the shared repository.
        return new SpecialDetailViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_special_detail;
    }

    // Data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 12;
    }

}
