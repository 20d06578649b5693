/*
 * Avatar picker screen that reads the current avatar URL from the launching intent's "headUrl"
 * extra and asks UpdateHeadViewModel to load the choices. It repeats the load with the same URL
 * whenever the view model's load event fires.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityUpdateHeadBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class UpdateHeadActivity extends BaseActivity<ActivityUpdateHeadBinding,UpdateHeadViewModel> {

    public String headUrl;

    @Override
    public void initData() {
        super.initData();
        // The value is null when the extra is missing, and it is passed unchanged to each loaded
        // item.
        headUrl = getIntent().getStringExtra("headUrl");
        viewModel.loadHeadImages(headUrl);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Keeping headUrl in a field lets reloadCommand's event reuse the URL the screen was
        // opened with.
        viewModel.loadEvent.observe(this, v -> viewModel.loadHeadImages(headUrl));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public UpdateHeadViewModel initViewModel() {
        return new UpdateHeadViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_head;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}
